/*
 * Builds AcademyRepository from two dkodein lookups with no tag: the database through DatabaseRef
 * and the AcademyPracticeDao through PracticeDaoRef.
 */
package app.academy.progress

import org.kodein.di.TT
import app.academy.db.AcademyPracticeDao

val AcademyRepositoryBinding: r.a.a.k.() -> AcademyRepository = {
    val database = dkodein.Instance(TT(DatabaseRef()), null) as u.w.j
    val practiceDao = dkodein.Instance(TT(PracticeDaoRef()), null) as AcademyPracticeDao
    AcademyRepository(database, practiceDao)
}
