/*
 * A Keyed "privacy_settings" feature holding arrays of advertising and analytics links, each bound
 * by FieldKey.
 */
package com.dradario.gdpr.st

import app.analytics4.Keyed
import app.annotations.FieldKey

class PrivacySettingsFeature: Keyed {
    override val key = "privacy_settings"

    @FieldKey("advt_links")
    lateinit var advtLinks: Array<PrivacyLink>

    @FieldKey("analytics_links")
    lateinit var analyticsLinks: Array<PrivacyLink>
}
