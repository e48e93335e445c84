/*
 * Subclasses i0 with ShouldShowTutorialFeature as its only type argument and declares no members.
 */
package app.dependency

import app.signin.state.ShouldShowTutorialFeature
import r.a.a.i0

internal class DownloadTypeRef : i0<ShouldShowTutorialFeature>()
