/*
 * Config feature under "academy_topic_type" that selects which TopicItemType academy topic items
 * use, with CORNER_ICONS as the constructor default.
 */
package com.dradario.djit.promobase.data.model.academy.academytopictype

import topicitem.TopicItemType
import config.ConfigFeature
import configannotation.ConfigKey

class AcademyTopicTypeConfigFeature(
    @ConfigKey("type")
    var type: TopicItemType = DEFAULT_ITEM_TYPE
) : ConfigFeature {

    override val key: String = KEY

    companion object {
        const val KEY = "academy_topic_type"
        private val DEFAULT_ITEM_TYPE = TopicItemType.CORNER_ICONS
    }
}
