/*
 * Consumer that passes every CrossfadeWish from its stream on to the owning CrossfadePresenter's
 * crossfadeFeature2.
 */
package practice.fragment.crossfade;

import app.crossfade.CrossfadeWish;

import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;

public final class InnerEventRouter implements Consumer {
    public final CrossfadePresenter owner;

    public InnerEventRouter(CrossfadePresenter crossfadePresenter) {
        this.owner = crossfadePresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        CrossfadePresenter crossfadePresenter = this.owner;
        CrossfadeWish crossfadeWish = (CrossfadeWish) obj;
        Intrinsics.checkNotNullParameter(crossfadePresenter, "this$0");
        // Both branches forward the same wish unchanged, so SetCrossfadeWish and every other wish
        // reach crossfadeFeature2 alike.
        if (crossfadeWish instanceof CrossfadeWish.SetCrossfadeWish) {
            crossfadePresenter.crossfadeFeature2.accept(crossfadeWish);
        } else {
            crossfadePresenter.crossfadeFeature2.accept(crossfadeWish);
        }
    }
}
