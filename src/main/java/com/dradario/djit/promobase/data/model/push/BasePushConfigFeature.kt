/*
 * Shared base for keyed push config: an enable flag, optional title, subtitle and body texts, and
 * a delay with its time unit. Each is tagged with a FieldKey name, while subclasses fix key and
 * pick delay and timeUnit.
 */
package com.dradario.djit.promobase.data.model.push

import app.analytics4.Keyed
import app.annotations.FieldKey
import app.annotations.MarkerFieldB as OptionalField

abstract class BasePushConfigFeature(
    @field:FieldKey("enable")
    open var enable: Boolean = DEFAULT_ENABLED,
    @field:FieldKey("title")
    @field:OptionalField
    open var title: String? = null,
    @field:FieldKey("sub_title")
    @field:OptionalField
    open var subTitle: String? = null,
    @field:FieldKey("body")
    @field:OptionalField
    open var body: String? = null,
    @field:FieldKey("delay")
    @field:OptionalField
    open var delay: Long = DEFAULT_DELAY,
    @field:FieldKey("time_unit")
    @field:OptionalField
    open var timeUnit: String = DEFAULT_TIME_UNIT
) : Keyed {

    /**
     * These apply only where a subclass constructor leaves a parameter out. For example, enable
     * stays true and the texts stay null.
     */
    companion object {
        private const val DEFAULT_ENABLED = true
        private const val DEFAULT_DELAY = 0L
        private const val DEFAULT_TIME_UNIT = "min"
    }

    override abstract val key: String
}
