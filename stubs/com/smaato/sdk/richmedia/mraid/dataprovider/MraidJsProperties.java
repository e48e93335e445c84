// Stand-in for Smaato SDK type com.smaato.sdk.richmedia.mraid.dataprovider.MraidJsProperties (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidJsProperties {
    private Object expandProperties;

    public Object getExpandProperties() {
        return expandProperties;
    }

    public void setExpandProperties(Object expandProperties) {
        this.expandProperties = expandProperties;
    }
}
