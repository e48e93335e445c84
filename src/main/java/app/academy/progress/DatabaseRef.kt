/*
 * An instance is passed to TT in AcademyRepositoryBinding to fetch the u.w.j database.
 */
package app.academy.progress

class DatabaseRef : r.a.a.i0<u.w.j>()
