package com.facebook.login

import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.Window
import androidx.fragment.app.Fragment
import app.drive.tracks.TrackSource
import app.library.storage.model.TrackSourceType
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// The app's own helpers that Kotlin files call as extensions; they hand on to the members of t_2.

/**
 * Keeps the connection's source subscribed through binder for binder's whole life, and returns the
 * connection from there to its consumer, for a shorter-lived binder to bind.
 */
infix fun <Out, In> com.badoo.mvicore.binder.Connection<Out, In>.j0(
    binder: com.badoo.mvicore.binder.Binder
): com.badoo.mvicore.binder.Connection<Out, In> {
    val relay = t_2.KeepingRelay<Out>()
    binder.bind(from to relay)
    return com.badoo.mvicore.binder.Connection(relay, to, transformer)
}

/**
 * Keeps the pair's source subscribed through binder for binder's whole life, and returns the pair
 * from there to its consumer, for a shorter-lived binder to bind.
 */
infix fun <T> Pair<io.reactivex.ObservableSource<out T>, io.reactivex.functions.Consumer<in T>>.k0(
    binder: com.badoo.mvicore.binder.Binder
): Pair<io.reactivex.ObservableSource<T>, io.reactivex.functions.Consumer<in T>> = t_2.k0(this, binder)

/** Sets a click listener that lets clicks through at most once per intervalMs. */
fun View.q0(intervalMs: Long = 500L, listener: View.OnClickListener) = t_2.p0(this, intervalMs, listener)

/** Sets a click listener that lets clicks through at most once per intervalMs; null takes the listener away. */
@JvmName("q0ClickListener")
fun View.q0(intervalMs: Long = 500L, clickListener: View.OnClickListener?) =
    if (clickListener == null) setOnClickListener(null) else t_2.p0(this, intervalMs, clickListener)

/** Runs onClick for a click, at most once per intervalMs. */
fun View.q0(intervalMs: Long = 500L, onClick: (View) -> Unit) = t_2.p0(this, intervalMs) { onClick(it) }

/** Makes the range of the text run onClick when tapped, underlined when underline is set. */
fun SpannableStringBuilder.o0(start: Int, end: Int, onClick: () -> Unit, underline: Boolean = false) =
    t_2.o0(this, start, end, onClick, underline, 0)

/** Appends the text as a link that runs onClick, bold when isBold is set and in the typeface when one is given. */
fun SpannableStringBuilder.d(text: String, onClick: () -> Unit, isBold: Boolean = false, typeface: Typeface? = null) {
    val span = object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()

        override fun updateDrawState(paint: TextPaint) {
            paint.isUnderlineText = false
            paint.isFakeBoldText = isBold
            if (typeface != null) paint.typeface = typeface
        }
    }
    append(text, span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/** Hides the window's system bars. */
fun Window.O() = t_2.O(this)

/** Writes into the fragment's arguments through the writer. */
fun Fragment.b(writer: (Bundle) -> Unit) = t_2.b(this, writer)

/** The open key's place in the key order (12d is 1, 1m is 24); null when it is none. */
fun String.A0(): Int? = t_2.A0(this)

/** The stored type of the track source. */
fun TrackSource.p(): TrackSourceType = t_2.p(this)

/** A property kept in the preferences under the key that key() gives; null when it is not set. */
fun SharedPreferences.t0(key: () -> String): ReadWriteProperty<Any?, String?> = object : ReadWriteProperty<Any?, String?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): String? = getString(key(), null)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) = edit().putString(key(), value).apply()
}

/** A true-or-false property kept in the preferences under the key that key() gives. */
fun SharedPreferences.k(default: Boolean, key: () -> String): ReadWriteProperty<Any?, Boolean> = object : ReadWriteProperty<Any?, Boolean> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = getBoolean(key(), default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) = edit().putBoolean(key(), value).apply()
}

/** A whole-number property kept in the preferences under the key that key() gives. */
fun SharedPreferences.P(default: Int, key: () -> String): ReadWriteProperty<Any?, Int> = object : ReadWriteProperty<Any?, Int> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Int = getInt(key(), default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) = edit().putInt(key(), value).apply()
}
