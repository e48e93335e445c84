package com.dradario.djit.services

import android.app.Service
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
        lifecycleRelay.relay.onNext(a_2.Event.BEGIN)
        // Registered only after BEGIN is emitted. Weak references let a destroyed service be
        // collected even while the list still holds an entry for it.
        services.add(WeakReference(this))
    }

    override fun onDestroy() {
        lifecycleRelay.relay.onNext(a_2.Event.END)
        // Drops this service together with references that were already collected
        services.removeAll { it.get() == null || it.get() == this }
        // Disposed before super.onDestroy, which ends the subscriptions subclasses add here, such
        // as PlayerService's audio setup chain.
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
