/*
 * Contract of the login feature: it takes LoginAction, keeps no state and publishes
 * TidalLoginNews.
 */
package app.tidal.login2

import com.badoo.mvicore.feature.Feature

interface LoginFeature : Feature<LoginAction, Unit, TidalLoginNews>
