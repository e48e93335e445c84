/*
 * An empty i0 subclass that fixes its type argument to AcademyFlagRepository.
 */
package app.academy.progress

class AcademyFlagRepositoryRef : r.a.a.i0<AcademyFlagRepository>()
