// Minified names of Kodein DI 6's Android part (stand-in in stubs/org/kodein/di/android).
package r.a.a.q0

typealias a_2 = org.kodein.di.android.x.AndroidLifecycleScope
