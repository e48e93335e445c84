/*
 * Member-less internal subclass of i0 that fixes its type argument to BpmFeatureImpl.
 */
package app.audio

import app.bpm.BpmFeatureImpl
import r.a.a.i0

internal class ChatPanelRef : i0<BpmFeatureImpl>()
