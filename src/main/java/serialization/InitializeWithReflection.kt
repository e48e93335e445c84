package serialization

/**
 * Marks a field that keeps its default when the config leaves it out: the app's [app.annotations.MarkerFieldB].
 */
typealias InitializeWithReflection = app.annotations.MarkerFieldB
