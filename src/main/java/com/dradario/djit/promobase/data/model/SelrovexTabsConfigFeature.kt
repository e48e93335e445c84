/*
 * Holds a list of tab entries and the id of the tab selected first. By default, all six ids below
 * are listed as enabled and DJ_TAB_ID is selected.
 */
package com.dradario.djit.promobase.data.model

import app.analytics4.Keyed
import app.annotations.FieldKey
import app.annotations.MarkerFieldB as FieldMarker

class SelrovexTabsConfigFeature(
    @FieldMarker
    @FieldKey("default_selected_tab")
    var defaultSelectedTab: String? = DJ_TAB_ID,
    @FieldKey("tab_list")
    var tabList: Array<SelrovexTabFeature> = DEFAULT_SELROVEX_TABS
) : Keyed {
    override val key: String = KEY

    companion object {
        const val KEY = "selrovex_tabs"
        const val DJ_TAB_ID = "dj_it"
        const val FILES_TAB_ID = "files"
        const val DONATE_UKR_TAB_ID = "donate_ukr"
        const val DROPBOX_TAB_ID = "dropbox"
        const val TIDAL_TAB_ID = "tidal"
        const val WEB_TAB_ID = "web"

        /**
         * Instances built without a tabList share this one array and its mutable entries, so a
         * change made through one instance is seen by all of them.
         */
        private val DEFAULT_SELROVEX_TABS =
            arrayOf(
                SelrovexTabFeature(DJ_TAB_ID, true),
                SelrovexTabFeature(FILES_TAB_ID, true),
                SelrovexTabFeature(DONATE_UKR_TAB_ID, true),
                SelrovexTabFeature(DROPBOX_TAB_ID, true),
                SelrovexTabFeature(TIDAL_TAB_ID, true),
                SelrovexTabFeature(WEB_TAB_ID, true)
            )
    }
}
