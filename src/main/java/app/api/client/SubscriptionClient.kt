/*
 * Fetches a signed-in account's web subscriptions with one blocking GET and maps the JSON reply
 * into WebSubscriptionData. The URL is the base URL with trailing slashes removed, plus
 * /subscriptions/ and the app name, and the token goes out as a Bearer header. A 404 means no
 * subscriptions, any other failed status throws, and a reply without a subscriptions array gives
 * an empty array.
 */
package app.api.client

import android.util.Log
import app.subscription2.SubscriptionServerSetting
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import s.a.auth.model.WebSubscriptionData

/**
 * Client of the web subscriptions API: the subscriptions bought on the web by a signed-in account.
 */
class SubscriptionClient(
    private val baseUrl: String,
    private val appName: String,
    private val isPrintLogs: Boolean
) {
    private val client = OkHttpClient.Builder().addInterceptor(SubscriptionServerSetting).build()

    /** The account's subscriptions, for the token of a signed-in user; none is an empty array. */
    fun fetchSubscriptions(token: String): WebSubscriptionData {
        val request = Request.Builder()
            .url(baseUrl.trimEnd('/') + "/subscriptions/" + appName)
            .header("Authorization", "Bearer $token")
            .get()
            .build()
        client.newCall(request).execute().use { response ->
            if (isPrintLogs) Log.d("SubscriptionClient", "${request.url} -> HTTP ${response.code}")
            // A 404 counts as an account with no subscriptions, not as an error, so callers get an
            // empty array instead of an exception.
            if (response.code == 404) return WebSubscriptionData(emptyArray())
            // Any status outside 200–299 other than 404 throws here; network errors from execute
            // come out as IOException.
            if (!response.isSuccessful) throw IllegalStateException("Subscriptions request failed: HTTP ${response.code}")
            // A missing body becomes an empty string, which JSONObject rejects with JSONException;
            // a missing subscriptions key gives a null array.
            val array = JSONObject(response.body?.string().orEmpty()).optJSONArray("subscriptions")
            // With a null array the range is 0 until 0, so the mapping never runs, and the !! on
            // the next line is reached only when the array exists.
            val subscriptions = (0 until (array?.length() ?: 0)).map { i ->
                val json = array!!.getJSONObject(i)
                // productData and its id are required and throw when absent; trialData and
                // recurringData are optional and become null, and missing numbers read as 0.
                val product = json.getJSONObject("productData")
                val trial = json.optJSONObject("trialData")
                val recurring = json.optJSONObject("recurringData")
                WebSubscriptionData.Subscription(
                    json.getString("id"),
                    json.getString("status"),
                    json.optLong("currentPeriodStart"),
                    json.optLong("currentPeriodEnd"),
                    WebSubscriptionData.ProductData(product.getString("id"), product.optString("type")),
                    trial?.let { WebSubscriptionData.TrialData(it.optLong("startDate"), it.optLong("endDate"), it.optInt("daysCount")) },
                    recurring?.let {
                        WebSubscriptionData.RecurringData(
                            it.optInt("amount"), it.optString("currency"), it.optString("intervalName"), it.optInt("intervalValue")
                        )
                    }
                )
            }
            return WebSubscriptionData(subscriptions.toTypedArray())
        }
    }
}
