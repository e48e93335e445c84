// Stand-in for Smaato SDK type com.smaato.sdk.video.utils.RandomUtils (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.utils;

public class RandomUtils {
}
