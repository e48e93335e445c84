package app.tutorial

import app.getproduct.GetProductFeature
import app.purchase.premium.GetHasPremiumFeature
import app.tutorial.launch.LaunchTutorialFeature
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Emits strings built from launch news through LaunchNewsMapper, then PremiumProductCombiner with
 * premium and product state.
 */
class TutorialLaunchSource
(hasPremiumFeature: GetHasPremiumFeature,
 getProductFeature: GetProductFeature,
 launchTutorialNews: LaunchTutorialFeature)
    : ObservableSource<String> by Observable.wrap(launchTutorialNews)
            .filter(LaunchNewsMapper)
            .switchMap(PremiumProductCombiner(hasPremiumFeature, getProductFeature))
