// Stand-in for MVICore's ModelWatcher (com.badoo.mvicore), which no registry here serves.
package com.badoo.mvicore

/** True when a watched field changed from the first value to the second. */
typealias DiffStrategy<Field> = (Field, Field) -> Boolean

/**
 * Fed with models, calls each watcher's callback with its field the first time and whenever the field
 * changed; models of a type in [childWatchers] are handed on to that type's watcher too.
 */
class ModelWatcher<Model>(
    private val watchers: List<Watcher<Model, Any?>>,
    private val childWatchers: Map<Class<*>, ModelWatcher<*>>
) {
    class Watcher<Model, Field>(
        val selector: (Model) -> Field,
        val diff: DiffStrategy<Field>,
        val callback: (Field) -> Unit
    ) {
        private var last: Any? = NONE

        @Suppress("UNCHECKED_CAST")
        fun accept(model: Model) {
            val field = selector(model)
            val old = last
            if (old === NONE || diff(old as Field, field)) {
                last = field
                callback(field)
            }
        }

        fun clear() {
            last = NONE
        }
    }

    @Suppress("UNCHECKED_CAST")
    operator fun invoke(model: Model) {
        watchers.forEach { it.accept(model) }
        childWatchers.forEach { (type, watcher) ->
            if (type.isInstance(model)) (watcher as ModelWatcher<Any?>).invoke(model)
        }
    }

    /** Forgets the fields seen, so the next model calls every callback again. */
    fun clear() {
        watchers.forEach { it.clear() }
        childWatchers.values.forEach { it.clear() }
    }

    class Builder<Model> {
        val watchers = mutableListOf<Watcher<Model, Any?>>()
        val childWatchers = mutableMapOf<Class<*>, ModelWatcher<*>>()

        @Suppress("UNCHECKED_CAST")
        fun <Field> watch(selector: (Model) -> Field, diff: DiffStrategy<Field> = { old, new -> old != new }, callback: (Field) -> Unit) {
            watchers.add(Watcher(selector, diff, callback) as Watcher<Model, Any?>)
        }
    }

    private object NONE
}
