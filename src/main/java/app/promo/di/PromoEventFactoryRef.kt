/*
 * i0 subclass over a function that maps an Application to a nullable Observable of LifecycleEvent.
 */
package app.promo.di

import app.lifecycle2.LifecycleEvent
import android.app.Application
import r.a.a.i0
import x.a.q

class PromoEventFactoryRef : i0<Function1<Application, io.reactivex.Observable<LifecycleEvent>?>>()
