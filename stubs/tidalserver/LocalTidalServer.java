// Stands in for the streaming catalogue's API and its sign-in service (which can't be had): a small HTTP server on
// 127.0.0.1 that serves the catalogue of its data folder (catalogue.json: the user, tracks, explore sections,
// playlists, the user's playlists and favourite tracks) and the stream files under it. The sign-in is a plain
// stand-in: GET /authorize grants a code to any login request by redirecting to its redirect_uri, and
// POST /v1/oauth2/token gives a session (an access and a refresh token) for a granted code, or a new access token
// for the refresh token (after a delay that a test may set). Every /v1 call needs the access token (401 without it).
// Favourites added (POST) and removed (DELETE) are kept while the server runs. Playback info answers a manifest
// whose url is the track's file on this server. The app reaches it when the system property app.tidal.server names
// its url (see app.tidal.remote.TidalServerSetting). Run alone: java tidalserver.LocalTidalServer DATA_DIR [PORT]
package tidalserver;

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
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import localserver.Reply;

public final class LocalTidalServer implements Closeable {

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final File dataDir;
    private final JsonObject catalogue;
    private final Set<String> codes = Collections.synchronizedSet(new LinkedHashSet<>());
    private final Set<String> refreshTokens = Collections.synchronizedSet(new LinkedHashSet<>());
    private final Set<String> accessTokens = Collections.synchronizedSet(new LinkedHashSet<>());
    /** The user's favourite track ids, newest first. */
    public final List<Long> favorites = Collections.synchronizedList(new ArrayList<>());
    /** Whether the user's subscription gives premium access (the catalogue's user's, unless a test's own call sets it). */
    public volatile boolean premiumAccess;
    /** Whether a sign-in's access token is given already expired (a test's own call sets it); its refresh token stays good. */
    public volatile boolean signInAccessTokenExpired;
    /** How long the token call takes before it answers, in ms (a test's own call sets it: a slow sign-in). */
    public volatile long tokenDelayMillis;
    /** The grant_type of each token request received (a test reads it). */
    public final List<String> grants = Collections.synchronizedList(new ArrayList<>());
    /** Each request received, as "METHOD path status" (a test reads it). */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public LocalTidalServer(File dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        catalogue = new JsonParser().parse(new String(Files.readAllBytes(new File(dataDir, "catalogue.json").toPath()),
            StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement id : catalogue.getAsJsonArray("favorites")) favorites.add(id.getAsLong());
        premiumAccess = catalogue.getAsJsonObject("user").get("premiumAccess").getAsBoolean();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        // Each request on a thread of its own, so that a slow answer holds up no other.
        server.setExecutor(executor);
        server.start();
    }

    /** The url to put in app.tidal.server. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String[] parts = path.substring(1).split("/");
        int status;
        if (path.equals("/authorize")) {
            String code = UUID.randomUUID().toString();
            codes.add(code);
            exchange.getResponseHeaders().set("Location", param(exchange.getRequestURI().getRawQuery(), "redirect_uri") + "?code=" + code);
            exchange.sendResponseHeaders(status = 302, -1);
        } else if (path.equals("/v1/oauth2/token") && method.equals("POST")) {
            status = token(exchange, form);
        } else if (parts[0].equals("streams") && parts.length == 2) {
            File file = new File(dataDir, parts[1]);
            status = file.isFile() ? send(exchange, "audio/mpeg", Files.readAllBytes(file.toPath())) : send(exchange, 404, null);
        } else if (!path.startsWith("/v1/")) {
            status = send(exchange, 404, null);
        } else if (!accessTokens.contains(bearer(exchange))) {
            status = send(exchange, 401, null);
        } else {
            JsonElement body = api(method, parts, exchange.getRequestURI().getRawQuery(), form);
            status = body == null ? send(exchange, 404, null) : send(exchange, 200, body);
        }
        requests.add(method + " " + path + " " + status);
        exchange.close();
    }

    private int token(HttpExchange exchange, String form) throws IOException {
        JsonObject answer = new JsonObject();
        String grant = param(form, "grant_type");
        grants.add(grant);
        try {
            Thread.sleep(tokenDelayMillis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if ("authorization_code".equals(grant) && codes.remove(param(form, "code"))) {
            String refresh = UUID.randomUUID().toString();
            refreshTokens.add(refresh);
            answer.addProperty("refresh_token", refresh);
        } else if (!"refresh_token".equals(grant) || !refreshTokens.contains(param(form, "refresh_token"))) {
            return send(exchange, 400, null);
        }
        String access = UUID.randomUUID().toString();
        if (!signInAccessTokenExpired || !"authorization_code".equals(grant)) accessTokens.add(access);
        answer.addProperty("access_token", access);
        return send(exchange, 200, answer);
    }

    /** The answer to an API call, or null when nothing is at the path. */
    private JsonElement api(String method, String[] p, String query, String form) {
        JsonObject user = catalogue.getAsJsonObject("user");
        String at = String.join("/", p);
        if (at.equals("v1/sessions")) {
            JsonObject session = new JsonObject();
            session.add("userId", user.get("userId"));
            session.add("countryCode", user.get("countryCode"));
            return session;
        }
        if (at.matches("v1/users/\\d+/subscription")) {
            JsonObject subscription = new JsonObject();
            subscription.addProperty("premiumAccess", premiumAccess);
            subscription.add("validUntil", user.get("validUntil"));
            return subscription;
        }
        if (at.matches("v1/(featured|genres|moods)")) return catalogue.getAsJsonObject("explore").get(p[1]);
        if (at.matches("v1/featured/[^/]+/tracks")) return page(tracks(section("featured", p[2]), "tracks", false), query);
        if (at.matches("v1/(genres|moods)/[^/]+/playlists")) {
            JsonArray playlists = new JsonArray();
            JsonObject section = section(p[1], p[2]);
            if (section == null) return null;
            for (JsonElement id : section.getAsJsonArray("playlists")) playlists.add(playlist(id.getAsString()));
            JsonObject answer = new JsonObject();
            answer.add("items", playlists);
            return answer;
        }
        if (at.equals("v1/rising/new/tracks")) {
            JsonArray models = new JsonArray();
            for (JsonElement track : catalogue.getAsJsonArray("tracks")) models.add(trackModel(track.getAsJsonObject()));
            return page(models, query);
        }
        if (at.matches("v1/playlists/[^/]+/tracks")) {
            JsonObject playlist = find(catalogue.getAsJsonArray("playlists"), "uuid", p[2]);
            return playlist == null ? null : page(tracks(playlist, "tracks", false), query);
        }
        if (at.matches("v1/users/\\d+/playlistsAndFavoritePlaylists")) {
            JsonArray items = new JsonArray();
            for (JsonElement id : catalogue.getAsJsonArray("userPlaylists")) {
                JsonObject item = new JsonObject();
                item.addProperty("type", "USER_CREATED");
                item.add("playlist", playlist(id.getAsString()));
                items.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("items", items);
            return answer;
        }
        if (at.matches("v1/users/\\d+/favorites/ids")) {
            JsonArray ids = new JsonArray();
            synchronized (favorites) { for (Long id : favorites) ids.add(String.valueOf(id)); }
            JsonObject answer = new JsonObject();
            answer.add("TRACK", ids);
            return answer;
        }
        if (at.matches("v1/users/\\d+/favorites/tracks") && method.equals("POST")) {
            for (String id : param(form, "trackIds").split(",")) {
                long trackId = Long.parseLong(id.trim());
                if (track(trackId) == null) return null;
                favorites.remove(trackId);
                favorites.add(0, trackId);
            }
            return new JsonObject();
        }
        if (at.matches("v1/users/\\d+/favorites/tracks/\\d+") && method.equals("DELETE")) {
            return favorites.remove(Long.valueOf(p[5])) ? new JsonObject() : null;
        }
        if (at.matches("v1/users/\\d+/favorites/tracks")) {
            JsonArray ids = new JsonArray();
            synchronized (favorites) { for (Long id : favorites) ids.add(id); }
            JsonObject favourite = new JsonObject();
            favourite.add("tracks", ids);
            return page(tracks(favourite, "tracks", true), query);
        }
        if (at.equals("v1/search/top-hits")) {
            String words = param(query, "query").toLowerCase();
            JsonArray found = new JsonArray();
            for (JsonElement t : catalogue.getAsJsonArray("tracks")) {
                JsonObject track = t.getAsJsonObject();
                if ((track.get("title").getAsString() + " " + track.get("artist").getAsString()).toLowerCase().contains(words)) {
                    found.add(trackModel(track));
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("tracks", page(found, query));
            return answer;
        }
        if (at.matches("v1/tracks/\\d+/playbackinfopostpaywall")) {
            JsonObject track = track(Long.parseLong(p[2]));
            if (track == null) return null;
            JsonObject manifest = new JsonObject();
            JsonArray urls = new JsonArray();
            urls.add(url() + "/streams/" + track.get("file").getAsString());
            manifest.add("urls", urls);
            JsonObject answer = new JsonObject();
            answer.addProperty("manifestMimeType", "application/vnd.tidal.bts");
            answer.addProperty("manifest", Base64.getEncoder().encodeToString(manifest.toString().getBytes(StandardCharsets.UTF_8)));
            return answer;
        }
        return null;
    }

    private JsonObject section(String kind, String path) {
        return find(catalogue.getAsJsonObject("explore").getAsJsonArray(kind), "path", path);
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(key).getAsString().equals(value)) return item.getAsJsonObject();
        }
        return null;
    }

    private JsonObject track(long id) {
        return find(catalogue.getAsJsonArray("tracks"), "id", String.valueOf(id));
    }

    /** The tracks that [owner]'s [key] names, as the API gives them (each inside an "item" when [wrapped]). */
    private JsonArray tracks(JsonObject owner, String key, boolean wrapped) {
        JsonArray tracks = new JsonArray();
        if (owner == null) return tracks;
        for (JsonElement id : owner.getAsJsonArray(key)) {
            JsonObject track = track(id.getAsLong());
            if (track == null) continue;
            if (wrapped) {
                JsonObject item = new JsonObject();
                item.add("item", trackModel(track));
                tracks.add(item);
            } else {
                tracks.add(trackModel(track));
            }
        }
        return tracks;
    }

    /** One page (limit, offset of the query) of [items], with their whole count. */
    private static JsonObject page(JsonArray items, String query) {
        int offset = param(query, "offset") == null ? 0 : Integer.parseInt(param(query, "offset"));
        int limit = param(query, "limit") == null ? items.size() : Integer.parseInt(param(query, "limit"));
        JsonArray page = new JsonArray();
        for (int i = offset; i < items.size() && i < offset + limit; i++) page.add(items.get(i));
        JsonObject answer = new JsonObject();
        answer.addProperty("totalNumberOfItems", items.size());
        answer.add("items", page);
        return answer;
    }

    private static JsonObject trackModel(JsonObject track) {
        JsonObject model = new JsonObject();
        model.add("id", track.get("id"));
        model.add("title", track.get("title"));
        model.add("duration", track.get("duration"));
        JsonObject artist = new JsonObject();
        artist.add("name", track.get("artist"));
        JsonArray artists = new JsonArray();
        artists.add(artist);
        model.add("artist", artist);
        model.add("artists", artists);
        JsonObject album = new JsonObject();
        album.add("title", track.get("album"));
        model.add("album", album);
        model.addProperty("allowStreaming", true);
        model.addProperty("streamReady", true);
        return model;
    }

    private JsonObject playlist(String uuid) {
        JsonObject playlist = find(catalogue.getAsJsonArray("playlists"), "uuid", uuid);
        JsonObject model = new JsonObject();
        model.addProperty("uuid", uuid);
        model.add("title", playlist.get("title"));
        long duration = 0;
        for (JsonElement track : tracks(playlist, "tracks", false)) duration += track.getAsJsonObject().get("duration").getAsLong();
        model.addProperty("duration", duration);
        return model;
    }

    private static String bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring(7) : "";
    }

    private static String param(String query, String name) {
        return Reply.param(query, name);
    }

    private static int send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        Reply.send(exchange, 200, body);
        return 200;
    }

    private static int send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
            return status;
        }
        send(exchange, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
        return status;
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        LocalTidalServer server = new LocalTidalServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("Streaming catalogue server at " + server.url());
    }
}
