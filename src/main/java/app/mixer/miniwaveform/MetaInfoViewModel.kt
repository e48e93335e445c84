package app.mixer.miniwaveform

/**
 * The title of the open track; unknownTitle is set when a file is open but has no title to show.
 */
data class MetaInfoViewModel(
    val title: String?,
    val unknownTitle: Boolean
)
