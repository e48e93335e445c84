package app.syroria.di

import playpreview.PlayPreviewDependencies
import r.a.a.i0

/**
 * Typed PlayPreviewDependencies, the same type that SyroRiaProvider builds and returns.
 */
class SyroRiaFeatureRef : i0<PlayPreviewDependencies>()
