/* Stand-in for Forge 1.12.2 (net.minecraftforge.fml.common.SidedProxy): only what Borealis Expansion calls. */
package net.minecraftforge.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SidedProxy {

    String clientSide();

    String serverSide();
}
