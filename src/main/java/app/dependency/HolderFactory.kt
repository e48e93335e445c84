/*
 * Supplies a no-argument factory that returns a new AppsGalleryFragment on every call.
 */
package app.dependency

import app.academy.level.selection.AppsGalleryFragment

internal object HolderFactory : () -> AppsGalleryFragment {
    override fun invoke(): AppsGalleryFragment {
        return AppsGalleryFragment()
    }
}
