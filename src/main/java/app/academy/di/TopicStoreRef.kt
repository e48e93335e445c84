/*
 * Subclass of i0 whose type argument is fixed to TrackAssetLoader.
 */
package app.academy.di

import academy.practice.track.TrackAssetLoader
import r.a.a.i0

class TopicStoreRef : i0<TrackAssetLoader>()
