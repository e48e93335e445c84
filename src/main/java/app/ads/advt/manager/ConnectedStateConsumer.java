/*
 * Wires a newly connected AdvtManager into the helper by registering a reward view listener and a
 * reward listener. When the paired flag is false it also starts loading a banner and an
 * interstitial tagged with the app_start source; a true flag registers the listeners but loads
 * nothing.
 */
package app.ads.advt.manager;

import app.ads.Advt;
import app.ads.AdvtManager;
import app.ads.AdvtType;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectedStateConsumer implements Consumer<Pair<? extends AdvtManager, ? extends Boolean>> {
    public final MaxAdsHelper helper;

    public ConnectedStateConsumer(MaxAdsHelper maxAdsHelper) {
        this.helper = maxAdsHelper;
    }

    @Override
    public void accept(Pair<? extends AdvtManager, ? extends Boolean> pair) {
        MaxAdsHelper maxAdsHelper = this.helper;
        Intrinsics.checkNotNullParameter(maxAdsHelper, "this$0");
        AdvtManager advtManager = (AdvtManager) pair.getFirst();
        Boolean bool = (Boolean) pair.getSecond();
        RewardAdViewListener rewardAdViewListener = new RewardAdViewListener(maxAdsHelper);
        RewardAdListener rewardAdListener = new RewardAdListener(advtManager, maxAdsHelper);
        advtManager.listeners.addListener(rewardAdViewListener);
        advtManager.listeners.addListener(rewardAdListener);
        // The listeners are added before the loads start, so they are already registered when
        // those loads report back.
        if (!bool.booleanValue()) {
            advtManager.loadAdvt(AdvtType.BANNER, new Advt.LoadingSource.DefinedSource("app_start"), null);
            advtManager.loadAdvt(AdvtType.INTERSTITIAL, new Advt.LoadingSource.DefinedSource("app_start"), null);
        }
    }
}
