package app.vast.elements;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

import app.util2.Helpers;

/**
 * Records an IconViewTracking parse failure in the shared errors list, tagged "IconViewTracking".
 */
public final class IconViewTrackingErrorHandler implements Consumer {
    public final List errors;

    public IconViewTrackingErrorHandler(List list) {
        this.errors = list;
    }

    @Override
    public final void accept(Object obj) {
        Helpers.addParseError("Unable to parse IconViewTracking value", (Exception) obj, "IconViewTracking", this.errors);
    }
}
