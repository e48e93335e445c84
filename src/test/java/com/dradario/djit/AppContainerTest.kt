package com.dradario.djit

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.drive.tracks.TrackSource
import app.dropbox.di.DropBoxSourceName
import app.tidal.subscription.popup2.SubscriptionPopupArgs
import app.track.model2.EffectType
import com.badoo.mvicore.binder.Binder
import com.badoo.mvicore.binder.lifecycle.ManualLifecycle
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.io.File
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Multi2
import org.kodein.di.TypeReference
import org.kodein.di.TypeToken
import org.kodein.di.UnitToken
import org.kodein.di.direct
import org.kodein.di.generic.kcontext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The whole container: from the started app at the mixer, every binding of App's Kodein resolves as MainActivity
 * asks for it (in the activity's context), a factory with an argument of the kind its screens hand in. A binding
 * whose provider asks for a missing one fails here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AppContainerTest {

    @get:Rule
    val start = MixerStart()

    @Test
    fun everyBindingOfTheAppResolves() {
        val activity = start.openMixer().requireActivity() as AppCompatActivity
        val kodein = (activity.application as App).kodein
        val direct = kodein.direct.On(kcontext<AppCompatActivity>(activity))
        val failures = ArrayList<String>()
        val bindings = kodein.container.tree.bindings.keys
        for (key in bindings) {
            @Suppress("UNCHECKED_CAST")
            try {
                if (key.argType == UnitToken) direct.Instance(key.type as TypeToken<Any>, key.tag)
                else direct.Factory(key.argType as TypeToken<Any>, key.type as TypeToken<Any>, key.tag)
                    .invoke(argument(jvmType(key.argType), key.argType, activity))
            } catch (e: Exception) {
                failures += key.description + ": " + (generateSequence<Throwable>(e) { it.cause }.last().message ?: e).toString().lineSequence().first()
            }
        }
        println("${bindings.size} bindings resolved")

        // What the screens and services ask for with `by instance()`: each type is bound, or is a factory's argument.
        val known = bindings.flatMap { listOf(jvmType(it.type).typeName, jvmType(it.argType).typeName) }.toSet()
        val argumentClasses = bindings.mapNotNull { jvmType(it.argType) as? Class<*> }
        // A factory's argument may be handed in as its subclass, or as a function that gives it (fArg).
        fun isKnown(type: Type): Boolean = type.typeName in known ||
            type is WildcardType && isKnown(type.upperBounds[0]) ||
            type is Class<*> && argumentClasses.any { it.isAssignableFrom(type) } ||
            type is ParameterizedType && type.rawType == Function0::class.java && isKnown(type.actualTypeArguments[0])
        val classes = generateSequence(File(ClassLoader.getSystemResource("com/dradario/djit/App.class").toURI())) { it.parentFile }.elementAt(4)
        val asks = classes.walk().filter { "\$special\$\$inlined\$instance" in it.name }.toList()
        for (file in asks) {
            val name = file.relativeTo(classes).path.removeSuffix(".class").replace(File.separatorChar, '.')
            val reference = Class.forName(name, false, javaClass.classLoader).genericSuperclass as? ParameterizedType ?: continue
            if (reference.rawType != TypeReference::class.java) continue
            val asked = reference.actualTypeArguments[0]
            if (!isKnown(asked)) failures += "${name.substringBefore('$')} asks for ${asked.typeName}: no binding"
        }
        assertEquals(emptyList<String>(), failures)
    }

    /** A value of [type] such as the screens hand to a factory: their lifecycle, a deck, a drive, a filter... */
    private fun argument(type: Type, token: TypeToken<*>, activity: AppCompatActivity): Any = when (type) {
        is WildcardType -> argument(type.upperBounds[0], token, activity)
        is ParameterizedType -> if (type.rawType == ObservableSource::class.java) Observable.empty<Any>() else {
            val parts = type.actualTypeArguments.map { argument(it, token, activity) }
            when (type.rawType) {
                Pair::class.java -> Pair(parts[0], parts[1])
                Triple::class.java -> Triple(parts[0], parts[1], parts[2])
                Multi2::class.java -> @Suppress("UNCHECKED_CAST") Multi2(parts[0], parts[1], token as TypeToken<Multi2<Any, Any>>)
                else -> throw AssertionError("no argument of type $type")
            }
        }
        Lifecycle::class.java -> activity.lifecycle
        com.badoo.mvicore.binder.lifecycle.Lifecycle::class.java -> ManualLifecycle()
        String::class.java -> "A"
        java.lang.Boolean::class.java -> false
        java.lang.Integer::class.java -> 1
        TrackSource::class.java -> DropBoxSourceName
        EffectType::class.java -> EffectType.HIGH_FILTER
        Binder::class.java -> Binder()
        SubscriptionPopupArgs::class.java -> SubscriptionPopupArgs(activity.lifecycle, "")
        else -> {
            val cls = type as Class<*>
            when {
                cls.isInstance(activity) -> activity
                cls.isEnum -> cls.enumConstants[0]
                else -> kotlinObject(cls) ?: throw AssertionError("no argument of type $type")
            }
        }
    }

    /** The Kotlin object [cls] is, or the first one of its sealed cases. */
    private fun kotlinObject(cls: Class<*>): Any? =
        runCatching { cls.getField("INSTANCE").get(null) }.getOrNull()
            ?: cls.declaredClasses.filter { cls.isAssignableFrom(it) }.firstNotNullOfOrNull { kotlinObject(it) }

    private fun jvmType(token: TypeToken<*>): Type =
        token.javaClass.getMethod("getJvmType").also { it.isAccessible = true }.invoke(token) as Type
}
