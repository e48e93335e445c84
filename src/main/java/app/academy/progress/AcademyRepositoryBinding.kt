package app.academy.progress

import app.academy.db.AcademyPracticeDao

/**
 * Both lookups use non-null casts, so a missing or mistyped entry throws before AcademyRepository
 * is built.
 */
val AcademyRepositoryBinding: r.a.a.k.() -> AcademyRepository = {
    val database = c().b(r.a.a.a_2.a(DatabaseRef().a), null) as u.w.j
    val practiceDao = c().b(r.a.a.a_2.a(PracticeDaoRef().a), null) as AcademyPracticeDao
    AcademyRepository(database, practiceDao)
}
