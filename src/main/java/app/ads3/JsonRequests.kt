package app.ads3

import android.content.Context
import android.content.pm.PackageManager
import app.network.HttpNetworkController
import app.network.NetworkFilter
import app.network.NetworkRequestOptions
import app.network.NetworkResult

/** A POST of a JSON body, the answer read as text. */
suspend fun postJsonRequest(networkFilter: NetworkFilter, url: String, body: String): NetworkResult<String> =
    jsonRequest(networkFilter, url, body, "POST")

/** A PUT of a JSON body, the answer read as text. */
suspend fun putJsonRequest(networkFilter: NetworkFilter, url: String, body: String): NetworkResult<String> =
    jsonRequest(networkFilter, url, body, "PUT")

private suspend fun jsonRequest(networkFilter: NetworkFilter, url: String, body: String, method: String) =
    (networkFilter as HttpNetworkController).request(
        url, body, method, NetworkRequestOptions(true, 30000, 30000, mapOf("Content-Type" to "application/json"))
    ) { it.readStreamAsText() }

/** The permissions that the app's manifest asks for (none: an empty list). */
@Throws(PackageManager.NameNotFoundException::class)
fun Context.getRequestedPermissions(): List<String> =
    ArrayList(packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions?.toList() ?: emptyList())

/** The same list, for a caller that passes the context. */
@JvmName("getRequestedPermissionsOf")
@Throws(PackageManager.NameNotFoundException::class)
fun getRequestedPermissions(context: Context): List<String> = context.getRequestedPermissions()
