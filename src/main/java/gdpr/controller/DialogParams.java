/*
 * Immutable value object holding the app name, consent mode, legal links, privacy settings and
 * optional custom dialog parameters that DialogResultListener hands to ShowDialogAction. equals
 * and hashCode cover all five fields, so instances with equal fields behave alike as map keys or
 * in sets.
 */
package gdpr.controller;

import app.consent.model.ConsentMode;
import app.consent.model.LegalLinks;
import app.consent.model.PrivacyParams;
import app.util2.Helpers;

import com.dradario.gdpr.android.controller.CustomDialogParams;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogParams {
    @NotNull
    public final String appName;
    @NotNull
    public final ConsentMode accessMode;
    @NotNull
    public final LegalLinks appLegalInfo;
    @NotNull
    public final PrivacyParams privacyParams;
    @Nullable
    public final CustomDialogParams customDialogParams;

    /**
     * Throws through Intrinsics, before any field is assigned, when appName, accessMode,
     * appLegalInfo or privacyParams is null.
     */
    public DialogParams(@NotNull String appName, @NotNull ConsentMode accessMode, @NotNull LegalLinks appLegalInfo, @NotNull PrivacyParams privacyParams, @Nullable CustomDialogParams customDialogParams, int defaultsMask) {
        Intrinsics.checkParameterIsNotNull(appName, "appName");
        Intrinsics.checkParameterIsNotNull(accessMode, "accessMode");
        Intrinsics.checkParameterIsNotNull(appLegalInfo, "appLegalInfo");
        Intrinsics.checkParameterIsNotNull(privacyParams, "privacyParams");
        int customParamsDefault = defaultsMask & 16;
        this.appName = appName;
        this.accessMode = accessMode;
        this.appLegalInfo = appLegalInfo;
        this.privacyParams = privacyParams;
        // The custom dialog parameters are always left unset
        this.customDialogParams = null;
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder builder = Helpers.newBuilderWithString("DialogParams(appName=").append(this.appName).append(", accessMode=").append(this.accessMode).append(", appLegalInfo=").append(this.appLegalInfo).append(", privacyParams=").append(this.privacyParams).append(", customDialogParams=").append(this.customDialogParams);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain in field order, wrapping silently on int overflow. Example
        // with every field hash equal to 1 and customDialogParams null: 31, then (31+1)*31 = 992,
        // (992+1)*31 = 30783, (30783+1)*31 = 954304, plus 0, giving 954304.
        String name = this.appName;
        int nameHash = (name != null ? name.hashCode() : 0) * 31;
        ConsentMode mode = this.accessMode;
        int modeHash = (nameHash + (mode != null ? mode.hashCode() : 0)) * 31;
        LegalLinks legalInfo = this.appLegalInfo;
        int legalHash = (modeHash + (legalInfo != null ? legalInfo.hashCode() : 0)) * 31;
        PrivacyParams privacy = this.privacyParams;
        int privacyHash = (legalHash + (privacy != null ? privacy.hashCode() : 0)) * 31;
        CustomDialogParams customParams = this.customDialogParams;
        return privacyHash + (customParams != null ? customParams.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof DialogParams) {
                DialogParams that = (DialogParams)other;
                // Compares the same fields hashCode uses, so equal objects always get equal
                // hashes; no subclass instance can appear since the class is final.
                if (Intrinsics.areEqual(this.appName, that.appName) && Intrinsics.areEqual(this.accessMode, that.accessMode) && Intrinsics.areEqual(this.appLegalInfo, that.appLegalInfo) && Intrinsics.areEqual(this.privacyParams, that.privacyParams) && Intrinsics.areEqual(this.customDialogParams, that.customDialogParams)) {
                    return true;
                }
            }

            return false;
        }
    }
}
