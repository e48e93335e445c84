// Stand-in for Pangle SDK type com.bytedance.JProtect (ad service, not rebuilt): only the members the app calls.
package com.bytedance;

public @interface JProtect {
}
