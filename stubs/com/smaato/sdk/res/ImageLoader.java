// Stand-in for Smaato SDK type com.smaato.sdk.res.ImageLoader (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.res;

public class ImageLoader {
}
