/*
 * Same shape as AcademyPracticeFragment: an empty i0 subclass over CancelFlag.
 */
package app.academy.progress

import academy.practice.track.CancelFlag

class ContentRef : r.a.a.i0<CancelFlag>()
