/*
 * Declares a runtime-kept annotation for fields that carries a type string, a name and a value
 * string, readable by reflection.
 */
package brirorio.wvp.tools.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 方法参数类
 *
 */
@Target(value={ElementType.FIELD})
@Retention(value=RetentionPolicy.RUNTIME)
@Documented
public @interface Fields {
    // Only name has no default, so each use must set it; type and value fall back to "int" and
    // "0".
    public String type() default "int";
    public String name();
    public String value() default "0";
}
