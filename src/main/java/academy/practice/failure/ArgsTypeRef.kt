/*
 * Keys the Triple of lifecycle, track and practice id that the fragment passes.
 */
package academy.practice.failure

import app.practice.model.PracticeTrack
import r.a.a.i0
import u.q.h

class ArgsTypeRef : i0<Triple<h, PracticeTrack, Int>>()
