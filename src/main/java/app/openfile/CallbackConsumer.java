/*
 * Reacts to premium-feature news for the owning PlayFragment. When the news is NewsOpened, it
 * tells the fragment's callback the current player state; NewsDismissed, NewsSubscribed and any
 * other news are ignored.
 */
package app.openfile;

import app.controller.OpenPremiumFeatureNews;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackConsumer implements Consumer<OpenPremiumFeatureNews> {

    public final PlayFragment owner;

    public CallbackConsumer(PlayFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(OpenPremiumFeatureNews o) {
        PlayFragment fragment = owner;
        OpenPremiumFeatureNews news = (OpenPremiumFeatureNews) o;

        // Only NewsOpened can pass, because the last check demands equality with it.
        if (!Intrinsics.areEqual(news, OpenPremiumFeatureNews.NewsDismissed.INSTANCE)
                && !Intrinsics.areEqual(news, OpenPremiumFeatureNews.NewsSubscribed.INSTANCE)
                && Intrinsics.areEqual(news, OpenPremiumFeatureNews.NewsOpened.INSTANCE)) {
            PlayFragment.Callback callback = fragment.callback;

            // If callback was never assigned, this raises UninitializedPropertyAccessException
            // naming "callback", and the player state is not reported.
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
            callback.onPlayerStateChanged(fragment.getPlayerState());
        }
    }
}
