// Stands in for the maker's remote config server (which can't be had): a small HTTP server on 127.0.0.1 that answers
// every config request (POST or GET, any path) with one config file and its ETag; a request whose If-None-Match names
// that ETag gets 304 Not Modified. The app reaches it when the system property app.config.server names its url
// (see app.config.network.ConfigServerSetting). Run alone: java configserver.LocalConfigServer CONFIG.json [PORT]
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import localserver.Reply;

public final class LocalConfigServer implements Closeable {

    private final HttpServer server;
    private final byte[] body;
    public final String etag;
    /** Each request received, as "METHOD path status" (a test reads it). */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public LocalConfigServer(byte[] body, int port) throws IOException {
        this.body = body;
        this.etag = "\"" + sha1(body) + "\"";
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static LocalConfigServer serving(File config) throws IOException {
        return new LocalConfigServer(Files.readAllBytes(config.toPath()), 0);
    }

    /** The url to put in app.config.server. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            in.readAllBytes();
        }
        String ifNoneMatch = exchange.getRequestHeaders().getFirst("If-None-Match");
        exchange.getResponseHeaders().set("ETag", etag);
        int status = etag.equals(ifNoneMatch) ? 304 : 200;
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + status);
        if (status == 200) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        Reply.send(exchange, status, status == 304 ? new byte[0] : body);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private static String sha1(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        byte[] config = Files.readAllBytes(new File(args[0]).toPath());
        LocalConfigServer server = new LocalConfigServer(config, args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("config server at " + server.url());
    }
}
