/*
 * Config feature under "academy_type" that selects the academy's AcademyColorType, with BLUE as
 * the constructor default. Its companion KEY exposes the key without needing an instance.
 */
package com.dradario.djit.promobase.data.model.academy.academytype

import academycolor.AcademyColorType
import config.ConfigFeature
import configannotation.ConfigKey

class AcademyTypeConfigFeature(
    @ConfigKey("type")
    var type: AcademyColorType = DEFAULT_ACADEMY_TYPE
) : ConfigFeature {

    override val key = KEY

    companion object {
        const val KEY = "academy_type"
        private val DEFAULT_ACADEMY_TYPE = AcademyColorType.BLUE
    }
}
