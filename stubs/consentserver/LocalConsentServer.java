// Stands in for the consent vendor's server (which can't be had): a small HTTP server on 127.0.0.1 that answers the
// consent setup's request (GET of the base url) with the consent rules of the user's region, as the consent code parses
// them (app.consent.model.ConsentResultFetcher): {"dialogType": "gdpr"|"ccpa"|"none", "minAge": N, "country": "XX"}.
// The rules of each region are in the data folder's regions.json ({"XX": {"dialogType": .., "minAge": N}, ..}); a region
// not listed gets "none" with age 0. The user's region is the one given (by default the country of this machine's
// locale), as the real server takes it from where the request comes from. The app reaches it when the system property
// app.consent.server names its url (see app.consent.model.GdprEnvironment).
package consentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import localserver.Reply;

public final class LocalConsentServer implements Closeable {

    private final HttpServer server;
    private final String regions;
    public final String country;
    /** Each request received, as "METHOD path status" (a test reads it). */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public LocalConsentServer(File dataFolder, String country, int port) throws IOException {
        this.regions = new String(Files.readAllBytes(new File(dataFolder, "regions.json").toPath()), StandardCharsets.UTF_8);
        this.country = country.toUpperCase(Locale.ROOT);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The server for a user in this machine's region (the country of the default locale). */
    public static LocalConsentServer serving(File dataFolder) throws IOException {
        return new LocalConsentServer(dataFolder, Locale.getDefault().getCountry(), 0);
    }

    /** The url to put in app.consent.server. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The answer for the user's region. */
    String answer() throws JSONException {
        JSONObject rule = new JSONObject(regions).optJSONObject(country);
        JSONObject answer = new JSONObject();
        answer.put("dialogType", rule == null ? "none" : rule.getString("dialogType"));
        answer.put("minAge", rule == null ? 0 : rule.getInt("minAge"));
        answer.put("country", country);
        return answer.toString();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            in.readAllBytes();
        }
        byte[] body;
        int status;
        if (!"GET".equals(exchange.getRequestMethod())) {
            status = 405;
            body = new byte[0];
        } else {
            try {
                body = answer().getBytes(StandardCharsets.UTF_8);
                status = 200;
            } catch (JSONException e) {
                body = e.toString().getBytes(StandardCharsets.UTF_8);
                status = 500;
            }
        }
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + status);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        Reply.send(exchange, status, body);
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
