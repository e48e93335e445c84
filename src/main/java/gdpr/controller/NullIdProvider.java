/*
 * Labeled whose getLabel always returns the fixed text id_is_null.
 */
package gdpr.controller;

import app.consent.model.Labeled;

import org.jetbrains.annotations.NotNull;

public final class NullIdProvider implements Labeled {
    @NotNull
    @Override
    public String getLabel() {
        return "id_is_null";
    }
}
