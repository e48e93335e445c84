package app.deck.controls

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import dj.mixer.music.pro.sound.effects.R

/** The fragments of [fm] and, below each, of its children. */
fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

/** The list's rows by their names, each bound by the list's adapter as the list binds it. */
fun rows(list: RecyclerView): Map<String, View> {
    @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    return (0 until adapter.itemCount).map { position ->
        adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
    }.associateBy { it.findViewById<TextView>(R.id.tvFxItem).text.toString() }
}
