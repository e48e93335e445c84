// Stand-in for Pangle SDK type com.bytedance.sdk.openadsdk.codec.StringCodec (ad service, not rebuilt): only the members the app calls.
package com.bytedance.sdk.openadsdk.codec;

public class StringCodec {
    public static String decode(String text) {
        return text;
    }
}
