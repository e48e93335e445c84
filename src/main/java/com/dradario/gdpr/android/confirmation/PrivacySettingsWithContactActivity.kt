/*
 * Extends the parent privacy settings screen by showing a contact-support line whose clickable
 * phrase tells every consent state listener the flow was dismissed. It then sets up the save
 * button as a non-initial state.
 */
package com.dradario.gdpr.android.confirmation

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import app.consent.ui.SpannableUtil
import gdpr.controller.ConsentController
import dj.mixer.music.pro.sound.effects.R

class PrivacySettingsWithContactActivity : PrivacySettingsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run first: this class sets no layout of its own, so the view looked up below
        // has to come from the parent's setup.
        super.onCreate(savedInstanceState)
        val baseText = getString(R.string.analytics_settings_contact_support)
        val clickable = getString(R.string.analytics_settings_contact_support_clickable)
        findViewById<TextView>(R.id.tv_analytics_settings_contact).apply {
            visibility = View.VISIBLE
            // Without LinkMovementMethod, the clickable span never gets touch events and taps on
            // the phrase do nothing.
            movementMethod = LinkMovementMethod.getInstance()
            // Clicking the contact link notifies every registered consent listener
            text = SpannableString(baseText)
                .apply {
                    SpannableUtil.addClickableSpan(this, this@PrivacySettingsWithContactActivity, clickable) {
                        ConsentController.stateListeners.forEach { it.onDismissed() }
                    }
                }
        }

        setupSaveButton(isInitialState = false)
    }

    companion object
}
