// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.model.InLine (ad service, not rebuilt): an ad served in full,
// as InLineParser reads it.
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The builder fills one shared InLine and build returns that same object every time; setAdSystem
 * and setAdvertiser cast their argument, so a value of another type throws ClassCastException.
 */
public class InLine {
    public AdSystem adSystem;
    public Advertiser advertiser;
    public String adTitle;
    public final List<String> impressions = new ArrayList<>();
    public List<Creative> creatives = new ArrayList<>();

    public static class Builder {
        private final InLine inLine = new InLine();

        public void setAdSystem(Object value) {
            inLine.adSystem = (AdSystem) value;
        }

        public void setAdvertiser(Object value) {
            inLine.advertiser = (Advertiser) value;
        }

        public void setAdTitle(String adTitle) {
            inLine.adTitle = adTitle;
        }

        public void addImpression(String impression) {
            inLine.impressions.add(impression);
        }

        public void setCreatives(List<Creative> creatives) {
            inLine.creatives = creatives;
        }

        public InLine build() {
            return inLine;
        }
    }
}
