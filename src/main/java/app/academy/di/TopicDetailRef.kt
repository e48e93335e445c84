/*
 * Subclass of i0 whose type argument is fixed to PracticeCurrentStepViewModel.
 */
package app.academy.di

import app.practice.step.PracticeCurrentStepViewModel
import r.a.a.i0

class TopicDetailRef : i0<PracticeCurrentStepViewModel>()
