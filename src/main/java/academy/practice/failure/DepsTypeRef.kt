/*
 * Keys the AcademyPracticeFailureCompleteBindings that the fragment asks the container for.
 */
package academy.practice.failure

import r.a.a.i0

class DepsTypeRef : i0<AcademyPracticeFailureCompleteBindings>()
