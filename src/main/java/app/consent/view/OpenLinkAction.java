/*
 * A callback bound to one PrivacyItem. Invoking it asks the consent controller to open the item's
 * URL, passing an empty string as the second argument, and returns Unit.
 */
package app.consent.view;

import androidx.annotation.NonNull;

import app.consent.model.PrivacyItem;

import gdpr.controller.ConsentController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the link of a privacy item
 */
public final class OpenLinkAction extends Lambda<Unit> implements Function0<Unit> {
    private final PrivacyItem item;

    public OpenLinkAction(PrivacyItem item) {
        super(0);
        this.item = item;
    }

    @NonNull
    @Override
    public Unit invoke() {
        ConsentController.INSTANCE.openUrl(item.getUrl(), "");
        return Unit.INSTANCE;
    }
}
