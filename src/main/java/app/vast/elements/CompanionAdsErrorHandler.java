/*
 * Error callback used when tags inside CompanionAds cannot be parsed. The exception is handed to
 * Helpers.addParseError under the CompanionAds tag, together with the caller's errors list.
 */
package app.vast.elements;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.CompanionAdsParser;

import java.util.List;

import app.util2.Helpers;

public final class CompanionAdsErrorHandler implements Consumer {

    public final List errors;

    public CompanionAdsErrorHandler(List list) {
        this.errors = list;
    }

    @Override
    public final void accept(Object obj) {
        Exception exc = (Exception) obj;
        int i = CompanionAdsParser.a;
        Helpers.addParseError("Unable to parse tags in CompanionAds", exc, "CompanionAds", this.errors);
    }
}
