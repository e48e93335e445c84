/*
 * Click handler that sends FxLockEvent.Lock through the owning FxEffectsFragment's lockEvents
 * stream and changes no view itself.
 */
package app.fx.effect.lock;

import android.view.View;

public final class UnlockClickListener implements View.OnClickListener {
    public final FxEffectsFragment owner;

    public UnlockClickListener(FxEffectsFragment fxEffectsFragment) {
        this.owner = fxEffectsFragment;
    }

    @Override
    public final void onClick(View view) {
        FxEffectsFragment fxEffectsFragment = this.owner;
        fxEffectsFragment.lockEvents.accept(FxLockEvent.Lock.INSTANCE);
    }
}
