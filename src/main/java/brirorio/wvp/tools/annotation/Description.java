/*
 * Declares an annotation for classes, interfaces and other types, kept at runtime so reflection
 * can read its one required string element.
 */
package brirorio.wvp.tools.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value={ElementType.TYPE})
@Retention(value=RetentionPolicy.RUNTIME)
@Documented
public @interface Description {
    public String method();
}
