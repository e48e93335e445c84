// Stands in for the R8-merged class x.a.b0.b.a_2 (and its x.a.b0.b.e): each member hands on to the real library (Kotlin stdlib, coroutines, serialization, Kodein, RxJava, Okio).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package x.a.b0.b

import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import okio.BufferedSource
import okio.Source
import okio.buffer
import org.kodein.di.DKodein
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinProperty
import org.kodein.di.TypeToken
import org.kodein.di.direct
import org.kodein.di.Instance
import java.io.Closeable
import kotlin.concurrent.thread
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** Kodein: an instance built from an argument (KodeinAware.Instance(argType, type, tag, arg)). */
fun <A, T : Any> KodeinAware.e(argType: TypeToken<in A>, type: TypeToken<T>, tag: Any? = null, arg: () -> A): KodeinProperty<T> =
    Instance(argType, type, tag, arg)

/**
 * Members pass their arguments straight to the library calls named in their docs, with one
 * exception in g1. There, a null context or start whose mask bit is clear becomes
 * EmptyCoroutineContext or CoroutineStart.DEFAULT. The library's launch declares both parameters
 * non-null and throws on null instead.
 */
object a_2 {
    /** RxJavaPlugins' global error handler. */
    @JvmStatic
    var a: Consumer<in Throwable>?
        get() = RxJavaPlugins.getErrorHandler()
        set(value) = RxJavaPlugins.setErrorHandler(value)

    /** Kodein: KodeinAware.Instance(type, tag). */
    @JvmStatic
    fun <T : Any> d(aware: KodeinAware, type: TypeToken<out T>, tag: Any?): KodeinProperty<T> = aware.Instance(type, tag)

    /** Kodein: KodeinAware.Instance(argType, type, tag, arg). */
    @JvmStatic
    fun <A, T : Any> e(aware: KodeinAware, argType: TypeToken<in A>, type: TypeToken<T>, tag: Any?, arg: () -> A): KodeinProperty<T> =
        aware.e(argType, type, tag, arg)

    /** Kodein: KodeinAware.direct. */
    @JvmStatic
    fun w0(kodein: Kodein): DKodein = kodein.direct

    /** CollectionsKt.collectionSizeOrDefault. */
    @JvmStatic
    fun S(iterable: Iterable<*>, default: Int): Int = iterable.collectionSizeOrDefault(default)

    /** MapsKt.mapCapacity. */
    @JvmStatic
    fun k1(expectedSize: Int): Int = mapCapacity(expectedSize)

    /** CollectionsKt.listOf(element). */
    @JvmStatic
    fun <T> j1(element: T): List<T> = listOf(element)

    /** MapsKt.mapOf(pair). */
    @JvmStatic
    fun <K, V> l1(pair: Pair<K, V>): Map<K, V> = mapOf(pair)

    /** ArraysKt.last(array). */
    @JvmStatic
    fun <T> f1(array: Array<out T>): T = array.last()

    /** ArraysKt.contains(array, element). */
    @JvmStatic
    fun <T> W(array: Array<out T>, element: T): Boolean = array.contains(element)

    /** ArraysKt.contains(array, element) for an int array. */
    @JvmStatic
    fun W(array: IntArray, element: Int): Boolean = array.contains(element)

    /** ComparisonsKt.compareBy(selectors). */
    @JvmStatic
    fun <T> T(vararg selectors: (T) -> Comparable<*>?): Comparator<T> = compareBy(*selectors)

    /** LazyKt.lazy(initializer). */
    @JvmStatic
    fun <T> i1(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** ResultKt.throwOnFailure. */
    @JvmStatic
    fun i2(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    /** CloseableKt.closeFinally. */
    @JvmStatic
    fun R(closeable: Closeable?, cause: Throwable?) = closeable.closeFinally(cause)

    /** MathKt.roundToInt. */
    @JvmStatic
    fun B1(value: Float): Int = value.roundToInt()

    /** StringsKt.toDoubleOrNull. */
    @JvmStatic
    fun m2(value: String): Double? = value.toDoubleOrNull()

    /** ThreadsKt.thread with the defaults that the mask marks. */
    @JvmStatic
    fun f2(start: Boolean, isDaemon: Boolean, contextClassLoader: ClassLoader?, name: String?, priority: Int, block: () -> Unit, mask: Int): Thread =
        thread(if (mask and 1 != 0) true else start, if (mask and 2 != 0) false else isDaemon,
            if (mask and 4 != 0) null else contextClassLoader, if (mask and 8 != 0) null else name,
            if (mask and 16 != 0) -1 else priority, block)

    /** BuildersKt.launch with the defaults that the mask marks. */
    @JvmStatic
    fun g1(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
           block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int, unused: Any?): Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit)

    /** BuildersKt.withContext. */
    @JvmStatic
    suspend fun <T> x2(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<T>, Any?>): T =
        withContext(context, block as suspend CoroutineScope.() -> T)

    /** Job.cancel with the default cause that the mask marks. */
    @JvmStatic
    fun N(job: Job, cause: CancellationException?, mask: Int, unused: Any?) = job.cancel(if (mask and 1 != 0) null else cause)

    /** RxJavaPlugins.onError. */
    @JvmStatic
    fun q1(error: Throwable) = RxJavaPlugins.onError(error)

    /** Exceptions.throwIfFatal. */
    @JvmStatic
    fun g2(error: Throwable) = Exceptions.throwIfFatal(error)

    /** SerializersKt.serializer(module, type). */
    @JvmStatic
    fun H1(module: SerializersModule, type: KType): KSerializer<Any?> = module.serializer(type)

    /** SerializersKt.serializer(kClass). */
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun <T : Any> G1(kClass: KClass<T>): KSerializer<T> = kClass.serializer()
    /** SerializersKt.serializer(type). */
    @JvmStatic
    fun G1(type: KType): KSerializer<Any?> = serializer(type)

    /** BuiltinSerializersKt: String.serializer(). */
    @JvmStatic
    fun F1(companion: String.Companion): KSerializer<String> = String.serializer()

    /** BuiltinSerializersKt.MapSerializer. */
    @JvmStatic
    fun <K, V> p(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>): KSerializer<Map<K, V>> =
        MapSerializer(keySerializer, valueSerializer)

    /** Json.encodeToString(serializer, value). */
    @JvmStatic
    fun <T> z2(json: Json, value: T, serializer: SerializationStrategy<T>): String = json.encodeToString(serializer, value)

    /** Okio.buffer(source). */
    @JvmStatic
    fun H(source: Source): BufferedSource = source.buffer()
}
