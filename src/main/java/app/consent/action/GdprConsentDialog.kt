/*
 * Builds the GDPR consent dialog on the same layout as the CCPA one. The title carries the app
 * name, and the body carries two clickable legal links plus the dialog id as plain text. The
 * accept button hands acceptance to ConsentController. Link taps call the actions in
 * consentArguments.appLegalInfo, and onDismissed is overridden to do nothing.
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
 * Consent dialog for GDPR.
 */
internal class GdprConsentDialog : ConsentDialogBase() {

    override val dialogTag = "GdprConsentDialog"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(themedContext)
        val root = LayoutInflater.from(themedContext).inflate(R.layout.al_gdpr_fragment_consent, null)
        builder.setView(root)
        root.findViewById<TextView>(R.id.al_gdpr_tv_consent_title).text =
                themedContext.getString(R.string.gdpr_title, consentArguments.appName)

        root.findViewById<TextView>(R.id.al_gdpr_tv_consent_body).apply {
            // The dialog id is only the third format argument of the description and gets no span.
            val dialogId = consentArguments.dialogId.toString()
            // Needed for taps to reach the ClickableSpans added below.
            movementMethod = LinkMovementMethod.getInstance()

            val appLegalInfo = consentArguments.appLegalInfo
            val privacyPolicyStr = context.getString(R.string.gdpr_terms)
            val termsStr = context.getString(R.string.gdpr_privacy_policy)
            // Both link strings are formatted into the text first, so the spans below match text
            // the spannable contains.
            val text = context.getString(R.string.gdpr_description, privacyPolicyStr, termsStr, dialogId)
            val spannable = SpannableString(text)

            SpannableUtil.addClickableSpan(
                spannable,
                themedContext,
                privacyPolicyStr
            ) {
                appLegalInfo.policyAction.invoke()
            }

            SpannableUtil.addClickableSpan(
                spannable,
                themedContext,
                termsStr
            ) {
                appLegalInfo.termsAction.invoke()
            }

            setText(spannable)
        }

        root.findViewById<TextView>(R.id.al_gdpr_btn_consent_accept).setOnClickListener(GdprAcceptClickListener)

        return builder.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismissed() {
        //do nothing
    }

    /**
     * Stateless singleton, so every dialog instance shares one listener. Accepting goes straight
     * to ConsentController.
     */
    object GdprAcceptClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            ConsentController.accept()
        }
    }
}
