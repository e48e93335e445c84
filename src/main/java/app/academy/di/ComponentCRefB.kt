/*
 * CompositeCFactoryB wraps this in TT to fetch the untagged PracticeDataSource.
 */
package app.academy.di

import academy.practice.track.PracticeDataSource
import r.a.a.i0

internal class ComponentRefB : i0<PracticeDataSource>()
