/*
 * Collects the app's screen-level Kodein modules into one builder. ScreensModule passes this
 * object as the init block of screensModule, and invoke imports each module in turn. Kodein
 * resolves bindings when they are retrieved, not while the container is built, so a module may
 * depend on types bound by a module imported later. A binding may not be overridden unless
 * overriding is explicitly allowed. So two imported modules that bind the same type, or one module
 * imported twice, make building the container fail.
 */
package app.academy.practice

import org.kodein.di.Kodein

import app.controller.ControllerModule
import academy.feature.factory.BpmBindingsModule
import app.equalizer.sliders.EqualizerDi
import s.a.h.k1.j.fader.FaderDi
import app.deck.player.JogModule
import app.openfile.RedesignPlayModules
import app.sampler.packs.samplerModule
import app.selrovex.downloadtracks.select.selectDownloadTrackModule
import app.selrovex.downloadtracks.browser.TrackBrowserModule
import app.zensarix.di.DownloadingTracksModule
import app.selrovex.drive.files.module as folderModule
import app.library.track.mapping.module as libraryModule
import app.syroria.viewmodel.syroRiaModule
import app.selrovex.drive.signin.module as driveSignInModule
import menu.menuModule
import app.more.privacy.menuMoreModule
import app.cues.KodeinModuleHolder
import app.cues2.CuesKodeinModuleHolder
import app.fx.effect.lock.fxModule
import app.effect.bitcrusher.bitcrusherModule
import app.effect.echo.ECHO_MODULE
import app.effect.filter.FilterModule
import app.effect.flanger.FlangerModule
import app.effect.gate.GateModule
import app.effect.phaser.PhaserModule
import app.effect.reverb.ReverbModule
import app.effect.reverse.ReverseModule
import app.effect.roll.RollModule
import app.effect.whoosh.whooshModule
import app.loop.auto.LoopAutoModule
import app.loop.controls.LoopManualModule
import app.menu.TopPanelModule
import app.addtrack.news.ui.AddTrackModules
import app.mixer.miniwaveform.MiniWaveformModule
import app.deck.controller.typeref.WaveformModule
import app.dependency.MAIN_MODULE
import app.onboarding2.onboardingModule
import app.onboarding.launch.OnLaunchScreenModule
import app.premium.subscribe.specialOfferScreenModule
import app.onboarding.ui.SimpleProductDi
import app.quiz.quizUiModule
import app.quiz.flow.QuizModules
import app.suggestion.SuggestionModule
import app.tutorial.tutorialUiModule
import app.tutorial.ui.tutorialPopupModule
import app.sampler.packs.detail.SamplerTabsModule
import app.dependency.MAIN_ACTIVITY_MODULE
import app.save.SaveServiceModules
import app.player.flow.playerModule
import app.drive.browser.SelrovexScreenModule
import app.selrovex.djtracks.ui.DjTracksScreenModules
import app.syroria.di.MoreModule
import removetrack.RemoveTrackModules
import app.search.ui.SearchModule
import app.tutorial.click.DownloadingWebModule
import app.selrovex.web.download.WebDownloadTrackDi
import app.academy.level.selection.appsGalleryScreenModule
import app.survey.SurveyModule
import app.selrovex.rewarded.RewardedDialogModule
import app.academy.welcome.academyWelcomeModule
import app.academy.topics.AcademyTopicsModuleHolder
import academy.selectedtopic.AcademySelectedTopicModule
import app.academy.practice2.academyPracticeModule
import app.academy.practicecomplete.AcademyPracticeCompleteModules
import app.login.form.LoginModule
import app.auth.signup.signUpModule
import app.login.profile.ProfileModule
import app.login.logout.LogOutPopupModule
import app.auth.reset.ResetPasswordModule
import app.login.ui.tidalTracksModule
import app.tidal.login.TidalLoginDi
import app.tidal.playlists.TidalPlaylistsDi
import app.tidal.playlist.tracks.TidalPlaylistTracksModule
import app.selrovex.tidal.search.module as tidalSearchModule
import selrovex.selection.action.TIDAL_FAVORITES_MODULE
import app.tidal.subscription.popup.TidalSubscriptionPopupModule
import app.rateus.popup.RateUsDialogModule
import app.rateus.recommend.RecommendRateUsModule
import app.academy.dj.level.ChooseLevelModule

/**
 * An object of function type (Kodein.Builder) -> Unit. Kotlin accepts it where a Kodein.Builder.()
 * -> Unit lambda is expected, so it can be handed to Kodein.Module as init.
 */
object ScreensModuleConfig : (Kodein.Builder) -> Unit {

