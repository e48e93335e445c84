/*
 * Subclasses i0 with ShouldShowAppsGalleryStore as its only type argument and declares no members.
 */
package app.dependency

import app.promo.gallery.feature.ShouldShowAppsGalleryStore
import r.a.a.i0

internal class ChartTypeRef : i0<ShouldShowAppsGalleryStore>()
