/*
 * Keeps the chosen DJ level as a string in AppPreferences.djLevel, where null means no level has
 * been chosen yet. While the level is unset, djUserLevel reports an empty string.
 */
package app.chooselevel2

import app.promo.config.DjUserLevelSource
import app.promo.model.PlayerLevel
import app.prefs.AppPreferences
import s.a.h.chooselevel.completion.CompleteChooseLevelRepository
import java.util.Locale

class ChooseLevelStore(private val prefs : AppPreferences) : CompleteChooseLevelRepository, DjUserLevelSource {
    override fun isLevelChosen() : Boolean {
        return this.prefs.djLevel != null
    }
    override val djUserLevel : String get() {
        return this.prefs.djLevel ?: ""
    }
    override fun setLevelChosen(playerLevel: PlayerLevel) {
        // The level's name is lowercased with Locale.ROOT so the stored text does not depend on
        // the device locale. For example, a name of PRO is saved as pro.
        this.prefs.djLevel = playerLevel.name.lowercase(Locale.ROOT)
    }
}
