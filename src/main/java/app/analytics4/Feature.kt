package app.analytics4

/**
 * A config feature: the features the config manager hands out are the keyed ones.
 */
typealias Feature = Keyed
