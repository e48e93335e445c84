/*
 * Common base for the consent dialogs. It parses the fragment arguments into a ConsentDialogConfig
 * and builds a themed context from that config. On creation it records in the GDPR settings
 * preferences that a consent dialog was shown. Subclasses build their dialog from consentArguments
 * and themedContext, and may override onDismissed, which runs after the view is destroyed.
 */
package app.consent.action

import android.os.Bundle
import android.view.ContextThemeWrapper
import androidx.core.content.edit
import androidx.fragment.app.DialogFragment
import app.consent.model.ConsentMode
import app.consent.model.ConsentType
import app.consent.model.LegalLinks
import app.consent.storage.GdprSettingsStorage
import app.consent.ui.ConsentDialogConfig
import com.dradario.gdpr.android.controller.CustomDialogParams
import dj.mixer.music.pro.sound.effects.R

abstract class ConsentDialogBase : DialogFragment() {

    abstract val dialogTag: String
    /**
     * Parsed once, on first access, and requireArguments throws if no bundle was set. A missing
     * age gives null, and a missing access_mode gives the first ConsentMode. A missing legal info
     * or dialog type makes its cast throw.
     */
    val consentArguments: ConsentDialogConfig by lazy {
        val bundle = requireArguments()
        val customDialogParams = bundle.getParcelable<CustomDialogParams>("custom_dialog_params")
        val appName = bundle.getString("app_name") ?: ""
        val age = bundle.getSerializable("age") as Int?
        val themeResId = bundle.getInt("theme_res_id", R.style.Theme_Al_gdpr_ConsentAppTheme)
        val accessMode = ConsentMode.values()[bundle.getInt("access_mode")]
        val appLegalInfo = bundle.getSerializable("app_legal_info") as LegalLinks
        val dialogType = bundle.getSerializable("dialog_type") as ConsentType
        ConsentDialogConfig(customDialogParams, dialogType, appName, age, themeResId, accessMode, appLegalInfo)
    }
    private val preferencesProvider: GdprSettingsStorage by lazy { GdprSettingsStorage(requireContext()) }
    /**
     * Reading this forces consentArguments to be parsed, and requireContext needs the fragment to
     * be attached.
     */
    val themedContext: ContextThemeWrapper by lazy { ContextThemeWrapper(requireContext(), consentArguments.titleResId) }

    companion object;

    open fun onDismissed() {
        // hook
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With commit = true the flag is written synchronously, before any dialog is built. It is
        // written again each time the fragment is created.
        preferencesProvider.preferences.edit (commit = true) {
            // Mark that GDPR dialog was shown
            putBoolean("WAS_GDPR_DIALOG_SHOWN_KEY", true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Gives subclasses a point to react once the dialog's view is gone.
        onDismissed()
    }
}
