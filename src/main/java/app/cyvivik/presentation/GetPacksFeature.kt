/*
 * Packs feature contract: Unit wishes in, GetPacksState out, GetPacksEvent notifications.
 */
package app.cyvivik.presentation

import com.badoo.mvicore.feature.Feature

interface GetPacksFeature : Feature<Unit, GetPacksState, GetPacksEvent>
