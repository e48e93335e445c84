package app.model.platform;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provides the request context as parameters.
 *
 * @property requestContext the request context string
 */
public final class RequestContextParameters implements ParameterSource {
    /**
     * Stored as given. It is the only value written by toJson.
     */
    public final String requestContext;

    public RequestContextParameters(@NotNull String requestContext) {
        Intrinsics.checkNotNullParameter(requestContext, "requestContext");
        this.requestContext = requestContext;
    }

    /**
     * Puts the request context under "context".
     *
     * @return [JSONObject] A JSONObject holding the request context.
     */
    @Override
    public Object toJson(Continuation<? super JSONObject> continuation) {
        try {
            JSONObject result = new JSONObject();
            // The string is stored under "context" unchanged. For example, "abc" yields
            // {"context":"abc"}.
            result.put("context", this.requestContext);
            return result;
        } catch (Throwable e) {
            // JSONException is checked, so it is rethrown without wrapping.
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
