// Stand-in for Smaato SDK type com.smaato.sdk.richmedia.mraid.dataprovider.MraidEnvironmentProperties (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidEnvironmentProperties {

    public static class Builder {
    }
}
