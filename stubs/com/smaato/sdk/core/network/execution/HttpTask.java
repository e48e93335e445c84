// Stand-in for Smaato SDK type com.smaato.sdk.core.network.execution.HttpTask (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.log.Logger;

public class HttpTask {
    /** Reads a response: the stand-in hands the response data back as it came. */
    public static Object c(Logger logger, Object responseData) {
        return responseData;
    }
}
