package app.vast.elements;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

import app.util2.Helpers;

/**
 * Records an IFrameResource parse failure in the shared errors list, tagged "IFrameResource".
 */
public final class CompanionIFrameErrorHandler implements Consumer {
    public final List errors;

    public CompanionIFrameErrorHandler(List list) {
        this.errors = list;
    }

    @Override
    public final void accept(Object obj) {
        Helpers.addParseError("Unable to parse IFrameResource value", (Exception) obj, "IFrameResource", this.errors);
    }
}
