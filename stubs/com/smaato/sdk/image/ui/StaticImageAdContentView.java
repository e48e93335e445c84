// Stand-in for Smaato SDK type com.smaato.sdk.image.ui.StaticImageAdContentView (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.image.ui;

public class StaticImageAdContentView {
    public static int a;
}
