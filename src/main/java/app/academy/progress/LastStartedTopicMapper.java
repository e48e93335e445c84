/*
 * Turns a last started topic id into a stream of pairs: the id, and the count the practice DAO
 * gives for that topic with threshold 50, each count wrapped by StartedTopicPairMapper.
 */
package app.academy.progress;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import kotlin.Pair;
import z.v.c.Intrinsics;

public final class LastStartedTopicMapper implements Function<Integer, ObservableSource<Pair<Integer, Integer>>> {
	public final AcademyRepository academyRepository;

	public LastStartedTopicMapper(AcademyRepository academyRepository) {
		this.academyRepository = academyRepository;
	}

	@Override // io.reactivex.functions.Function
	public final ObservableSource<Pair<Integer, Integer>> apply(Integer o) {
		AcademyRepository academyRepository = this.academyRepository;
		Integer num = (Integer) o;
		Intrinsics.g(academyRepository, "this$0");
		// The -235 placeholder is emitted before any DAO result, so subscribers get a pair at
		// once.
		Intrinsics.g(num, "lastStartedTopicId");
		// -235 stands for "no completed practice for the topic"
		return academyRepository.practiceDao.countPracticesWithScore(num, 50).startWith(-235).map(new StartedTopicPairMapper(num));
	}
}
