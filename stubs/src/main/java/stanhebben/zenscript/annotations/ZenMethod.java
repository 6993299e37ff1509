/* Stand-in for ZenScript (stanhebben.zenscript.annotations.ZenMethod): only what Borealis Expansion calls.
 * Marks a method scripts may call; the value, if any, renames it. */
package stanhebben.zenscript.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ZenMethod {

    String value() default "";
}
