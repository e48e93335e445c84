/*
 * A Runnable that enables a switch and then sets its checked state to the value captured at
 * construction. If the switch is null, it does nothing.
 */
package app.consent.view;

import com.dradario.gdpr.android.views.SettingsItemView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Sets switch state
 */
public final class SwitchStateUpdater implements Runnable {
    private final SwitchMaterial switchView;
    private final boolean value;

    public SwitchStateUpdater(SwitchMaterial switchView, SettingsItemView settingsItem, boolean value) {
        this.switchView = switchView;
        this.value = value;
    }

    @Override
    public final void run() {
        SwitchMaterial switchView = this.switchView;
        if (switchView != null) {
            switchView.setEnabled(true);
        }
        SwitchMaterial switchView2 = this.switchView;
        if (switchView2 != null) {
            // setChecked notifies the switch's OnCheckedChangeListener when the state actually
            // changes, so an attached SettingsCheckListener would also run.
            switchView2.setChecked(value);
        }
    }
}
