/*
 * Declares an empty subclass of i0 typed with ApplicationLifecycleEvents.
 */
package app.syroria.di

import r.a.a.i0

import com.dradario.djit.ApplicationLifecycleEvents

class LifecycleEventsToken : i0<ApplicationLifecycleEvents>()
