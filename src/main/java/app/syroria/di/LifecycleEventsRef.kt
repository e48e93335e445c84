/*
 * Marks the LoadFeature type that SyroRiaProvider looks up as a plain instance.
 */
package app.syroria.di

import app.deck.load.LoadFeature
import r.a.a.i0

class LifecycleEventsRef : i0<LoadFeature>()
