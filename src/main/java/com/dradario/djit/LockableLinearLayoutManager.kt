/*
 * A vertical, non-reversed linear layout manager whose scrolling can be switched off: while locked
 * is true, both scroll checks return false.
 */
package com.dradario.djit

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LockableLinearLayoutManager(context: Context) : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {

    var locked: Boolean = false

    override fun canScrollVertically(): Boolean {
        return !locked && super.canScrollVertically()
    }

    override fun canScrollHorizontally(): Boolean {
        return !locked && super.canScrollHorizontally()
    }
}
