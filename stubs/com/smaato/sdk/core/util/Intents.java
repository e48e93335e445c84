// Stand-in for Smaato SDK type com.smaato.sdk.core.util.Intents (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.util;

public class Intents {
    /** Starts the activity the intent names; false when no activity takes it. */
    public static boolean startIntent(android.content.Context context, android.content.Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (android.content.ActivityNotFoundException e) {
            return false;
        }
    }
}
