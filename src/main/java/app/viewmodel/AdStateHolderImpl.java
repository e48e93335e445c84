/*
 * Holds the current ad state, starting as not presenting, logs each change, and reports the
 * current state's name as the presentation status.
 */
package app.viewmodel;

import com.hyprmx.android.sdk.utility.HyprMXLog;

import z.v.c.Intrinsics;

public final class AdStateHolderImpl implements AdStateHolder {
    public AdState state;

    public AdStateHolderImpl() {
        this.state = AdState.NotPresentingState.instance;
    }

    @Override
    public void setAdState(AdState adState) {
        Intrinsics.g(adState, "adState");
        // No transition is checked; any state may follow any other, including itself.
        this.state = adState;

        StringBuilder sb = new StringBuilder("Ad State set to:  ");
        sb.append(adState.stateName);
        HyprMXLog.d(sb.toString());
    }

    @Override
    public String getPresentationStatus() {
        return this.state.stateName;
    }
}
