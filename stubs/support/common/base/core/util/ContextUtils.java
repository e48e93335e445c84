// Stand-in for Pangle SDK type support.common.base.core.util.ContextUtils (Pangle SDK internals, ad service, not rebuilt): only the members the app calls.
package support.common.base.core.util;

import android.content.Context;

public class ContextUtils {
    /** The app's package name, or an empty string without a context. */
    public static String getContextInfo(Context context) {
        return context == null ? "" : context.getPackageName();
    }
}
