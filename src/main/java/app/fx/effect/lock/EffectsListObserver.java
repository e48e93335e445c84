/*
 * Hands each emitted list to the owning FxEffectsFragment's adapter through submitList, so the
 * adapter shows the latest list.
 */
package app.fx.effect.lock;

import java.util.List;

public final class EffectsListObserver implements io.reactivex.functions.Consumer {
    public final FxEffectsFragment owner;

    public EffectsListObserver(FxEffectsFragment fxEffectsFragment) {
        this.owner = fxEffectsFragment;
    }

    @Override
    public final void accept(Object obj) {
        FxEffectsFragment fxEffectsFragment = this.owner;
        List list = (List) obj;
        fxEffectsFragment.adapter.submitList(list);
    }
}
