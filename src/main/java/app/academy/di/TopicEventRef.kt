/*
 * Subclass of i0 fixed to ShouldStartAcademyWithTopicsStoreImpl, the concrete class.
 */
package app.academy.di

import app.academy.promo.start.ShouldStartAcademyWithTopicsStoreImpl
import r.a.a.i0

class TopicEventRef : i0<ShouldStartAcademyWithTopicsStoreImpl>()
