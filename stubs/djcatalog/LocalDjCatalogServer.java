// Stands in for the maker's DJ tracks catalogue server (which can't be had): a small HTTP server on 127.0.0.1 that
// serves the catalogue of its data folder (catalog.json: a timestamp and the segments with their categories and
// tracks) and the track files under it. GET /segments?timestamp=T answers the segments diff that app.api.DjApi reads:
// the whole catalogue with its timestamp, or a blank timestamp and no segments when T is the catalogue's timestamp
// already. A track's track_url in the data folder is a path under the folder; it is served as an address of this
// server. GET or HEAD of that address answers the file. The app reaches it when the system property app.djapi.server
// names its url (see app.api.DjApiServerSetting). Run alone: java djcatalog.LocalDjCatalogServer DATA_DIR [PORT]
package djcatalog;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import localserver.Reply;

public final class LocalDjCatalogServer implements Closeable {

    private final HttpServer server;
    private final File dataDir;
    /** Each request received, as "METHOD path status" (a test reads it). */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public LocalDjCatalogServer(File dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The url to put in app.djapi.server. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        String path = exchange.getRequestURI().getPath();
        int status;
        if (path.endsWith("/segments")) {
            status = send(exchange, "application/json; charset=utf-8",
                segments(query(exchange, "timestamp")).getBytes(StandardCharsets.UTF_8));
        } else {
            File file = new File(dataDir, path.substring(path.lastIndexOf("/tracks/") + 1));
            boolean inFolder = path.contains("/tracks/") && file.getCanonicalPath().startsWith(dataDir.getCanonicalPath());
            status = inFolder && file.isFile() ? send(exchange, "audio/mpeg", Files.readAllBytes(file.toPath())) : send404(exchange);
        }
        requests.add(exchange.getRequestMethod() + " " + path + " " + status);
        exchange.close();
    }

    /** The segments diff since [since]: the catalogue when its timestamp differs, else a blank timestamp. */
    private String segments(String since) throws IOException {
        JsonObject catalog = new JsonParser().parse(
            new String(Files.readAllBytes(new File(dataDir, "catalog.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        String timestamp = catalog.get("timestamp").getAsString();
        JsonObject data = new JsonObject();
        if (timestamp.equals(since)) {
            data.addProperty("timestamp", "");
            data.add("segments", new JsonArray());
        } else {
            JsonArray segments = catalog.getAsJsonArray("segments");
            for (JsonElement segment : segments) {
                for (JsonElement category : segment.getAsJsonObject().getAsJsonArray("categories")) {
                    for (JsonElement track : category.getAsJsonObject().getAsJsonArray("tracks")) {
                        JsonObject t = track.getAsJsonObject();
                        t.addProperty("track_url", url() + "/" + t.get("track_url").getAsString());
                    }
                }
            }
            data.addProperty("timestamp", timestamp);
            data.add("segments", segments);
        }
        JsonObject diff = new JsonObject();
        diff.add("segments", data);
        return diff.toString();
    }

    private static String query(HttpExchange exchange, String name) {
        return Reply.param(exchange.getRequestURI().getRawQuery(), name);
    }

    private static int send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        Reply.send(exchange, 200, head ? new byte[0] : body);
        return 200;
    }

    private static int send404(HttpExchange exchange) throws IOException {
        exchange.sendResponseHeaders(404, -1);
        return 404;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        LocalDjCatalogServer server = new LocalDjCatalogServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("DJ catalogue server at " + server.url());
    }
}
