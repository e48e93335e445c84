// Stand-in for Smaato SDK type com.smaato.sdk.view.Views$a (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.view;

public class Views$a {
}
