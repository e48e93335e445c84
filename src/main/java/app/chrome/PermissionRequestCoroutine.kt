package app.chrome

import android.webkit.PermissionRequest

internal suspend fun WebViewPresenter2.permissionRequest(request: PermissionRequest) {
    // Incremented before publishing, so the next request is stored and sent under a new id.
    val permissionId = zoomControlsMode++
    // The request is kept under its id until the web side answers it
    pendingPermissions[permissionId] = request
    eventPublisher.publishEventAndAwait("permissionRequest", mapOf(
        "permissions" to request.resources,
        "permissionId" to permissionId
    ))
}
