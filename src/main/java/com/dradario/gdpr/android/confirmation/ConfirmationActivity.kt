package com.dradario.gdpr.android.confirmation

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.consent.ui.MediaUtil
import gdpr.controller.ScreenOrientation
import dj.mixer.music.pro.sound.effects.R

/**
 * Base for consent screens. Subclasses supply the layout; theme and orientation come from the
 * extras that createIntent writes.
 */
abstract class ConfirmationActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    companion object {
        fun <T : ConfirmationActivity> createIntent(
            activity: FragmentActivity,
            @StyleRes themeResId: Int,
            screenOrientation: ScreenOrientation,
            clazz: Class<T>
        ): Intent {
            return Intent(activity, clazz)
                .putExtra("theme_res_id", themeResId)
                .apply {
                    MediaUtil.putConsentScreenOrientation(this, screenOrientation)
                }
        }
    }

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and setContentView so inflated views use it.
        // Without the extra it falls back to the consent app theme.
        @StyleRes val forcedTheme = intent.getIntExtra("theme_res_id", R.style.Theme_Al_gdpr_ConsentAppTheme)
        setTheme(forcedTheme)

        // Orientation is applied before the content view is set.
        MediaUtil.setConsentScreenOrientation(this)

        super.onCreate(savedInstanceState)

        setContentView(getLayoutId())

        window?.let {
            MediaUtil.hideUi(it)
        }

        @Suppress("DEPRECATION")
        window?.decorView?.setOnSystemUiVisibilityChangeListener {
            window?.let { mWindow ->
                MediaUtil.hideUi(mWindow)
            }
        }
    }
}
