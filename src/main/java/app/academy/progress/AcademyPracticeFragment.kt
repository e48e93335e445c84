/*
 * An empty i0 subclass whose type argument is CancelFlag; it adds no members.
 */
package app.academy.progress

import academy.practice.track.CancelFlag

class AcademyPracticeFragment : r.a.a.i0<CancelFlag>()
