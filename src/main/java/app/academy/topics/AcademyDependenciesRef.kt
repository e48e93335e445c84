/*
 * Wrapped in TT as the result key where the topics module binds AcademyDependenciesFactory.
 */
package app.academy.topics

import r.a.a.i0

class AcademyDependenciesRef : i0<AcademyDependencies>()
