/*
 * A suspend lambda that runs postUpdate once with its captured bus, identifier, data and channel.
 * create copies these into a fresh instance for each start. invokeSuspend has two steps: with
 * label 0 it makes the call, and if postUpdate suspends, it is resumed later with label 1. That
 * second step only rethrows a failed result before returning Unit.
 */
package app.bus;

import app.common.Closeables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * The coroutine that EventBusImpl launches for one update: the topic's bus parses the data and
 * emits the event on the placement's channel (postUpdate of ScriptEventBus).
 */
public final class EmitEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	private final ScriptEventBus flow;
	private final String identifier;
	private final String data;
	private final MutableSharedFlow channel;
	/**
	 * 0 before the call and 1 after it; the step invokeSuspend runs next.
	 */
	private int label;

	public EmitEventCoroutine(ScriptEventBus flow, String identifier, String data, MutableSharedFlow channel, Continuation<? super EmitEventCoroutine> continuation) {
		super(2, (Continuation) continuation);
		this.flow = flow;
		this.identifier = identifier;
		this.data = data;
		this.channel = channel;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
		return (Continuation<Unit>) (Continuation) new EmitEventCoroutine(flow, identifier, data, channel, (Continuation) continuation);
	}

	@Override
	public Object invoke(Object scope, Object continuation) {
		return ((EmitEventCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		switch (label) {
			case 0:
				Closeables.throwOnFailure(result);
				// Set before the call, so a resume lands in case 1 instead of calling postUpdate
				// again.
				label = 1;
				// Passing this as the continuation makes postUpdate resume this instance when it
				// finishes.
				Object emitted = PostUpdateCoroutineKt.postUpdate(flow, identifier, data, channel, this);
				if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
					return emitted;
				}
				break;
			case 1:
				Closeables.throwOnFailure(result);
				break;
			default:
				throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
		}
		return Unit.INSTANCE;
	}
}