    /**
     * Imports run one by one in the order written. bind is the builder of the module being
     * constructed, so every import here becomes part of screensModule.
     */
    override fun invoke(bind: Kodein.Builder) {
        // App UI
        bind.import(ControllerModule.controllerModule)

        // Passed as a value itself rather than through a member property, like
        // RedesignPlayModules, MoreModule and RateUsDialogModule further down.
        bind.import(BpmBindingsModule)

        bind.import(EqualizerDi.module)
        bind.import(FaderDi.module)

        bind.import(JogModule.jogModule)

        bind.import(RedesignPlayModules)

        // Other modules
        bind.import(samplerModule)

        // selectDownloadTrackModule is a top-level value, while TrackBrowserModule exposes its
        // module through a property.
        bind.import(selectDownloadTrackModule)
        bind.import(TrackBrowserModule.module)

        bind.import(DownloadingTracksModule.module)

        // folderModule, libraryModule, driveSignInModule and tidalSearchModule are each a
        // top-level val named module in a different package. They are renamed at import so the
        // names do not clash here.
        bind.import(folderModule)

        bind.import(libraryModule)

        bind.import(syroRiaModule)

        bind.import(driveSignInModule)

        bind.import(menuModule)

        bind.import(menuMoreModule)

        // KodeinModuleHolder and CuesKodeinModuleHolder come from separate packages and both hold
        // a property named module. They are reached through their holders, so no rename is needed.
        bind.import(KodeinModuleHolder.module)

        bind.import(CuesKodeinModuleHolder.module)

        bind.import(fxModule)
        bind.import(bitcrusherModule)
        bind.import(ECHO_MODULE)
        bind.import(FilterModule.module)
        bind.import(FlangerModule.flangerModule)
        bind.import(GateModule.module)
        bind.import(PhaserModule.module)
        bind.import(ReverbModule.reverbModule)
        bind.import(ReverseModule.module)
        bind.import(RollModule.module)
        bind.import(whooshModule)

        bind.import(LoopAutoModule.module)
        bind.import(LoopManualModule.module)

        bind.import(TopPanelModule.module)

        bind.import(AddTrackModules.addTrackModule)

        bind.import(MiniWaveformModule.module)

        bind.import(WaveformModule.module)

        // MAIN_MODULE and MAIN_ACTIVITY_MODULE further down are separate values from
        // app.dependency, and each is imported once.
        bind.import(MAIN_MODULE)

        bind.import(onboardingModule)

        bind.import(OnLaunchScreenModule.onLaunchScreenModule)

        bind.import(specialOfferScreenModule)

        bind.import(SimpleProductDi.simpleProductModule)

        //Quiz
        bind.import(quizUiModule)
        bind.import(QuizModules.quizQuestionsModule)

        //suggestions
        bind.import(SuggestionModule.module)

        //Tutorial
        bind.import(tutorialUiModule)
        bind.import(tutorialPopupModule)

        // sampler packs
        bind.import(SamplerTabsModule.module)

        // Dependencies
        bind.import(MAIN_ACTIVITY_MODULE)
        // Shared dependencies are imported into the same builder as the screens that use them, so
        // their position in this list does not affect whether they can be resolved.
        bind.import(SaveServiceModules.saveServiceModule)
        bind.import(playerModule)
        bind.import(SelrovexScreenModule.module)
        bind.import(DjTracksScreenModules.djTracksScreenModule)

        // Popups
        bind.import(MoreModule)
        bind.import(RemoveTrackModules.module)

        // Download Web Track
        bind.import(SearchModule.module)
        bind.import(DownloadingWebModule.module)
        bind.import(WebDownloadTrackDi.module)
        bind.import(appsGalleryScreenModule)

        // Rewards screens
        bind.import(SurveyModule.surveyDialogModule)
        bind.import(RewardedDialogModule.module)

        // Academy flow
        bind.import(academyWelcomeModule)
        bind.import(AcademyTopicsModuleHolder.academyTopicsModule)
        bind.import(AcademySelectedTopicModule.module)
        bind.import(academyPracticeModule)

        bind.import(AcademyPracticeCompleteModules.academyPracticeCompleteModule)

        // Login screen
        bind.import(LoginModule.MODULE)
        bind.import(signUpModule)

        //Profile screen
        bind.import(ProfileModule.module)

        //Log out popup
        bind.import(LogOutPopupModule.MODULE)
        bind.import(ResetPasswordModule.module)

        //Selrovex downloads
        bind.import(tidalTracksModule)
        // The Tidal modules sit under the Selrovex downloads heading; TIDAL_FAVORITES_MODULE comes
        // from the selrovex.selection.action package.
        bind.import(TidalLoginDi.tidalLoginModule)
        bind.import(TidalPlaylistsDi.tidalPlaylistsModule)
        bind.import(TidalPlaylistTracksModule.module)
        bind.import(tidalSearchModule)
        bind.import(TIDAL_FAVORITES_MODULE)
        bind.import(TidalSubscriptionPopupModule.module)

        //Rate us popups
        bind.import(RateUsDialogModule)
        // RateUsDialogModule is passed as a value, while the recommend variant is reached through
        // its dialogModule property.
        bind.import(RecommendRateUsModule.dialogModule)

        // Academy flow part 2
        bind.import(ChooseLevelModule.module)
    }
}
