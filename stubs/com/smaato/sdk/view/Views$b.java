// Stand-in for Smaato SDK type com.smaato.sdk.view.Views$b (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.view;

public class Views$b {
}
