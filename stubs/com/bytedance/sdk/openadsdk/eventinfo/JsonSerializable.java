// Stand-in for Pangle SDK type com.bytedance.sdk.openadsdk.eventinfo.JsonSerializable (Pangle SDK internals, ad service, not rebuilt): only the members the app calls.
package com.bytedance.sdk.openadsdk.eventinfo;

import org.json.JSONObject;

public interface JsonSerializable {
    JSONObject toJson();
}
