// Stand-in for the Smaato SDK (ad service, not rebuilt): a VAST document's Ad, as AdParser reads it: its id and sequence,
// and the InLine or Wrapper in it.
package com.smaato.sdk.video.vast.model;

public class Ad {
    public String id;
    public String sequence;
    public InLine inLine;
    public Wrapper wrapper;
}
