package app.utility

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * A server on the loopback address that answers [path] with [body] and any other path with 404;
 * [requests] gets each path asked for.
 */
fun oneFileServer(path: String, body: ByteArray, requests: MutableList<String> = mutableListOf()): HttpServer =
    HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            requests.add(exchange.requestURI.path)
            val found = exchange.requestURI.path == path
            exchange.sendResponseHeaders(if (found) 200 else 404, if (found) body.size.toLong() else -1)
            exchange.responseBody.use { if (found) it.write(body) }
        }
        start()
    }
