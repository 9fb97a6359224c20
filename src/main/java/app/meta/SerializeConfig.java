/*
 * Runtime annotation for fields with two flags, serialize and deserialize, both true by default,
 * so a bare annotation switches neither off.
 */
package app.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SerializeConfig {

    boolean serialize() default true;

    boolean deserialize() default true;
}
