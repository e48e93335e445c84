/*
 * Wraps a Boolean in a HasPrivacySettingsState with the same value. A null input fails the
 * not-null check.
 */
package app.premium.map;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumMapper implements Function {
    public static final PremiumMapper INSTANCE = new PremiumMapper();

    @Override
    public final Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(bool, "it");
        return new HasPrivacySettingsState(bool.booleanValue());
    }
}
