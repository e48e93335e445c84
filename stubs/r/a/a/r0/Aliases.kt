// Minified names of Kodein DI 6's package org.kodein.di.bindings (org.kodein.di:kodein-di-generic-jvm).
package r.a.a.r0

typealias b0_2<C, T> = org.kodein.di.bindings.Singleton<C, T>
typealias c = org.kodein.di.bindings.BindingKodein<*>
typealias i<C, A, T> = org.kodein.di.bindings.Factory<C, A, T>
typealias i0<C> = org.kodein.di.bindings.WithContext<C>
typealias n = org.kodein.di.bindings.NoArgBindingKodein<*>
typealias p = org.kodein.di.bindings.NoArgSimpleBindingKodein<*>
typealias r_2<C, T> = org.kodein.di.bindings.Provider<C, T>
typealias v_2 = org.kodein.di.bindings.ScopeCloseable
typealias y_2 = org.kodein.di.bindings.SimpleBindingKodein<*>
