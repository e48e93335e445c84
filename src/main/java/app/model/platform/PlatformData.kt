/*
 * Builds the device and app parameter object for a request, reading build fields, screen size,
 * connection type, package data, permissions, advertising id and SIM carrier state on each toJson
 * call. The gaid and adOptedOut fields are written from outside by populate through
 * GaidInitContinuation, and toJson only reads them. Whether populate has succeeded before toJson
 * runs therefore decides whether the advertising id or the Android id is sent. Both fields are
 * volatile, so a write made by the coroutine running populate is visible to a later toJson on
 * another thread.
 */
package app.model.platform

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.security.NetworkSecurityPolicy
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.ads3.getRequestedPermissions
import app.utility.GaidController
import app.utility.GaidProvider
import app.utility.NetworkTypeResolver
import com.hyprmx.android.sdk.utility.HyprMXLog
import org.json.JSONArray
import org.json.JSONObject

@SuppressLint("HardwareIds")
internal class PlatformData(
    private val context: Context,
    private val distributorId: String,
    private val userId: String,
    private val gaidController: GaidProvider = GaidController,
    private val connectionInfo: NetworkTypeResolver
) : ParameterSource {

    @Volatile
    var gaid: String? = null

    @Volatile
    var adOptedOut = false
    var mobileJsVersion: Int? = null

    /** Fetches the advertising id and opt-out into [gaid] and [adOptedOut] (the SDK controller's init). */
    suspend fun populate(context: Context) = GaidInitContinuation(this, context).fetchGaid()
    /**
     * Read once, when the object is built. A null from Settings becomes an empty string, which is
     * what gets sent as android_id when no advertising id is known.
     */
    private var androidId =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    override suspend fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("distributor_id", distributorId)
        json.put("uid", userId)
        json.put("msdkv", 316)
        json.put("sdk_version", "6.0.1")
        json.put("device_os_version", Build.VERSION.RELEASE)
        json.put("device_type", "android")
        json.put("device_model", Build.MODEL)
        json.put("device_fingerprint", Build.FINGERPRINT)
        json.put("device_manufacturer", Build.MANUFACTURER)
        json.put("device_brand", Build.BRAND)
        json.put("device", Build.DEVICE)
        json.put("device_product", Build.PRODUCT)

        // Only written as pxratio; width and height below stay in physical pixels, not
        // density-independent units.
        val density = context.resources.displayMetrics.density
        var heightPixels: Int
        var widthPixels: Int
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // On API 30 and later, the size is the window bounds minus the system-bar insets, counted
        // even while the bars are hidden. For example, bounds of 1080x2400 with an 80 px status
        // bar and a 120 px navigation bar give 1080x2200. Older versions report the display
        // metrics as they are, with no inset subtraction here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            widthPixels = windowMetrics.bounds.width()
            widthPixels = windowMetrics.bounds.width() - insets.left - insets.right
            heightPixels = windowMetrics.bounds.height() - insets.top - insets.bottom
        } else {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            widthPixels = displayMetrics.widthPixels
            heightPixels = displayMetrics.heightPixels
        }
        json.put("device_width", widthPixels)
        json.put("device_height", heightPixels)
        json.put("pxratio", density)
        json.put("connection_type", connectionInfo.connectionType)
        json.put("bundle_id", context.packageName)
        val packageInfo = context.packageManager.getPackageInfo(
            context.packageName, PackageManager.GET_ACTIVITIES
        )
        json.put("bundle_version", packageInfo.versionName)

        // NetworkSecurityPolicy exists only from API 23, so older devices always report true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            json.put(
                "cleartext_traffic_permitted",
                NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted
            )
        } else {
            json.put("cleartext_traffic_permitted", true)
        }

        // If the package cannot be found, target_sdk_version is simply left out of the object.
        try {
            val applicationInfo =
                context.packageManager.getApplicationInfo(context.packageName, 0)
            json.put("target_sdk_version", applicationInfo.targetSdkVersion)
        } catch (ex: PackageManager.NameNotFoundException) {
            // do nothing
        }

        // If reading the requested permissions throws, neither permissions nor user_permissions is
        // added, because both puts come after that read.
        try {
            val permissions = context.getRequestedPermissions()
            val permissionsArray = JSONArray(permissions)

            json.put("permissions", permissionsArray)
            val userPermissionsObject = JSONObject()
            for (permission in PermissionType.values()) {
                val result = ContextCompat.checkSelfPermission(context, permission.permissionName)
                // Any result other than PERMISSION_GRANTED, including a permission the manifest
                // never requests, is recorded as denied.
                val status = if (result == PackageManager.PERMISSION_GRANTED) {
                    PermissionStatus.GRANTED
                } else {
                    PermissionStatus.DENIED
                }
                userPermissionsObject.put(permission.storageKey, status.value)
            }
            json.put("user_permissions", userPermissionsObject)
        } catch (ex: PackageManager.NameNotFoundException) {
            HyprMXLog.d("Unable to get list of permissions from Android Manifest")
        }

        // With an advertising id, it also serves as persistent_id. Without one, android_id is
        // sent, and putting null removes persistent_id, so that key is absent.
        if (gaid != null) {
            json.put("gaid", gaid)
            json.put("ad_id_opted_out", adOptedOut)
            json.put("persistent_id", gaid)
        } else {
            json.put("android_id", androidId)
            json.put("persistent_id", null)
        }
        mobileJsVersion?.let { json.put("mobile_js_version", it) }

        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // carrier_data is added only when the SIM is ready; otherwise the key is missing entirely.
        if (telephonyManager.simState == TelephonyManager.SIM_STATE_READY) {
            var carrierName = telephonyManager.networkOperatorName
            val networkOperator = telephonyManager.networkOperator
            var mcc: String? = null
            var mnc: String? = null
            // The operator string is split after three characters, so "310260" gives mcc "310" and
            // mnc "260". An empty operator leaves both null, and null puts are dropped, so
            // carrier_data then holds only carrier_name.
            if (!TextUtils.isEmpty(networkOperator)) {
                mcc = networkOperator.substring(0, 3)
                mnc = networkOperator.substring(3)
            }
            val carrierDataObject = JSONObject()
            carrierDataObject.put("carrier_name", carrierName)
            carrierDataObject.put("mobile_country_code", mcc)
            carrierDataObject.put("mobile_network_code", mnc)
            json.put("carrier_data", carrierDataObject)
        }
        return json
    }
}
