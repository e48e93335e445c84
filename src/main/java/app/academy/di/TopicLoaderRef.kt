/*
 * Subclass of i0 fixed to ShouldStartAcademyWithTopicsStore, not its Impl.
 */
package app.academy.di

import app.academy.promo.start.ShouldStartAcademyWithTopicsStore
import r.a.a.i0

class TopicLoaderRef : i0<ShouldStartAcademyWithTopicsStore>()
