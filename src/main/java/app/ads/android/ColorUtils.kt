package app.ads.android

import android.graphics.Color

/** A colour given as hex digits, with or without a leading '#' ("#RRGGBB", "AARRGGBB"); unreadable text is transparent. */
fun String.parseHexColor(): Int =
    try {
        Color.parseColor(if (startsWith("#")) this else "#$this")
    } catch (e: IllegalArgumentException) {
        Color.TRANSPARENT
    }
