/*
 * Public contract for the feature: Unit wishes, loading state, Success news.
 */
package app.promo.gallery.feature

import com.badoo.mvicore.feature.Feature

interface ShouldShowAppsGalleryStore : Feature<Unit, ShouldShowAppsGalleryState, ShouldShowAppsGalleryNews>
