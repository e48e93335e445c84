// Stands in for the maker's web account API (which can't be had): a small HTTP server on 127.0.0.1 that answers what
// app.api.client.CustomerClient asks, GET <base>/customers/<appName> with "Authorization: Bearer <token>", with the
// customer record of the signed-in account: {"authId", "publicId", "appName", "onboarding"}; an account with no customer
// gets 404, a request without a token 401. The customers are the files of its data folder, one <authId>.json each
// ({"publicId": .., "appName": .., "onboarding": {..}}); a record of another app is not this app's customer. The account
// id is read from the token as the Firebase Auth stand-in issues it ("token-<uid>"), as the real server reads it from
// the verified token. The app reaches it when the system property app.customer.server names its url
// (see app.api.client.CustomerServerSetting).
package customerserver;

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

import localserver.Reply;

public final class LocalCustomerServer implements Closeable {

    private static final String TOKEN_PREFIX = "Bearer token-";

    private final HttpServer server;
    private final File dataFolder;
    /** Each request received, as "METHOD path status" (a test reads it). */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public LocalCustomerServer(File dataFolder, int port) throws IOException {
        this.dataFolder = dataFolder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The url to put in app.customer.server. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The customer of the account for the app, or null when it has none. */
    JSONObject customer(String authId, String appName) throws IOException, JSONException {
        File file = new File(dataFolder, authId + ".json");
        if (authId.isEmpty() || authId.contains("/") || !file.isFile()) return null;
        JSONObject record = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        if (!appName.equals(record.optString("appName", appName))) return null;
        JSONObject answer = new JSONObject();
        answer.put("authId", authId);
        answer.put("publicId", record.getString("publicId"));
        answer.put("appName", appName);
        answer.put("onboarding", record.optJSONObject("onboarding"));
        return answer;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            in.readAllBytes();
        }
        String path = exchange.getRequestURI().getPath();
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        int at = path.lastIndexOf("/customers/");
        byte[] body = new byte[0];
        int status;
        if (!"GET".equals(exchange.getRequestMethod())) {
            status = 405;
        } else if (at < 0) {
            status = 404;
        } else if (authorization == null || !authorization.startsWith(TOKEN_PREFIX)) {
            status = 401;
        } else {
            try {
                JSONObject customer = customer(authorization.substring(TOKEN_PREFIX.length()), path.substring(at + "/customers/".length()));
                status = customer == null ? 404 : 200;
                if (customer != null) body = customer.toString().getBytes(StandardCharsets.UTF_8);
            } catch (JSONException e) {
                status = 500;
                body = e.toString().getBytes(StandardCharsets.UTF_8);
            }
        }
        requests.add(exchange.getRequestMethod() + " " + path + " " + status);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        Reply.send(exchange, status, body);
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
