package app.utility

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs a compiled suspend block of two arguments (scope, continuation) in the caller's coroutine. */
internal suspend operator fun <T> Function2<CoroutineScope, Continuation<T>, Any?>.invoke(): T = coroutineScope {
    suspendCoroutineUninterceptedOrReturn { continuation -> this@invoke.invoke(this, continuation) }
}
