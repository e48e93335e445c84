package app.common;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The coroutine helpers that the bus's compiled coroutines call: a failed result rethrown, and a
 * launch whose context (bit 0 of mask) and start (bit 1) take their defaults.
 */
public final class Closeables {

	private Closeables() {
	}

	public static void throwOnFailure(Object result) {
		kotlin.ResultKt.throwOnFailure(result);
	}

	public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object marker) {
		if ((mask & 1) != 0 || context == null) {
			context = EmptyCoroutineContext.INSTANCE;
		}
		if ((mask & 2) != 0 || start == null) {
			start = CoroutineStart.DEFAULT;
		}
		return BuildersKt.launch(scope, context, start, block);
	}
}
