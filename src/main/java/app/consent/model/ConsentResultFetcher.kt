package app.consent.model

import com.dradario.gdpr.base.ConsentResultSerializable
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Callable

/**
 * This gets a JSON from a server and parses it to [ConsentResultSerializable]
 */
internal class ConsentResultFetcher<V>(
    val url: String,
) : Callable<ConsentResultSerializable?> {
    /**
     * Connect and read each wait at most 5000 ms. A timeout or an HTTP error status makes
     * inputStream throw, so this throws rather than returning null.
     */
    override fun call(): ConsentResultSerializable? {
        // The right-hand url is the constructor property; the local name shadows it only after
        // this line.
        val url = URL(url)
        val connection: HttpURLConnection = url.openConnection() as HttpURLConnection

        connection.requestMethod = "GET"
        connection.connectTimeout = 5000
        connection.readTimeout = 5000

        val responseBody = StringBuilder()

        // An error answer throws here; the connection is let go before the error goes on.
        val stream = try { connection.inputStream } catch (e: IOException) { connection.disconnect(); throw e }
        // readLine drops line breaks, which JSON treats as whitespace.
        BufferedReader(InputStreamReader(stream)).use {
            var line = it.readLine()
            while (line != null) {
                responseBody.append(line)
                line = it.readLine()
            }
        }
        return a0.b.k.a_2.decodeFromString(ConsentResultSerializable.serializer(), responseBody.toString()) as ConsentResultSerializable
    }
}
