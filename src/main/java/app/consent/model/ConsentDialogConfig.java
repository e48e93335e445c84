/*
 * Pairs the consent dialog type a country needs with an age number. The type is null-checked,
 * while the age is a boxed Integer and may be null.
 */
package app.consent.model;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Consent dialog config from rules
 */
public final class ConsentDialogConfig {

    public final ConsentType dialogType;
    public final Integer age;

    public ConsentDialogConfig(@NonNull ConsentType dialogType, Integer age) {
        Intrinsics.checkNotNullParameter(dialogType, "dialogType");
        this.dialogType = dialogType;
        this.age = age;
    }
}
