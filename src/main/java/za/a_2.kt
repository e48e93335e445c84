package za

/** The config key of a field (`app.annotations.FieldKey`) under the minified name the config feature models use. */
typealias a_2 = app.annotations.FieldKey
