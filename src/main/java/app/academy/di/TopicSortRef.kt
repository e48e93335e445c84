/*
 * Subclass of i0 whose type argument is fixed to AssetTrackLoader.
 */
package app.academy.di

import academy.practice.track.AssetTrackLoader
import r.a.a.i0

class TopicSortRef : i0<AssetTrackLoader>()
