package app.modules.pipe;

import java.util.concurrent.Callable;

import org.json.JSONObject;

import app.promo.core.ComponentHolder;
import app.promo.core.CoreComponents;

/**
 * Provides a way to handle payload and dependencies
 *
 * @param <DependenciesT> dependencies needed for this processor
 * @param <InputT> will be processed
 * @param <OutputT> processed result
 */
public abstract class ModuleProcessor<
    InputT, OutputT,
    DependenciesT extends ComponentHolder>
    implements io.reactivex.functions.BiFunction<DependenciesT, ModuleData<InputT>, ModuleData<OutputT>> {

  /**
   * dispatches request to concrete implementations
   * @param dependencies dependencies to handle
   * @param input request to process
   * @return converted payload with the config of the input
   */
  @Override public ModuleData<OutputT> apply(DependenciesT dependencies,
      ModuleData<InputT> input) {
    app.logging.Logger2 logger = dependencies.coreComponents().logger();
    // An input that carries an error is rethrown as a RuntimeException, so it fails the stream and
    // never reaches convert.
    if (input.hasError()) {
      logger.verbose("Module","moduleData contains error : " + input.error);
      throw new RuntimeException(input.error);
    } else {
      logger.verbose("Module","call method moduleData : " + input);
      // Only the config's JSON is converted; the input payload is ignored, and the result keeps
      // the input's config.
      OutputT converted = convert(parseJson(input.config.json),dependencies);
      return new ModuleData<>(converted, input.config);
    }
  }

  /**
   * The config keeps its JSON as text; a text that does not parse fails the stream like an input
   * error.
   */
  private static JSONObject parseJson(String json) {
    try {
      return new JSONObject(json);
    } catch (org.json.JSONException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Called only for inputs without an error; it receives the config JSON, not the payload.
   */
  public abstract OutputT convert(JSONObject data, DependenciesT dependencies);

  /**
   * creates dependencies
   */
  public abstract Callable<DependenciesT> createDependencies(
      Callable<CoreComponents> dependenciesSource);
}
