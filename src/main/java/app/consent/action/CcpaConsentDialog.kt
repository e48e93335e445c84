/*
 * Builds the CCPA consent dialog as a themed AlertDialog on the shared consent layout. It sets a
 * title, a body text with three clickable links and an accept button. The two legal links call the
 * actions in consentArguments.appLegalInfo, and the settings link calls PopupLogAction. The button
 * hands acceptance to ConsentController through a shared listener. Theme and arguments come from
 * the lazy properties of ConsentDialogBase, which are first read here, so the fragment must
 * already be attached and have its arguments set.
 */
package app.consent.action

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import gdpr.controller.ConsentController
import app.consent.ui.SpannableUtil
import dj.mixer.music.pro.sound.effects.R

/**
 * Consent dialog for CCPA.
 */
internal class CcpaConsentDialog : ConsentDialogBase() {

    override val dialogTag = "CcpaConsentDialog"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(themedContext)
        val layoutInflater = LayoutInflater.from(themedContext)
        // Inflated with a null parent because the AlertDialog supplies the container once setView
        // is called.
        val root = layoutInflater.inflate(R.layout.al_gdpr_fragment_consent, null)
        builder.setView(root)

        root.findViewById<TextView>(R.id.al_gdpr_tv_consent_title).text =
            themedContext.getString(R.string.ccpa_title)

        root.findViewById<TextView>(R.id.al_gdpr_tv_consent_body).apply {
            val policyText = context.getString(R.string.gdpr_terms)
            val termsText = context.getString(R.string.gdpr_privacy_policy)
            val settingsText = context.getString(R.string.the_options_of_settings)

            // The three link texts are formatted into the description first, so each span below is
            // applied to text that the spannable actually contains.
            val description = themedContext.getString(R.string.ccpa_description, policyText, termsText, settingsText)
            val appLegalInfo = consentArguments.appLegalInfo
            // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans,
            // and none of the links would react.
            movementMethod = LinkMovementMethod.getInstance()

            val spannable = SpannableString(description)

            SpannableUtil.addClickableSpan(
                spannable,
                themedContext,
                policyText
            ) {
                appLegalInfo.policyAction.invoke()
            }

            SpannableUtil.addClickableSpan(
                spannable,
                themedContext,
                termsText
            ) {
                appLegalInfo.termsAction.invoke()
            }

            SpannableUtil.addClickableSpan(
                spannable,
                themedContext,
                settingsText
            ) {
                // Tapping the settings link opens no legal page; it calls PopupLogAction instead.
                PopupLogAction.INSTANCE.invoke()
            }

            text = spannable
        }

        root.findViewById<TextView>(R.id.al_gdpr_btn_consent_accept).setOnClickListener(CcpaAcceptClickListener)

        return builder.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Overrides the base hook, so no extra work runs when this dialog's view is destroyed.
     */
    override fun onDismissed() {
        //do nothing
    }

    /**
     * Stateless singleton, so every dialog instance shares one listener. Accepting goes straight
     * to ConsentController.
     */
    object CcpaAcceptClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            ConsentController.accept()
        }
    }
}
