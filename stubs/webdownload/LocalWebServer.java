// Stands in for the web that the web download reaches (video pages and the files they link, which can't be had here):
// a small HTTP server on 127.0.0.1 that serves the files of one folder by name (GET and HEAD, with Content-Type,
// Content-Length and Content-Disposition), and for /watch?v=ID a small video page: the file ID.html of the folder
// when there is one, else a page titled ID whose audio is /ID.m4a with the thumbnail /ID.jpg. Run alone:
// java webdownload.LocalWebServer FOLDER [PORT]. Other stand-ins that serve a folder on 127.0.0.1 extend it and answer
// their own calls (handle).
package webdownload;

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

public class LocalWebServer implements Closeable {

    private final HttpServer server;
    private final File folder;
    /** Each request received, as "METHOD path?query status" (a test reads it). */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public LocalWebServer(File folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            handle(exchange);
            exchange.close();
        });
        server.start();
    }

    /** The server's address, as http://127.0.0.1:PORT. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Answers one request; a subclass answers its own calls. */
    protected void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        byte[] body = null;
        String type = "application/octet-stream";
        if (path.equals("/watch") && query != null && query.startsWith("v=")) {
            String id = query.substring(2).split("&")[0];
            File page = new File(folder, id + ".html");
            body = page.isFile() ? Files.readAllBytes(page.toPath())
                    : ("<html><head><title>" + id + "</title></head><body><img src=\"/" + id + ".jpg\">"
                    + "<audio src=\"/" + id + ".m4a\"></audio></body></html>").getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            File file = new File(folder, path.substring(1));
            if (!path.contains("..") && file.isFile()) {
                body = Files.readAllBytes(file.toPath());
                type = contentType(file.getName());
                exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + file.getName() + "\"");
            }
        }
        int status = body == null ? 404 : 200;
        requests.add(exchange.getRequestMethod() + " " + path + (query != null ? "?" + query : "") + " " + status);
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            exchange.sendResponseHeaders(200, -1);
        } else {
            send(exchange, 200, type, body);
        }
    }

    /** Sends [status] with [body] (none when it is empty) of the given type. */
    protected static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        Reply.send(exchange, status, body);
    }

    private static String contentType(String name) {
        if (name.endsWith(".mp3")) return "audio/mpeg";
        if (name.endsWith(".m4a")) return "audio/mp4";
        if (name.endsWith(".jpg")) return "image/jpeg";
        if (name.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        LocalWebServer server = new LocalWebServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("web server at " + server.url());
    }
}
