/*
 * Immutable value object holding the settings a consent dialog is built from. The constructor only
 * checks and stores its arguments, and there is no other behaviour. Every field is public and
 * final, so each instance is set once.
 */
package app.consent.ui;

import com.dradario.gdpr.android.controller.CustomDialogParams;

import app.consent.model.ConsentMode;
import app.consent.model.ConsentType;
import app.consent.model.LegalLinks;

import z.v.c.k;

public final class ConsentDialogConfig {
    public static final Companion Companion = new Companion(null);
    public final CustomDialogParams params;
    public final ConsentType dialogType;
    public final String appName;
    /**
     * Boxed so it can be absent. This one and params are not passed to the checks at the start of
     * the constructor, unlike the other reference arguments.
     */
    public final Integer dialogId;
    public final int titleResId;
    public final ConsentMode accessMode;
    public final LegalLinks appLegalInfo;

    public ConsentDialogConfig(
            CustomDialogParams params,
            ConsentType dialogType,
            String appName,
            Integer dialogId,
            int titleResId,
            ConsentMode accessMode,
            LegalLinks appLegalInfo) {
        k.g(dialogType, "dialogType");
        k.g(appName, "appName");
        k.g(accessMode, "accessMode");
        k.g(appLegalInfo, "appLegalInfo");
        this.params = params;
        this.dialogType = dialogType;
        this.appName = appName;
        this.dialogId = dialogId;
        this.titleResId = titleResId;
        this.accessMode = accessMode;
        this.appLegalInfo = appLegalInfo;
    }

    /**
     * Has no members. Its constructor takes a DefaultConstructorMarker, and the static instance
     * above passes null for it.
     */
    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {}
    }
}
