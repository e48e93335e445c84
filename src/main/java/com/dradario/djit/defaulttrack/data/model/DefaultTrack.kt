/*
 * Describes one track by title, genre, artist, length in seconds, file path and a lock flag, as a
 * subclass of SortableItem.
 */
package com.dradario.djit.defaulttrack.data.model

import app.core.sorting.SortableItem

/**
 * The id overrides a member of SortableItem, while bpm and key are nullable, so readers must
 * handle their absence.
 */
data class DefaultTrack(
        override val id: String,

        val title: String,

        val genre: String,

        val artist: String,

        val lengthSec: Int,

        val filePath: String,

        val bpm: Float?,

        val key: String?,

        val isLocked: Boolean) : SortableItem()
