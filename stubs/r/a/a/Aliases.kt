// Minified names of Kodein DI 6's package org.kodein.di (org.kodein.di:kodein-di-generic-jvm).
package r.a.a

typealias i0<T> = org.kodein.di.TypeReference<T>
typealias k0<T> = org.kodein.di.TypeToken<T>
typealias j = org.kodein.di.DKodein
typealias l = org.kodein.di.DKodein
typealias k = org.kodein.di.DKodeinAware
typealias q = org.kodein.di.KodeinAware
typealias v_2<C> = org.kodein.di.KodeinContext<C>
typealias a0_2 = org.kodein.di.KodeinTrigger
