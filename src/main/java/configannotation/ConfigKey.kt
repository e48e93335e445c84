package configannotation

/**
 * The config key that a feature's field is read from: the app's [app.annotations.FieldKey].
 */
typealias ConfigKey = app.annotations.FieldKey
