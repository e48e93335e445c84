package com.dradario.djit.screens.main

import android.app.ActivityManager
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import app.core.mixer.advt.data.AdsHelperInitDecorator
import app.core.mixer.advt.data.AdvtManagerProvider
import app.core.mixer.screens.main.MainActivityBinding
import app.core.mixer.screens.main.MainActivityEvent
import app.dependency.MainFragment
import app.core.mixer.tidal.feature.playback.TidalPlaybackFeature
import app.core.web2web.common.CommonProvidersLoginManager
import com.dradario.djit.ApplicationLifecycleEvents
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinContext
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import s.s.a.c

class MainActivity : AppCompatActivity(),
    MainFragment.Callback2,
    KodeinAware {

    /**
     * Kodein container from the closest enclosing context.
     */
    private val activityKodein: Kodein by closestKodein()

    /**
     * This activity is passed as the factory argument when the binding is resolved.
     */
    private val mainActivityBinding: MainActivityBinding by instance<AppCompatActivity, MainActivityBinding>(arg = this)

    private val eventsRelay = c<MainActivityEvent>()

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

    /**
     * These members have no Kotlin body; they are bound through JNI, so a missing native
     * implementation fails only when called.
     */
    override val kodein: Kodein
        external get

    override val kodeinContext: KodeinContext<*>
        external get

    override val kodeinTrigger: KodeinTrigger?
        external get

    external fun h(): AdsHelperInitDecorator

    external override fun c()

    external override fun dispatchTouchEvent(ev: MotionEvent): Boolean

    external override fun onPause()

    external override fun onResume()

    external override fun onWindowFocusChanged(hasFocus: Boolean)

    external override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    external override fun onBackPressed()

    external override fun onCreate(savedInstanceState: Bundle?)

    external override fun onDestroy()

    external override fun onNewIntent(intent: Intent?)

    companion object {

        // Runs when the class is initialised, before any instance exists or any native member is
        // called.
        init {
            np.dcc.protect.EntryPoint.stub(20)
        }
    }
}
