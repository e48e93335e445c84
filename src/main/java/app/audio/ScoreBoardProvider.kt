/*
 * Returns a fresh PlayButtonModel on every call, ignoring both the scope and the screenType
 * argument.
 */
package app.audio

import app.track.model2.ScreenType
import playbutton.PlayButtonModel
import r.a.a.r0.y_2

internal object ScoreBoardProvider : (y_2, ScreenType) -> PlayButtonModel {
    override fun invoke(
        scope: y_2,
        screenType: ScreenType,
    ): PlayButtonModel = PlayButtonModel()
}
