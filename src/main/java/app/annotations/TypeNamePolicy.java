/*
 * Type annotation kept at runtime that selects a NamePolicy. A type that gives no explicit value
 * gets NamePolicy.EQUALS.
 */
package app.annotations;

import com.dradario.custompromos.annotations.model.NamePolicy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation of type naming policy
 */
@Target(ElementType.TYPE) @Retention(RetentionPolicy.RUNTIME)
public @interface TypeNamePolicy {
  NamePolicy value() default NamePolicy.EQUALS;
}
