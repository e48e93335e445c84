/*
 * Field annotation kept at runtime that carries a key string, which is empty when none is given.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD) @Retention(RetentionPolicy.RUNTIME)
public @interface FieldKey {
  String value() default "";
}
