/*
 * Pair type DependenciesFactory takes: lifecycle for StartStopBinderLifecycle, then the
 * PracticeTrack.
 */
package academy.selectedtopic

import app.practice.model.PracticeTrack
import r.a.a.i0

class LifecycleTopicIdPairRef: i0<Pair<u.q.h, PracticeTrack>>()
