/* Stand-in for JEI 4.x for Minecraft 1.12.2 (mezz.jei.api.JEIPlugin): only what Borealis Expansion calls.
 * Marks the IModPlugin class JEI instantiates; mezz.jei.startup.JeiStarter requires it. */
package mezz.jei.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JEIPlugin {
}
