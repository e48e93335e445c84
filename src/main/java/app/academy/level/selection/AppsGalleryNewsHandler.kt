/*
 * Maps gallery store effects to screen news and logs analytics as it goes. An OpenLink effect logs
 * a click with its source and becomes onOpenLink, while NoEffect logs a close and becomes Closed.
 */
package app.academy.level.selection

import app.gallery.store.GalleryEffect

internal class AppsGalleryNewsHandler(
    private val dependencies: AppsGalleryBindings
) : (GalleryEffect) -> AppsGalleryNews {
    /**
     * The when has no else branch, so these two cases must cover every GalleryEffect.
     */
    override fun invoke(news: GalleryEffect): AppsGalleryNews = when (news) {
        is GalleryEffect.OpenLink -> {
            with(dependencies) {
                appsGalleryAnalytics.analytics.logEventWithParams(
                    "apps_gallery_clicked",
                    mapOf("source" to news.source)
                )
            }
            AppsGalleryNews.onOpenLink(link = news.link)
        }
        GalleryEffect.NoEffect -> {
            with(dependencies) {
                appsGalleryAnalytics.analytics.logEvent("apps_gallery_closed")
            }
            AppsGalleryNews.Closed
        }
    }
}
