/*
 * Fixes i0 to PracticeDataSource; SessionFactory passes it untagged.
 */
package app.academy.di

import academy.practice.track.PracticeDataSource
import r.a.a.i0

class SessionConfigRef : i0<PracticeDataSource>()
