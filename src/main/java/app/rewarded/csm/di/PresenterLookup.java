/*
 * Resolves a RewardedPresenterBuilder by presenter name, for use by RewardedCsmAdLoaderPlugin.
 */
package app.rewarded.csm.di;

import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.fi.NullableFunction;

@SuppressWarnings("WeakerAccess")
public final class PresenterLookup implements NullableFunction<String, RewardedPresenterBuilder> {

    public final DiConstructor constructor;

    public PresenterLookup(DiConstructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public RewardedPresenterBuilder apply(String presenterName) {
        // May return null when no builder can be resolved for the name, as the NullableFunction
        // contract allows.
        return DiAdLayer.tryGetOrNull(constructor, presenterName, RewardedPresenterBuilder.class);
    }
}
