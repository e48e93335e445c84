/*
 * Maps each launch tutorial state to an observable that emits the product id at most once. The
 * state's content is ignored; only premium state and product state decide what is emitted.
 */
package app.tutorial;

import app.getproduct.GetProductView;
import app.purchase.premium.GetHasPremiumFeature;
import app.tutorial.launch.LaunchTutorialState;

public final class PremiumFeatureMapper implements io.reactivex.functions.Function<LaunchTutorialState, io.reactivex.ObservableSource<String>> {
    public final GetHasPremiumFeature hasPremiumFeature;

    public final GetProductView getProductFeature;

    public PremiumFeatureMapper(GetHasPremiumFeature hasPremiumFeature,
        GetProductView getProductFeature) {
      this.hasPremiumFeature = hasPremiumFeature;
      this.getProductFeature = getProductFeature;
    }

    /**
     * combineLatest waits until both sources have emitted. firstElement ends the stream after the
     * first pair that passes the filter, or completes empty if the sources complete without one.
     */
    @Override
    public final io.reactivex.ObservableSource<String> apply(LaunchTutorialState value) {
      // Pairs premium state with the product id and emits the id once for a user without premium
      return io.reactivex.Observable.combineLatest(hasPremiumFeature, getProductFeature, ProductPairCombiner.INSTANCE)
          .filter(UnpaidProductFilter.INSTANCE).firstElement().map(ProductIdExtractor.INSTANCE).toObservable();
    }
}
