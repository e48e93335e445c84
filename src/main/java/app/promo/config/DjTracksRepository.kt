/*
 * Reads the tracks config synchronously through getFeature on every property access. freeTrackIds
 * turns the ids into strings and drops duplicates, so ids 7, 7, 9 give {"7", "9"}.
 */
package app.promo.config

import app.config.helper.PromoManager
import com.dradario.djit.promobase.data.model.DjTracksConfig

class DjTracksRepository(val configHelper: PromoManager) {

    val djTracksConfig: DjTracksConfig
        get() = configHelper.getFeature(DjTracksConfig.KEY, DjTracksConfig::class.java)

    val freeTrackIds: Set<String>
        get() = djTracksConfig.freeTracksIds.map { it.toString() }.toSet()

    val segment: String
        get() = djTracksConfig.segment

    val apiBaseUrl: String
        get() = djTracksConfig.apiBaseUrl
}
