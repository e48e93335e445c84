package app.model.platform;

import kotlin.coroutines.Continuation;
import org.json.JSONObject;

/**
 * This interface is used to retrieve parameters as JSON.
 */
public interface ParameterSource {

    /**
     * The event data for this metadata.
     *
     * @return [JSONObject] A JSONObject representing the parameters.
     */
    Object toJson(Continuation<? super JSONObject> continuation);

}
