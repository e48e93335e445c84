/*
 * Inflates the sort row with the parent's context without attaching it, since RecyclerView
 * attaches item views itself.
 */
package app.sorting.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import dj.mixer.music.pro.sound.effects.R

class SortingViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_selrovex_sort,
            parent,
            false
        )
    ) {

}
