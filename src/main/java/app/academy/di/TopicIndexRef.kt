/*
 * Subclass of i0 whose type argument is fixed to PracticeFeatureImpl.
 */
package app.academy.di

import app.practice.session.PracticeFeatureImpl
import r.a.a.i0

class TopicIndexRef : i0<PracticeFeatureImpl>()
