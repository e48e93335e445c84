/*
 * A title and URL pair, each bound to its FieldKey name.
 */
package com.dradario.gdpr.st

import app.annotations.FieldKey

class PrivacyLink {
    @FieldKey("title")
    lateinit var title: String

    @FieldKey("url")
    lateinit var url: String
}
