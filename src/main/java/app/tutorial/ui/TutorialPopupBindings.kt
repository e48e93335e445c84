/*
 * Holds the binder and settings tracker injected into TutorialPopupFragment.
 */
package app.tutorial.ui

import app.analytics.settings.SettingsTracker
import com.badoo.mvicore.binder.Binder

class TutorialPopupBindings(
    val binder: Binder,
    val tutorialPopupAnalytics: SettingsTracker
)
