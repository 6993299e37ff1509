/* Stand-in for CraftTweaker 4 (crafttweaker.annotations.ZenRegister): only what Borealis Expansion calls.
 * Marks a class CraftTweaker registers with ZenScript at start-up. */
package crafttweaker.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ZenRegister {
}
