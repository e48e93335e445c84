/*
 * Runs when a settings switch changes state. It first passes the new state to the item's onChecked
 * callback, if one is set, and then stores that state in the item's checked field.
 */
package app.consent.view;

import android.widget.CompoundButton;

import com.dradario.gdpr.android.views.SettingsItemView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Compound button checked listener for settings item
 */
public final class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final SettingsItemView settingsItem;

    public SettingsCheckListener(SettingsItemView settingsItem, boolean checked) {
        this.settingsItem = settingsItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Function1 onChecked = this.settingsItem.onChecked;
        if (onChecked != null) {
            // The callback runs before the field is updated, so inside the callback
            // settingsItem.checked still holds the previous state.
            Unit unit = (Unit) onChecked.invoke(Boolean.valueOf(isChecked));
        }
        this.settingsItem.checked = isChecked;
    }
}
