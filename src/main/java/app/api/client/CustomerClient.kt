package app.api.client

import android.util.Log
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import s.a.auth.model.WebCustomerData

/**
 * Client of the web account API: the customer record that belongs to a signed-in account.
 */
class CustomerClient(
    private val baseUrl: String,
    private val appName: String,
    private val isPrintLogs: Boolean
) {
    private val client = OkHttpClient.Builder().addInterceptor(CustomerServerSetting).build()

    /** The customer of the account the token belongs to; null when the account has none. */
    fun fetchCustomer(token: String): WebCustomerData? {
        val request = Request.Builder()
            .url(baseUrl.trimEnd('/') + "/customers/" + appName)
            .header("Authorization", "Bearer $token")
            .get()
            .build()
        client.newCall(request).execute().use { response ->
            if (isPrintLogs) Log.d("CustomerClient", "${request.url} -> HTTP ${response.code}")
            if (response.code == 404) return null
            if (!response.isSuccessful) throw IllegalStateException("Customer request failed: HTTP ${response.code}")
            val json = JSONObject(response.body?.string().orEmpty())
            return WebCustomerData(
                json.getString("authId"),
                json.getString("publicId"),
                json.optString("appName", appName),
                json.optJSONObject("onboarding")
            )
        }
    }
}
