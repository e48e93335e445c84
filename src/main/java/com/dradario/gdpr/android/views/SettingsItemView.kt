/*
 * A settings row that inflates its own layout into this LinearLayout. It holds a checked flag that
 * starts as true and an optional check callback.
 */
package com.dradario.gdpr.android.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import dj.mixer.music.pro.sound.effects.R

class SettingsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    @JvmField
    internal var onChecked: ((Boolean) -> Unit)? = null

    @JvmField
    internal var checked: Boolean

    enum class ConsentCategory {
        ADVERTISING, ANALYTICS,
    }

    init {
        checked = true

        // Passing this as the root attaches the inflated views as children of the row.
        inflate(context, R.layout.al_gdpr_item_settings, this)

    }
}
