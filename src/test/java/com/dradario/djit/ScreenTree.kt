/*
 * Renders an activity's current screen as indented plain text, which the start-up tests print or
 * put into their time-out errors. The fragment section comes first, then the view section. Two
 * recursive StringBuilder extensions walk the added fragments through each child fragment manager
 * and the window's views from the decor view down, indenting two spaces per level.
 */
package com.dradario.djit

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The screen as the user has it: the fragments that are added (nested as they are hosted) and the
 * views of the window, each with its id and text.
 */
object ScreenTree {

    fun of(activity: FragmentActivity): String = buildString {
        appendLine("activity ${activity.javaClass.name}")
        appendLine("fragments:")
        activity.supportFragmentManager.fragments.forEach { fragments(it, 1) }
        appendLine("views:")
        views(activity.window.decorView, 1)
    }

    private fun StringBuilder.fragments(fragment: Fragment, depth: Int) {
        append("  ".repeat(depth)).append(fragment.javaClass.name)
        fragment.tag?.let { append(" tag=").append(it) }
        // Fragment.isVisible is also false for a fragment with no attached view, so "(hidden)"
        // marks those too, not only hidden ones.
        if (!fragment.isVisible) append(" (hidden)")
        appendLine()
        fragment.childFragmentManager.fragments.forEach { fragments(it, depth + 1) }
    }

    private fun StringBuilder.views(view: View, depth: Int) {
        append("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (view.id != View.NO_ID) {
            // Ids not defined as resources throw on lookup; the raw number is printed instead.
            val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()
            append(" #").append(name ?: view.id.toString())
        }
        if (view is TextView && !view.text.isNullOrEmpty()) append(" \"").append(view.text).append('"')
        // Any visibility other than VISIBLE or GONE is INVISIBLE.
        if (view.visibility != View.VISIBLE) append(if (view.visibility == View.GONE) " (gone)" else " (invisible)")
        appendLine()
        if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i), depth + 1)
    }
}
