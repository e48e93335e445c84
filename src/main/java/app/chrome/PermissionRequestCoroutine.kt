package app.chrome

import android.webkit.PermissionRequest

internal suspend fun WebViewPresenter2.permissionRequest(request: PermissionRequest) {
    // The request is kept under the current id until the web side answers it
    pendingPermissions[zoomControlsMode] = request
    eventPublisher.publishEventAndAwait("permissionRequest", mapOf(
        "permissions" to request.resources,
        "permissionId" to zoomControlsMode
    ))
    // Incremented only after publishing, so the next request is stored and sent under a new id.
    zoomControlsMode++
}
