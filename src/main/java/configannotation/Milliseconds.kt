package configannotation

/**
 * Marks a duration field given in milliseconds: the app's [app.annotations.MarkerFieldA].
 */
typealias Milliseconds = app.annotations.MarkerFieldA
