/*
 * Lets the user switch advertising and analytics consent on or off and save the choice. onCreate
 * restores any saved switch states, wires the toolbar and save button, and adds one
 * SettingsItemView for each category that has links. Each view is seeded from itemStates or,
 * failing that, from GdprSettingsStorage. itemStates tracks the current switch values and is
 * written to the Bundle when state is saved. Saving builds a ConsentUpdateAction that runs at once
 * when both categories are on; otherwise it is left pending while a data share screen is opened.
 */
package com.dradario.gdpr.android.confirmation

import android.content.res.Configuration
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.consent.ui.SpannableUtil
import gdpr.controller.ConsentController
import gdpr.controller.ConsentUpdateAction
import gdpr.controller.NoOpAction
import gdpr.controller.OpenDataShareAction
import app.consent.storage.GdprSettingsStorage
import app.consent.view.OpenLinkAction
import app.consent.view.SettingsCheckListener
import app.consent.view.SwitchStateUpdater
import app.consent.model.PrivacyItem
import com.dradario.gdpr.android.views.SettingsItemView
import com.dradario.gdpr.android.views.SettingsItemView.ConsentCategory
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.switchmaterial.SwitchMaterial
import dj.mixer.music.pro.sound.effects.R

open class PrivacySettingsActivity : ConfirmationActivity() {

    open override fun getLayoutId(): Int {
        return R.layout.al_gdpr_activity_privacy_settings
    }

    /**
     * The storage is created on first access rather than when the activity is constructed.
     */
    private val consentHelperLazy: Lazy<GdprSettingsStorage> = lazy { GdprSettingsStorage(this) }
    val consentHelper: GdprSettingsStorage get() = consentHelperLazy.value
    /**
     * Current switch value for each category; a missing entry means the stored consent value is
     * used instead.
     */
    private val itemStates = mutableMapOf<ConsentCategory, Boolean>()

    /**
     * Returns null when the category has no links in ConsentController.privacyParams, so that
     * category gets no view. For example, empty advertisingLinks leaves only the analytics item.
     */
    fun createItemView(type: ConsentCategory): SettingsItemView? {
        val links: List<PrivacyItem>
        val currentState: Boolean
        if (type == ConsentCategory.ADVERTISING) {
            links = ConsentController.privacyParams?.advertisingLinks.orEmpty()
            currentState = itemStates[type] ?: consentHelper.isAdvertisingEnabled()
        } else {
            links = ConsentController.privacyParams?.analyticsLinks.orEmpty()
            currentState = itemStates[type] ?: consentHelper.isAnalyticsEnabled()
        }
        if ((type == ConsentCategory.ADVERTISING && links.isEmpty()) || (type == ConsentCategory.ANALYTICS && links.isEmpty())) {
            return null
        }
        return SettingsItemView(this).apply {
            // Recording the starting value here gives saveItemState something to write even if the
            // user never touches the switch.
            itemStates[type] = currentState
            onChecked = { checked -> itemStates[type] = checked }
            context?.let { context ->
                checked = currentState
                val switchMaterial = findViewById<SwitchMaterial>(R.id.sw_settings_item)
                // The switch starts disabled and set to the current value; a SwitchStateUpdater is
                // posted to run 200 ms later.
                switchMaterial.isEnabled = false
                switchMaterial.isChecked = currentState
                switchMaterial.postDelayed(SwitchStateUpdater(switchMaterial, this, currentState), 200)

                switchMaterial.setOnCheckedChangeListener(SettingsCheckListener(this, currentState))
                findViewById<TextView>(R.id.tv_settings_item_title).text = context.getString(
                    if (type == ConsentCategory.ADVERTISING) R.string.analytics_settings_advertising else R.string.analytics_settings_support
                )

                // Each link title becomes a clickable span that runs OpenLinkAction, with one
                // title per line. LinkMovementMethod is what makes these spans respond to taps.
                val fullLinksSpannable = SpannableStringBuilder()
                links.forEach { link ->
                    val textSpannable = SpannableString(link.title)
                    SpannableUtil.addClickableSpan(
                        textSpannable,
                        context,
                        link.title,
                        OpenLinkAction(link)
                    )
                    fullLinksSpannable.append(textSpannable)
                    fullLinksSpannable.append(System.lineSeparator())
                }
                findViewById<TextView>(R.id.tv_settings_item_links).run {
                    movementMethod = LinkMovementMethod.getInstance()
                    text = fullLinksSpannable
                }

                // These ids let setupSaveButton find the items inside the container.
                id = if (type == ConsentCategory.ADVERTISING) R.id.al_gdpr_si_advertising else R.id.al_gdpr_si_analytics
            }
        }
    }

