package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker annotation
 */
@Target(ElementType.FIELD) @Retention(RetentionPolicy.RUNTIME)
public @interface MarkerFieldA {
}
