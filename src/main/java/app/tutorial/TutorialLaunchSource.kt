package app.tutorial

import app.getproduct.GetProductFeature
import app.purchase.premium.GetHasPremiumFeature
import app.tutorial.launch.LaunchTutorialFeature
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Emits the product id once a launch state is completed, through TutorialStateFilter, then
 * PremiumFeatureMapper with premium and product state.
 */
class TutorialLaunchSource
(hasPremiumFeature: GetHasPremiumFeature,
 getProductFeature: GetProductFeature,
 launchTutorialNews: LaunchTutorialFeature)
    : ObservableSource<String> by Observable.wrap(launchTutorialNews)
            .filter(TutorialStateFilter.INSTANCE)
            .switchMap(PremiumFeatureMapper(hasPremiumFeature, getProductFeature))
