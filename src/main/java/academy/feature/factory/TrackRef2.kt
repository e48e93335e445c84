/*
 * Subclass of i0 typed to PracticeCurrentStepStore, adding no members.
 */
package academy.feature.factory

import app.practice.step.PracticeCurrentStepStore
import r.a.a.i0

class TrackRef2:i0<PracticeCurrentStepStore>()
