/*
 * Links one track to one category and records its position there.
 */
package com.dradario.djit.data.db.cynomex.model

data class CynoMexInCategory(
    val categoryId: Int,
    val trackId: Int,
    val position: Int
)
