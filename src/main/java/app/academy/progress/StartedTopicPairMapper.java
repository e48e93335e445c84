/*
 * Pairs the topic id captured at construction with each incoming count, emitting Pair(topic id,
 * count) with the id first; one instance serves one topic id.
 */
package app.academy.progress;

import io.reactivex.functions.Function;
import kotlin.Pair;
import z.v.c.Intrinsics;

public final class StartedTopicPairMapper implements Function<Integer, Pair<Integer, Integer>> {
	public final Integer lastStartedTopicId;

	public StartedTopicPairMapper(Integer num) {
		this.lastStartedTopicId = num;
	}

	@Override // io.reactivex.functions.Function
	public final Pair<Integer, Integer> apply(Integer o) {
		Integer num = this.lastStartedTopicId;
		Integer num2 = (Integer) o;
		Intrinsics.g(num, "$lastStartedTopicId");
		Intrinsics.g(num2, "completedPracticesForTopicCount");
		return new Pair<>(num, num2);
	}
}
