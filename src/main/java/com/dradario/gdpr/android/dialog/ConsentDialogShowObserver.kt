/*
 * Waits for the activity's next resume to show a consent dialog under its tag, then unregisters
 * itself.
 */
package com.dradario.gdpr.android.dialog

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.consent.action.ConsentDialogBase

internal class ConsentDialogShowObserver(
    private val dialog: ConsentDialogBase,
    private val activity: FragmentActivity
) : LifecycleObserver {
    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        dialog.show(activity.supportFragmentManager, dialog.dialogTag)
        // Removing the observer keeps later resumes from showing the dialog again.
        activity.lifecycle.removeObserver(this)
    }
}
