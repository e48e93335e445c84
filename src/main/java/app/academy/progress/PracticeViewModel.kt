/*
 * Contains no view-model logic; it is an empty i0 subclass typed AcademyTrackRepository.
 */
package app.academy.progress

class PracticeViewModel : r.a.a.i0<AcademyTrackRepository>()
