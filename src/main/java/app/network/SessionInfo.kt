package app.network

import io.reactivex.Single
import okhttp3.ResponseBody

/**
 * The remote session endpoints: a GET of url with the given headers, answered with the raw body.
 */
interface SessionInfo {
    fun request(url: String, headers: Map<String, String>): Single<ResponseBody>
}
