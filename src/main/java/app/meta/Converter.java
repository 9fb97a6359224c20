/*
 * Runtime-visible annotation for a type or field that names a class, with nullSafe true by
 * default.
 */
package app.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface Converter {

    Class<?> value();

    boolean nullSafe() default true;
}
