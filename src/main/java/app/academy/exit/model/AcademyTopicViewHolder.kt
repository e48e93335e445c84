/*
 * Holds one academy topic row, inflating item_academy_topic against the parent without attaching
 * it, because RecyclerView adds the view itself.
 */
package app.academy.exit.model

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import dj.mixer.music.pro.sound.effects.R

internal class AcademyTopicViewHolder(
    parent: ViewGroup,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(
        parent.context,
    ).inflate(
        R.layout.item_academy_topic,
        parent,
        false,
    ),
)
