/*
 * Base for Android services that get their dependencies from the closest Kodein container and
 * report their own lifecycle through a relay. onCreate emits BEGIN and records a weak reference in
 * the shared services list. onDestroy emits END, prunes that list and disposes the subscriptions
 * in compositeDisposable before the platform teardown. Subclasses must call super in both
 * callbacks for this order to hold.
 */
package com.dradario.djit.services

import android.app.Service
import app.ui.WatcherConsumer
import com.badoo.mvicore.ModelWatcher
import com.badoo.mvicore.binder.lifecycle.Lifecycle
import io.reactivex.functions.Consumer
import io.reactivex.disposables.CompositeDisposable
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.closestKodein
import s.f.a.e.d.a_2
import s.f.a.e.d.b
import java.lang.ref.WeakReference

abstract class BaseService : Service(), KodeinAware {

    companion object {
        // References to the services that are currently alive
        val services = mutableListOf<WeakReference<out BaseService>>()
    }

    override val kodeinTrigger: KodeinTrigger? = null
    override val kodein: Kodein by closestKodein()

    protected val lifecycleRelay = b()
    protected val compositeDisposable = CompositeDisposable()

    override fun onCreate() {
        super.onCreate()
        lifecycleRelay.relay.onNext(Lifecycle.Event.BEGIN)
        services.add(WeakReference(this))
    }

    /**
     * A model watcher built by init; the consumer hands each model to it.
     */
    fun <Model> consumerWatcher(init: ModelWatcher.Builder<Model>.() -> Unit): Consumer<Model> {
        val builder = ModelWatcher.Builder<Model>()
        builder.init()
        return WatcherConsumer(ModelWatcher(builder.watchers, builder.childWatchers))
    }

    override fun onDestroy() {
        lifecycleRelay.relay.onNext(Lifecycle.Event.END)
        // Drops this service together with references that were already collected
        services.removeAll { it.get() == null || it.get() == this }
        // This runs after END is emitted, so bindings tied to the relay are told to end before the
        // subscriptions added here are disposed.
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
