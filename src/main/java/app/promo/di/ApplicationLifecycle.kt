package app.promo.di

/**
 * The promo bindings' name for the application's lifecycle: the app-level event stream of
 * [com.dradario.djit.ApplicationLifecycleEvents].
 */
typealias ApplicationLifecycle = com.dradario.djit.ApplicationLifecycleEvents
