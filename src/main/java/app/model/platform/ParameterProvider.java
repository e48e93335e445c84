package app.model.platform;

/**
 * This interface represents an object that can provide parameters.
 */
public interface ParameterProvider extends ParameterSource {
}
