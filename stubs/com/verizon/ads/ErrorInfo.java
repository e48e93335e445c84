// Stand-in for Verizon Ads SDK type com.verizon.ads.ErrorInfo (ad service, not rebuilt): only the members the app calls.
package com.verizon.ads;

public class ErrorInfo {
    private final String description;

    public String getDescription() {
        return description;
    }

    public ErrorInfo(Object value, String text, int number) {
        this.description = text;
    }
}
