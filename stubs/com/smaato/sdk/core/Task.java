// Stand-in for Smaato SDK type com.smaato.sdk.core.Task (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core;

public class Task {

    public static class Listener {
        public void onSuccess(Task task, Object value) {
        }

        public void onFailure(Task task, Object value) {
        }
    }
}
