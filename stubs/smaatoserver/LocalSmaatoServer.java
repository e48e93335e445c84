// Stands in for the in-tree ad SDK's ad server and violation aggregator (an ad service, not rebuilt): a small HTTP server on
// 127.0.0.1. A GET of an ad path (".../ad") with a publisher ("pub") and ad space ("adspace") answers a plain ad built from
// the request: its type by the asked format ("interstitial" and "richmedia": rich media markup, else an image banner) in
// the X-Ad-Type header, a session id in X-Ad-Session, its impression beacon in X-Ad-Impression, and as body a plain
// markup naming the ad space, whose impression pixel and link point back at this server's beacons (/beacon/impression,
// /beacon/click). A request without both ids answers 400. Beacons answer 204, and so does a POST of a violation report
// (/violations). A native ad (format "native") is a JSON object of texts, a rating, an icon and an image (PNGs of the size
// their path names, /image/WxH.png), the ad's link, its click beacon and a privacy url. Every request is kept
// ("METHOD path?query", and the body of a POST). The SDK reaches it when the system property app.smaato.server names its
// url (app.api.SmaatoServerSetting).
package smaatoserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import localserver.Reply;

public final class LocalSmaatoServer implements Closeable {

    private final HttpServer server;
    private int sessions;
    /** Each request received, as "METHOD path?query" (a test reads it). */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** The body of each POST received. */
    public final List<String> posted = Collections.synchronizedList(new ArrayList<>());

    public LocalSmaatoServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The url to put in app.smaato.server. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The query parameters of a request as received. */
    public static Map<String, String> query(String request) {
        Map<String, String> params = new HashMap<>();
        int start = request.indexOf('?');
        if (start >= 0) {
            for (String pair : request.substring(start + 1).split("&")) {
                String[] parts = pair.split("=", 2);
                params.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String request = exchange.getRequestMethod() + " " + exchange.getRequestURI();
        byte[] received;
        try (InputStream in = exchange.getRequestBody()) {
            received = in.readAllBytes();
        }
        if ("POST".equals(exchange.getRequestMethod())) {
            posted.add(new String(received, StandardCharsets.UTF_8));
        }
        requests.add(request);
        String path = exchange.getRequestURI().getPath();
        int status = 204;
        byte[] body = new byte[0];
        if ("GET".equals(exchange.getRequestMethod()) && path.endsWith("/ad")) {
            Map<String, String> params = query(request);
            String adSpace = params.get("adspace");
            if (params.get("pub") == null || adSpace == null) {
                status = 400;
            } else {
                String format = params.getOrDefault("format", "display");
                if (format.equals("native")) {
                    Reply.send(exchange, 200, nativeAd(adSpace).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                boolean richMedia = format.equals("interstitial") || format.equals("richmedia");
                String session = "session-" + (++sessions);
                String beacon = url() + "/beacon/%s?adspace=" + adSpace + "&session=" + session;
                String markup = richMedia
                        ? "<html><body><p>Ad " + adSpace + "</p><img src=\"" + String.format(beacon, "impression")
                            + "\" width=\"1\" height=\"1\"><a href=\"" + String.format(beacon, "click") + "\">Open</a></body></html>"
                        : "<a href=\"" + String.format(beacon, "click") + "\"><img src=\"" + String.format(beacon, "impression")
                            + "\" alt=\"Ad " + adSpace + "\"></a>";
                exchange.getResponseHeaders().set("X-Ad-Type", richMedia ? "Richmedia" : "Img");
                exchange.getResponseHeaders().set("X-Ad-Session", session);
                exchange.getResponseHeaders().set("X-Ad-Impression", String.format(beacon, "impression"));
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                status = 200;
                body = markup.getBytes(StandardCharsets.UTF_8);
            }
        }
        if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/image/")) {
            String[] size = path.substring("/image/".length()).replace(".png", "").split("x");
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(Integer.parseInt(size[0]), Integer.parseInt(size[1]), BufferedImage.TYPE_INT_RGB),
                    "png", png);
            status = 200;
            body = png.toByteArray();
        }
        Reply.send(exchange, status, body);
    }

    /** A plain native ad of the ad space (JSON): texts, a rating, an icon and an image of this server, its links. */
    private String nativeAd(String adSpace) {
        String session = "session-" + (++sessions);
        String beacon = url() + "/beacon/%s?adspace=" + adSpace + "&session=" + session;
        return "{\"title\": \"Ad " + adSpace + "\", \"text\": \"The ad of ad space " + adSpace + "\", \"cta\": \"Open\", "
                + "\"sponsored\": \"Sponsored\", \"rating\": 4.5, \"icon\": \"" + url() + "/image/2x2.png\", "
                + "\"images\": [\"" + url() + "/image/4x3.png\"], \"link\": \"" + url() + "/landing?adspace=" + adSpace + "\", "
                + "\"clickBeacon\": \"" + String.format(beacon, "click") + "\", \"privacyUrl\": \"" + url() + "/privacy\"}";
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
