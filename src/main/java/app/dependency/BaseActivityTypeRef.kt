/*
 * Subclasses i0 with AppCompatActivity, which is the argument type of the MainLifecycleFactory
 * binding.
 */
package app.dependency

import androidx.appcompat.app.AppCompatActivity
import r.a.a.i0

internal class BaseActivityTypeRef : i0<AppCompatActivity>()
