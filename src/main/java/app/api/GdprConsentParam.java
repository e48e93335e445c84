/*
 * Puts the given String into the shared params map under gdpr_consent, replacing any earlier
 * value. A null value is stored as it is.
 */
package app.api;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class GdprConsentParam implements Consumer<String> {

    public final HashMap<String, String> params;

    public GdprConsentParam(HashMap<String, String> params) {
        this.params = params;
    }

    @Override
    public void accept(String param) {
        params.put("gdpr_consent", param);
    }
}
