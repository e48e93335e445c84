package qd

import android.view.View

/**
 * Runs action on each click of the view.
 */
fun View.setClick(action: () -> Unit) {
    setOnClickListener { action() }
}
