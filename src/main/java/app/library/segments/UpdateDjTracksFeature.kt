/*
 * The feature's contract: Load intents go in, and the loading state and category news come out.
 */
package app.library.segments

import com.badoo.mvicore.feature.Feature

interface UpdateDjTracksFeature : Feature<UpdateDjTracksIntent, UpdateDjTracksState, UpdateDjTracksNews>
