// Stand-in for Verizon Ads SDK type com.verizon.ads.ErrorInfo (ad service, not rebuilt): only the members the app calls.
package com.verizon.ads;

public class ErrorInfo {
    public String getDescription() {
        return null;
    }

    public ErrorInfo(Object value, String text, int number) {
    }
}
