/*
 * Subclasses i0 with AppCompatActivity, which MainLifecycleFactory uses as the argument type when
 * it requests a factory.
 */
package app.dependency

import androidx.appcompat.app.AppCompatActivity
import r.a.a.i0

internal class ActivityTypeRef : i0<AppCompatActivity>()
