/*
 * An empty i0 subclass carrying AcademyRepository as its only type argument.
 */
package app.academy.progress

class AcademyRepositoryRef : r.a.a.i0<AcademyRepository>()
