/*
 * Holds the settings of an exit dialog as a Keyed object under the key "exit_dialog": three button
 * texts, a description, a header URL and a list of app entries. Each field is tagged with a
 * FieldKey name.
 */
package com.dradario.exitdialog

import app.analytics4.Keyed
import app.annotations.FieldKey
import app.annotations.MarkerFieldB as StringField

class ExitDialogFeature : Keyed {

    override val key: String get() = KEY

    @FieldKey("neutral_text")
    @StringField
    var neutralText: String? = null

    @FieldKey("positive_text")
    @StringField
    var positiveText: String? = null

    @FieldKey("negative_text")
    @StringField
    var negativeText: String? = null

    @FieldKey("description")
    @StringField
    var description: String? = null

    @FieldKey("header_url")
    @StringField
    var headerUrl: String? = null

    @FieldKey("apps")
    private var apps: Array<ExitAppItem>? = null

    /**
     * Public view of the private apps field; reads and writes pass straight through to it.
     */
    var exitApps: Array<ExitAppItem>?
        get() = apps
        set(value) {
            apps = value
        }

    data class ExitAppItem(
        @FieldKey("app_name")
        var appName: String? = null,
        @FieldKey("app_id")
        var appId: String? = null
    )

    companion object {
        const val KEY = "exit_dialog"
    }
}
