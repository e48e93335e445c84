/*
 * An empty i0 subclass over AcademyPracticeDao, the same type that PracticeDaoRef also names.
 */
package app.academy.progress

import app.academy.db.AcademyPracticeDao

class PracticeDaoRef2 : r.a.a.i0<AcademyPracticeDao>()
