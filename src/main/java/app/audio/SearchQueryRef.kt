/*
 * Empty i0 subclass whose type argument is ToggleEffect, with no body.
 */
package app.audio

import app.effects.toggle.ToggleEffect
import r.a.a.i0

class SearchQueryRef : i0<ToggleEffect>()
