/*
 * Pairs a segment id with its title; equality compares both fields.
 */
package com.dradario.djit.data.db.cynomex.model

data class DjSegmentEntity(
        val id: Int,
        val title: String
)
