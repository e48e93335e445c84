/*
 * Receives a finished CompanionAds parse: its value goes into the Creative being built, and its
 * errors go into the list that the other element consumers share.
 */
package app.vast.elements;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

import app.util2.Helpers;

/**
 * Sets the parsed CompanionAds on the Creative and merges that parse's errors into the shared list.
 */
public final class CompanionAdsConsumer implements NonNullConsumer {
    public final Creative.Builder creativeBuilder;
    public final List errors;

    public CompanionAdsConsumer(Creative.Builder creativeBuilder, List list) {
        this.creativeBuilder = creativeBuilder;
        this.errors = list;
    }

    @Override
    public final void accept(Object obj) {
        ParseResult parseResult = (ParseResult) obj;
        // Unlike the list collectors, this sets the value without a null check, so a null value
        // reaches the builder.
        creativeBuilder.setCompanionAds(parseResult.value);
        Helpers.addAllIfNotNull(errors, errors, parseResult.errors);
    }
}
