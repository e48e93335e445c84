/*
 * An instance is passed to TT in AcademyRepositoryBinding to fetch the AcademyPracticeDao.
 */
package app.academy.progress

import app.academy.db.AcademyPracticeDao

class PracticeDaoRef : r.a.a.i0<AcademyPracticeDao>()
