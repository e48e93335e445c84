package com.dradario.djit.screens.main

import android.app.ActivityManager
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import app.ads.advt.manager.SwitchingAdsHelper as AdsHelperInitDecorator
import app.ads.advt.manager.AdsSdkInitializer as AdvtManagerProvider
import app.dependency.ExitDialogDependencies as MainActivityBinding
import app.core.mixer.screens.main.MainActivityEvent
import app.dependency.MainFragment
import app.tidal.playback.PlaybackFeature as TidalPlaybackFeature
import app.auth.session.LoginManagerWrapper as CommonProvidersLoginManager
import com.dradario.djit.ApplicationLifecycleEvents
import com.dradario.djit.services.player.PlayerService
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinContext
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.kcontext
import org.kodein.di.generic.instance
import com.jakewharton.rxrelay2.PublishRelay
import app.lifecycle.ActivityResultHook
import exit.flow.PromoExitDialogAction

class MainActivity : AppCompatActivity(),
    MainFragment.Callback2,
    KodeinAware, ActivityResultHook {

    /**
     * Kodein container from the closest enclosing context.
     */
    private val activityKodein: Kodein by closestKodein()

    /**
     * This activity is passed as the factory argument when the binding is resolved.
     */
    private val mainActivityBinding: MainActivityBinding by instance<AppCompatActivity, MainActivityBinding>(arg = this)

    private val eventsRelay = PublishRelay.create<MainActivityEvent>()

    /**
     * Kodein property delegates resolve on first access, not at construction.
     */
    private val adsHelperInitDecorator: AdsHelperInitDecorator by instance()
    private val advtManagerProvider: AdvtManagerProvider by instance()
    private val applicationLifecycleEvents: ApplicationLifecycleEvents by instance()
    private val loginManager: CommonProvidersLoginManager by instance()
    private val tidalPlaybackFeature: TidalPlaybackFeature by instance()

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var activityManager: ActivityManager

    /** The promo flow's listeners for the results of the promo screens that it opens over this screen. */
    private val activityResultListeners = mutableSetOf<ActivityResultHook.ActivityResultListener>()

    override fun addActivityResultListener(activityResultListener: ActivityResultHook.ActivityResultListener) {
        activityResultListeners.add(activityResultListener)
    }

    override fun removeActivityResultListener(activityResultListener: ActivityResultHook.ActivityResultListener) {
        activityResultListeners.remove(activityResultListener)
    }

    override val kodein: Kodein
        get() = activityKodein

    override val kodeinContext: KodeinContext<*>
        get() = kcontext<AppCompatActivity>(this)

    override val kodeinTrigger: KodeinTrigger?
        get() = null

    fun h(): AdsHelperInitDecorator = adsHelperInitDecorator

    /**
     * The first screens are shown. The ads started with the activity (onCreate): the first screens wait for the launch
     * interstitial's decision, which loads its ad through them.
     */
    override fun c() {
    }

    /**
     * Every touch keeps the screen on for a while longer.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        mainActivityBinding.screenOnKeeper.keepScreenOnSingle.onNext(Unit)
        return super.dispatchTouchEvent(ev)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        h().attachActivity(this)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activityResultListeners.toList().forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    /**
     * Back closes the open screen; on the main screen itself, where it would leave the app, the exit dialog promoting
     * another app comes instead (its Yes leaves).
     */
    override fun onBackPressed() {
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            super.onBackPressed()
        } else {
            mainActivityBinding.exitDialogFeature.accept(PromoExitDialogAction.ShowExitDialog)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        applicationLifecycleEvents.register(this)
        // The player service binds the decks' effects to the engine and keeps the playing deck in its notification.
        startService(Intent(this, PlayerService::class.java))
        mainActivityBinding.screenOnKeeper.keepScreenOnSingle.onNext(Unit)
        // The ads start, following the premium state (ads for a free user, every reward granted for a premium one),
        // before MainFragment's start-up sequence asks for the launch interstitial's decision.
        h().subscribePremiumState()
        if (savedInstanceState == null) {
            // Primary navigation, so the back key reaches the screens that it and its mixer stack up.
            val main = MainFragment()
            supportFragmentManager.beginTransaction().add(android.R.id.content, main).setPrimaryNavigationFragment(main).commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    companion object {

        // Runs when the class is initialised, before any instance exists or any native member is
        // called.
        init {
            np.dcc.protect.EntryPoint.stub(20)
        }
    }
}
