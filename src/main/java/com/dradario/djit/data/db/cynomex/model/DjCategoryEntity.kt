/*
 * Pairs a category id with its title; equality compares both fields.
 */
package com.dradario.djit.data.db.cynomex.model

data class DjCategoryEntity(
        val id: Int,
        val title: String
)
