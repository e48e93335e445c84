/*
 * StoreRefC is an empty i0 subclass whose type argument is PracticeScoreStore.
 */
package app.academy.di

import app.academy.practice.score.PracticeScoreStore
import r.a.a.i0

internal class StoreRefC : i0<PracticeScoreStore>()
