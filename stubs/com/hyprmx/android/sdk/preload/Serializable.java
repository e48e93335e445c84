// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.preload.Serializable (ad service, not rebuilt): only the members the app calls.
package com.hyprmx.android.sdk.preload;

public interface Serializable {
    org.json.JSONObject serialize() throws org.json.JSONException;
}
