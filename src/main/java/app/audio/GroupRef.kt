/*
 * Type argument is TorvaToFeature, here imported under the alias GroupFeature.
 */
package app.audio

import app.torvato.TorvaToFeature as GroupFeature
import r.a.a.i0

class GroupRef : i0<GroupFeature>()
