// Stand-in for Smaato SDK type com.smaato.sdk.view.Views (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.view;

public class Views {
    public static int a;
}
