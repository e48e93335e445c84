/*
 * RepoRef is an empty i0 subclass carrying the type argument TrackAssetLoader.
 */
package app.academy.di

import academy.practice.track.TrackAssetLoader
import r.a.a.i0

internal class RepoRef : i0<TrackAssetLoader>()
