/*
 * Carries one sample's id, numeric type code and name, and builds the sample model once the caller
 * supplies the file path, offset and length of its data.
 */
package com.dradario.djit.cyvivik.data.model

import app.cyvivik.model.CyviVik
import app.cyvivik.model.SampleType

data class CyviVikResponse(
        val id: Int,
        val type: Int,
        val name: String
) {

    /**
     * Codes 0 to 3 map to sample types; any other code, e.g. 4, throws, so toModel fails for that
     * sample.
     */
    private val typeModel: SampleType
        get() {
            return when (type) {
                0 -> SampleType.DRUM
                1 -> SampleType.INSTRUMENTAL
                2 -> SampleType.FX
                3 -> SampleType.VOCAL
                else -> throw IllegalArgumentException("Unknown CyviVikType for type:$type")
            }
        }

    fun toModel(filePath: String, fileOffset: Int, fileLength: Int): CyviVik = CyviVik(
            id = id,
            name = name,
            type = typeModel,
            filePath = filePath,
            fileOffset = fileOffset,
            fileLength = fileLength
    )

}
