// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.model.AdParameters (ad service, not rebuilt): a companion's
// parameters, as AdParametersParser reads them.
package com.smaato.sdk.video.vast.model;

public class AdParameters {
    public String parameters;
    public boolean xmlEncoded;
}
