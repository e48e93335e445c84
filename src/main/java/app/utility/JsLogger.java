/*
 * Exposes four logging methods to scripts: the constructor registers the instance as the engine
 * global HYPRLogger, and each method forwards the message to the SDK logger at its own level under
 * one fixed tag.
 */
package app.utility;

import com.hyprmx.android.sdk.annotation.RetainMethodSignature;
import com.hyprmx.android.sdk.utility.HyprMXLog;

import app.jsengine.JsEngine;
import app.jsengine.QuickJsEngine;

public final class JsLogger {

    public final JsEngine jsEngine;

    /**
     * The engine must be a QuickJsEngine, or the cast in the body throws ClassCastException.
     */
    public JsLogger(JsEngine jsEngine) {
        this.jsEngine = jsEngine;
        ((QuickJsEngine) jsEngine).setGlobal(this, "HYPRLogger");
    }

    @RetainMethodSignature
    public void debug(String message) {
        // Uses the long-message debug call, unlike the other three levels.
        HyprMXLog.INSTANCE.longDebugLog("HyprMXCore", message);
    }

    @RetainMethodSignature
    public void error(String message) {
        HyprMXLog.e("HyprMXCore", message);
    }

    @RetainMethodSignature
    public void log(String message) {
        HyprMXLog.i("HyprMXCore", message);
    }

    @RetainMethodSignature
    public void warn(String message) {
        HyprMXLog.w("HyprMXCore", message);
    }
}
