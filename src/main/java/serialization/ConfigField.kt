package serialization

/**
 * The config key that a feature's field is read from: the app's [app.annotations.FieldKey].
 */
typealias ConfigField = app.annotations.FieldKey
