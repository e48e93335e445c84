package academy.selectedtopic

import academy.selectedtopic.adapter.PracticeItem

/**
 * What the selected topic screen shows: its practices, and whether the topic's video lesson was
 * watched (the first practice stays locked until it is).
 */
data class AcademySelectedTopicViewModel(
    val practiceList: List<PracticeItem>,
    val isVideoLessonWatched: Boolean
)
