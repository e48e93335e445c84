package app.api

import com.dradario.djit.data.djapi.model.DjSegmentsDiff
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The DJ tracks catalogue server: the segment diff since a catalog timestamp, and the track files.
 */
interface DjApi {

    /**
     * The segments changed since [timestamp]; a null timestamp asks for the whole catalogue.
     */
    @GET("segments")
    fun fetchSegmentsDiff(@Query("timestamp") timestamp: String?): Call<DjSegmentsDiff>

    @Streaming
    @GET
    fun downloadTrack(@Url trackUrl: String?): Call<ResponseBody>

    @HEAD
    fun getTrackHeaders(@Url trackUrl: String?): Call<Void>
}
