// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.widget.icon.IconErrorCodeStrategy (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.widget.icon;

public class IconErrorCodeStrategy {
}
