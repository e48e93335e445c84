/*
 * Builds, when invoked, the error text that SettingsSavedEvent throws for a dialog type other than
 * GDPR or CCPA. The text includes the enum constant's name; for example, NONE gives "Wrong dialog
 * type: [NONE]. ...".
 */
package app.consent.event;

import androidx.annotation.NonNull;

import app.consent.model.ConsentType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WrongDialogTypeMessage extends Lambda implements Function0 {
    private final ConsentType dialogType;

    /**
     * Package-private, so it can only be created inside the event package.
     */
    WrongDialogTypeMessage(ConsentType dialogType) {
        super(0);
        this.dialogType = dialogType;
    }

    @Override
    @NonNull
    public Object invoke() {
        return "Wrong dialog type: [" + dialogType + "]. SettingsSavedEvent should be logged " +
                "only for CCPA or GDPR dialog types";
    }
}
