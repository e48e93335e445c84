/*
 * Captures the Application-to-Observable of LifecycleEvent function type, variance kept, for
 * Kodein.
 */
package app.promo.di

import android.app.Application
import app.lifecycle2.LifecycleEvent
import org.kodein.di.TypeReference

class AppDependencyTypeRef: TypeReference<Function1<in Application, out io.reactivex.Observable<LifecycleEvent>>>()
