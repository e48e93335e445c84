/*
 * Subclass of i0 fixed to SpecialAmplitudeEventsRepository, used as the bound type.
 */
package app.amplitude

import app.amplitude.repository.SpecialAmplitudeEventsRepository
import r.a.a.i0

class AmplitudeTrackerRef() : i0<SpecialAmplitudeEventsRepository>()
