package topicitem

/**
 * How the academy's topic items are drawn (config "academy_topic_type").
 */
enum class TopicItemType {
    CORNER_ICONS
}
