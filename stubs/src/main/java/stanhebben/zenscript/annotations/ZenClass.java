/* Stand-in for ZenScript (stanhebben.zenscript.annotations.ZenClass): only what Borealis Expansion calls.
 * The value is the name scripts use for the class, e.g. "mods.borealisexpansion.mixer". */
package stanhebben.zenscript.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ZenClass {

    String value() default "";
}
