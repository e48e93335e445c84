// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.widget.icon.IconPresenterFactory (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.widget.icon;

import com.smaato.sdk.video.vast.utils.VastScenarioResourceDataConverter;

import com.smaato.sdk.video.vast.browser.VastWebComponentSecurityPolicy;
import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
public class IconPresenterFactory {
    /** The stand-in shows no icon: a presenter of nothing. */
    public com.smaato.sdk.video.vast.widget.element.VastElementPresenter create(com.smaato.sdk.core.log.Logger logger,
            com.smaato.sdk.video.vast.model.VastMediaFileScenario scenario, com.smaato.sdk.core.framework.SomaApiContext apiContext) {
        return new com.smaato.sdk.video.vast.widget.element.VastElementPresenter();
    }

    public IconPresenterFactory(VastScenarioResourceDataConverter vastScenarioResourceDataConverter, VisibilityTrackerCreator visibilityTrackerCreator, VastWebComponentSecurityPolicy vastWebComponentSecurityPolicy, OneTimeActionFactory oneTimeActionFactory, AnimationHelper animationHelper, IconErrorCodeStrategy iconErrorCodeStrategy) {
    }
}