    /**
     * On save, each category takes the item's checked value, or the stored value when its view was
     * not added.
     */
    fun setupSaveButton(isInitialState: Boolean) {
        val container = findViewById<LinearLayout>(R.id.ll_analytics_setting_container)
        findViewById<TextView>(R.id.btn_analytics_settings_save).setOnClickListener {
            val advertisingEnabled = container?.findViewById<SettingsItemView>(R.id.al_gdpr_si_advertising)?.checked
                ?: consentHelper.isAdvertisingEnabled()
            val analyticsEnabled = container?.findViewById<SettingsItemView>(R.id.al_gdpr_si_analytics)?.checked
                ?: consentHelper.isAnalyticsEnabled()

            val scope = ConsentController

            val finalDialogType = consentHelper.getConsentType()
            val action = ConsentUpdateAction(advertisingEnabled, analyticsEnabled, finalDialogType, isInitialState)

            // The action is stored as pending first, so the data share screen's confirm button can
            // run it later.
            scope.pendingAction = action

            // When both are enabled, the action is applied at once, the pending action is cleared
            // and the dialogs are closed. Otherwise the data share screen is opened on the main
            // thread and the action waits there.
            if (advertisingEnabled && analyticsEnabled) {
                action.invoke()
                scope.pendingAction = NoOpAction.INSTANCE
                scope.getDialogManager().dismissDialogs()
            } else {
                scope.getDialogManager().run {
                    runOnMainThread(OpenDataShareAction(this, ConsentController.requestCode, ConsentController.screenOrientation) as Function0<Unit>)
                }
            }
        }
    }

    /**
     * Only categories with a recorded state are written, keyed by the enum name.
     */
    fun saveItemState(outState: Bundle, type: ConsentCategory) {
        val value = itemStates[type]
        if (value != null) {
            outState.putBoolean(type.name, value)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A null Bundle means a fresh start. Otherwise the saved switch values are loaded before
        // the views are built from them.
        val isInitialState = savedInstanceState == null

        super.onCreate(savedInstanceState)

        if (!isInitialState) {
            val adKey = ConsentCategory.ADVERTISING.name
            itemStates[ConsentCategory.ADVERTISING] = savedInstanceState?.getBoolean(adKey, consentHelper.isAdvertisingEnabled())
                ?: consentHelper.isAdvertisingEnabled()

            val anlKey = ConsentCategory.ANALYTICS.name
            itemStates[ConsentCategory.ANALYTICS] = savedInstanceState?.getBoolean(anlKey, consentHelper.isAnalyticsEnabled())
                ?: consentHelper.isAnalyticsEnabled()
        }

        findViewById<TextView>(R.id.tv_analytics_settings_contact).visibility = View.GONE
        findViewById<MaterialToolbar>(R.id.tb_analytics_settings).setNavigationOnClickListener {
            onBackPressed()
        }
        setupSaveButton(true)

        // With weight 1 the items split the container's space evenly. In portrait they stack at
        // full width; in landscape they sit side by side at full height.
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0)
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = 0
        } else {
            params.width = 0
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        params.weight = 1f

        val container = findViewById<LinearLayout>(R.id.ll_analytics_setting_container)
        createItemView(ConsentCategory.ADVERTISING)?.let { container.addView(it, params) }
        createItemView(ConsentCategory.ANALYTICS)?.let { container.addView(it, params) }
    }

    /**
     * Saving both categories keeps unsaved switch changes across recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveItemState(outState, ConsentCategory.ADVERTISING)
        saveItemState(outState, ConsentCategory.ANALYTICS)
    }

    companion object
}
