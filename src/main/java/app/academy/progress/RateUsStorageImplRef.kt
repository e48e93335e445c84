/*
 * An empty i0 subclass over RateUsStorageImpl, the type that AcademyPrefsBinding builds.
 */
package app.academy.progress

class RateUsStorageImplRef : r.a.a.i0<RateUsStorageImpl>()
