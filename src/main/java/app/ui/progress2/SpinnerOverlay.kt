/*
 * Shows and hides a full-screen spinner over an activity's content view and shows alerts, running
 * every UI change on the UI thread through runWithActivity. The activity is held weakly, and work
 * is skipped when it is finishing or already collected. The spinner view is inflated once and
 * reused, so repeated add and remove calls only attach or detach it. With keepScreenOn set, the
 * window ignores touches from addSpinner until removeSpinner.
 */
package app.ui.progress2

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import app.unlock.model.OverlayActions
import dj.mixer.music.pro.sound.effects.R
import java.lang.ref.WeakReference

@Suppress("LateinitVar", "JoinDeclarationAndAssignment")
class SpinnerOverlay(activity: Activity, private val keepScreenOn: Boolean) : OverlayActions {
    private val activityRef = WeakReference(activity)
    /**
     * Stays null until the first addSpinner, so removeSpinner before that only clears the window
     * flag.
     */
    private var spinnerView: ViewGroup? = null

    override fun removeSpinner() {
        runWithActivity { activity ->
            spinnerView?.let {
                if (findContentView()?.isLayoutRequested == true)
                    runWithActivity {
                        findContentView()?.removeView(spinnerView)
                    }
                else
                    findContentView()?.removeView(it)
            }
            if (keepScreenOn) {
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        }

    }

    override fun addSpinner() {
        runWithActivity {
            // touches are blocked while the spinner is shown
            if (keepScreenOn)
                it.window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

            if (spinnerView == null) {
                // Inflated without a root, so the layout params are set here to fill the parent.
                spinnerView = LayoutInflater.from(it).inflate(R.layout.layout_spinner, null, false) as ViewGroup
                spinnerView!!.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            // An attached spinner is left alone; adding a view that already has a parent would
            // throw.
            if (spinnerView!!.parent == null) {
                if (findContentView()?.isLayoutRequested == true) {
                    runWithActivity {
                        findContentView()?.addView(spinnerView)
                    }
                } else {
                    findContentView()?.addView(spinnerView)
                }
            }
        }
    }

    override fun showConnectionError() {
        runWithActivity(ShowAlertAction(R.string.check_connection))
    }

    override fun showAdNotAvailable() {
        runWithActivity(ShowAlertAction(R.string.ad_is_not_available))
    }

    private fun findContentView() : ViewGroup? {
        return activityRef.get()?.findViewById(android.R.id.content)
    }

    private fun runWithActivity(action: (Activity) -> Unit) {
        val activity = activityRef.get()
        // The reference is read again inside the UI-thread block because the activity may be
        // collected in the meantime.
        if ((activity != null) && !activity.isFinishing)
            activity.runOnUiThread {
                activityRef.get()?.let(action)
            }
    }
}
