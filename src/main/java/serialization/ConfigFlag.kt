package serialization

/**
 * Marks a field that keeps its default when the config leaves it out: the app's [app.annotations.MarkerFieldB].
 */
typealias ConfigFlag = app.annotations.MarkerFieldB
