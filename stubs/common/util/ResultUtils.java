// Forwarding class for the minified name common.util.ResultUtils (Kotlin's coroutine result check):
// hands on to the Kotlin standard library.
package common.util;

public final class ResultUtils {
    private ResultUtils() {
    }

    /** Throws the exception of a failed coroutine result; any other value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
