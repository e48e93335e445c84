/*
 * Member-less internal subclass of i0 that fixes its type argument to LoadFeature.
 */
package app.audio

import app.deck.load.LoadFeature
import r.a.a.i0

internal class MailBoxRef : i0<LoadFeature>()
