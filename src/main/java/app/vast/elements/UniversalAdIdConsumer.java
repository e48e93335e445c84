/*
 * Receives a finished UniversalAdId parse: its value goes into the Creative being built, and its
 * errors go into the list that the other element consumers share.
 */
package app.vast.elements;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

import app.util2.Helpers;

/**
 * Sets the parsed UniversalAdId on the Creative and merges that parse's errors into the shared list.
 */
public final class UniversalAdIdConsumer implements NonNullConsumer {
    public final Creative.Builder creativeBuilder;
    public final List errors;

    public UniversalAdIdConsumer(Creative.Builder creativeBuilder, List list) {
        this.creativeBuilder = creativeBuilder;
        this.errors = list;
    }

    @Override
    public final void accept(Object obj) {
        ParseResult parseResult = (ParseResult) obj;
        // The raw ParseResult gives an Object, so the cast selects the builder's setter. A null
        // passes the cast, but a value of another type throws ClassCastException.
        creativeBuilder.setUniversalAdId((UniversalAdId) parseResult.value);
        Helpers.addAllIfNotNull(errors, errors, parseResult.errors);
    }
}
