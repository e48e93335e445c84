package app.common.extensions

import android.view.View

/**
 * Hides the soft keyboard shown for this view's window.
 */
fun View.hideKeyboard() = com.facebook.login.t_2.M(this)
