/*
 * Subclasses i0 with MixerFeatures as its type argument and declares no members.
 */
package app.player.flow

import app.deck.features.MixerFeatures
import r.a.a.i0

class PlayerPanelTypeRef : i0<MixerFeatures>()
