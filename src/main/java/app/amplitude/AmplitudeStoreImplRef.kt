/*
 * Subclass of i0 fixed to AmplitudeStore, used as the binding's created type.
 */
package app.amplitude

import r.a.a.i0

class AmplitudeStoreImplRef() : i0<AmplitudeStore>()
