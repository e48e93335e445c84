/*
 * Holds one exam card inflated from item_exam_academy_practice, with attachToRoot false so that
 * RecyclerView adds the view itself.
 */
package academy.selectedtopic.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dj.mixer.music.pro.sound.effects.R

class ExamPracticeViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_exam_academy_practice,
                parent,
                false
            )
    )
