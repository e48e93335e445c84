/*
 * Subclass of i0 whose type argument is fixed to PracticeDataSource.
 */
package app.academy.di

import academy.practice.track.PracticeDataSource
import r.a.a.i0

class SessionConfigRefC : i0<PracticeDataSource>()
