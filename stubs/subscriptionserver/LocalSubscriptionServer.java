// Stands in for the web subscriptions server (the subscriptions an account bought on the web; it can't be had here):
// a small HTTP server on 127.0.0.1 that answers each account's subscriptions request (GET .../subscriptions/APP with
// a Bearer token) with no subscription, and a request without a token with 401. Only a test's own subscribe call adds
// an active subscription, which every signed-in account's request then lists. The app reaches it when the system
// property app.subscription.server names its url (see app.subscription2.SubscriptionServerSetting).
// Run alone: java subscriptionserver.LocalSubscriptionServer [PORT]
package subscriptionserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import localserver.Reply;

public final class LocalSubscriptionServer implements Closeable {

    private final HttpServer server;
    /** Each request received, as "METHOD path status" (a test reads it). */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private final List<String> subscribed = Collections.synchronizedList(new ArrayList<>());

    public LocalSubscriptionServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The url to put in app.subscription.server. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** A test's own call: signed-in accounts have an active subscription to productId from now on. */
    public void subscribe(String productId) {
        subscribed.add(productId);
    }

    private String subscriptions() {
        StringBuilder json = new StringBuilder("{\"subscriptions\": [");
        synchronized (subscribed) {
            for (int i = 0; i < subscribed.size(); i++) {
                json.append(i > 0 ? ", " : "").append("{\"id\": \"sub-").append(i + 1).append("\", \"status\": \"active\", ")
                        .append("\"productData\": {\"id\": \"").append(subscribed.get(i)).append("\", \"type\": \"subscription\"}, ")
                        .append("\"trialData\": {}, \"recurringData\": {\"amount\": 100, \"currency\": \"USD\", ")
                        .append("\"intervalName\": \"month\", \"intervalValue\": 1}}");
            }
        }
        return json.append("]}").toString();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        boolean signedIn = authorization != null && authorization.startsWith("Bearer ") && authorization.length() > 7;
        boolean subscriptions = exchange.getRequestURI().getPath().contains("/subscriptions/");
        int status = !subscriptions ? 404 : signedIn ? 200 : 401;
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + status);
        byte[] body = status == 200 ? subscriptions().getBytes(StandardCharsets.UTF_8) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        Reply.send(exchange, status, body);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        LocalSubscriptionServer server = new LocalSubscriptionServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("subscription server at " + server.url());
    }
}
