/*
 * Gson model of one segment that nests its categories, a nullable list.
 */
package com.dradario.djit.data.djapi.model

data class DjSegmentResponse(
    val id: Int,
    val title: String,
    val comment: String,
    val categories: List<DjCategoryResponse>?
)
