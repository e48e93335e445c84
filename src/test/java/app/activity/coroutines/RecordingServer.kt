package app.activity.coroutines

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

/** A small server on the loopback address for the offer tests: answers `{}` and keeps each request's method, path and body. */
class RecordingServer {
    val requests = mutableListOf<Pair<String, String>>()
    val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            synchronized(requests) { requests.add("${exchange.requestMethod} ${exchange.requestURI.path}" to body) }
            exchange.sendResponseHeaders(200, 2)
            exchange.responseBody.use { it.write("{}".toByteArray()) }
        }
        start()
    }
}
