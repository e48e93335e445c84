/*
 * Carries one sample pack with its samples; toModel keeps only id, name and the free flag,
 * dropping filename and samples.
 */
package com.dradario.djit.cyvivik.data.model

import app.cyvivik.model.CyviVikPack

data class CyviVikPackResponse(
        val id: String,
        val name: String,
        val filename: String,
        val isFree: Boolean,
        val samples: List<CyviVikResponse>
) {

    fun toModel(): CyviVikPack = CyviVikPack(
            id = id,
            name = name,
            isFree = isFree
    )
}
