// Stand-in for the Facebook SDK's com.facebook.CallbackManager: the handle LoginManager registers a login callback under.
package com.facebook;

public interface CallbackManager {
    class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManager() {
            };
        }
    }
}
