/*
 * Fixes i0 to PracticeDataSource; SessionFactoryB passes it untagged.
 */
package app.academy.di

import academy.practice.track.PracticeDataSource
import r.a.a.i0

class SessionConfigRefB : i0<PracticeDataSource>()
