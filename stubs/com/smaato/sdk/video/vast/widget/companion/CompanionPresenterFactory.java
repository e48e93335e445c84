// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.widget.companion.CompanionPresenterFactory (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.widget.companion;

public class CompanionPresenterFactory {
    /** The stand-in shows no companion: a presenter of nothing. */
    public com.smaato.sdk.video.vast.widget.element.VastElementPresenter create(com.smaato.sdk.core.log.Logger logger,
            com.smaato.sdk.video.vast.model.VastScenario scenario, com.smaato.sdk.core.framework.SomaApiContext apiContext) {
        return new com.smaato.sdk.video.vast.widget.element.VastElementPresenter();
    }

}
