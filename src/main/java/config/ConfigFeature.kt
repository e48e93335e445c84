package config

/**
 * A feature of the remote config, found by its key: the app's [app.analytics4.Keyed].
 */
typealias ConfigFeature = app.analytics4.Keyed
