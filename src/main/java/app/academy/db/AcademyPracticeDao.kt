/*
 * Declares reads and writes of academy practice rows: single and batch inserts and updates, an
 * upsert, and lookups by topic. Some lookups return their result directly and others as
 * Observables.
 */
package app.academy.db

import com.dradario.djit.data.db.academy.model.AcademyPracticeEntity
import io.reactivex.Observable

/**
 * The practices of each topic with their scores; AcademyPracticeDaoImpl holds the queries.
 */
abstract class AcademyPracticeDao {

    abstract fun insert(item: AcademyPracticeEntity): Long

    abstract fun insertAll(items: List<@JvmWildcard AcademyPracticeEntity>): List<Long>

    abstract fun update(item: AcademyPracticeEntity)

    abstract fun updateAll(items: List<@JvmWildcard AcademyPracticeEntity>)

    abstract fun upsert(item: AcademyPracticeEntity)

    abstract fun countPracticesWithScore(topicId: Int, minimumScore: Int): Observable<Int>

    abstract fun getMaxTopicId(): Observable<Int>

    /**
     * Returns null when no row matches both ids. Unlike the count and maximum reads, the answer
     * comes back directly.
     */
    abstract fun findPractice(topicId: Int, practiceId: Int): AcademyPracticeEntity?

    abstract fun findByTopic(topicId: Int): Observable<List<AcademyPracticeEntity>>
}
