// Stands in for Dropbox's API and content hosts (which can't be had here): a small HTTP server on 127.0.0.1 that
// lists the folders of its data folder and serves their files, in the wire form of the Dropbox SDK's v2 calls that
// the app makes: POST /2/files/list_folder (a path "" for the root, or an entry's id; limit), /2/files/list_folder/continue
// (the cursor of a page), and /2/files/download (Dropbox-API-Arg {"path": id}; the metadata in Dropbox-API-Result, the
// bytes as the body). An entry's id is "id:" and its path under the folder. Every call needs a token that this server
// granted (POST /oauth2/token, called by the sign-in stand-in dropboxserver.DropboxSignIn); others get 401. The app
// reaches it when the system property app.dropbox.server names its url (see app.dropbox.auth.DropBoxAccountHolder).
// It is LocalWebServer's server with these calls. Run alone: java dropboxserver.LocalDropboxServer DATA_DIR [PORT]
package dropboxserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.UUID;

import webdownload.LocalWebServer;

public final class LocalDropboxServer extends LocalWebServer {

    private final File dataDir;
    private final Set<String> tokens = Collections.synchronizedSet(new java.util.HashSet<>());

    /** Its requests are "METHOD path status" and, for a download, the id (a test reads them). */
    public LocalDropboxServer(File dataDir, int port) throws IOException {
        super(dataDir, port);
        this.dataDir = dataDir;
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] input = exchange.getRequestBody().readAllBytes();
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        int status = 200;
        byte[] body;
        String note = "";
        if (path.equals("/oauth2/token")) {
            String token = "sl." + UUID.randomUUID();
            tokens.add(token);
            JsonObject granted = new JsonObject();
            granted.addProperty("access_token", token);
            granted.addProperty("token_type", "bearer");
            granted.addProperty("uid", "1");
            body = granted.toString().getBytes(StandardCharsets.UTF_8);
        } else if (auth == null || !tokens.contains(auth.replaceFirst("^Bearer ", ""))) {
            status = 401;
            body = "{\"error_summary\": \"invalid_access_token/\", \"error\": {\".tag\": \"invalid_access_token\"}}".getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("/2/files/download")) {
            String id = new JsonParser().parse(exchange.getRequestHeaders().getFirst("Dropbox-API-Arg")).getAsJsonObject().get("path").getAsString();
            File file = resolve(id);
            note = " " + id;
            if (file == null || !file.isFile()) {
                status = 409;
                body = "{\"error_summary\": \"path/not_found/\", \"error\": {\".tag\": \"path\", \"path\": {\".tag\": \"not_found\"}}}".getBytes(StandardCharsets.UTF_8);
            } else {
                exchange.getResponseHeaders().set("Dropbox-API-Result", entry(file).toString());
                body = Files.readAllBytes(file.toPath());
            }
        } else if (path.equals("/2/files/list_folder") || path.equals("/2/files/list_folder/continue")) {
            JsonObject args = new JsonParser().parse(new String(input, StandardCharsets.UTF_8)).getAsJsonObject();
            String folderId;
            int offset = 0;
            int limit;
            if (args.has("cursor")) {
                String[] cursor = args.get("cursor").getAsString().split("\\|", 3);
                offset = Integer.parseInt(cursor[0]);
                limit = Integer.parseInt(cursor[1]);
                folderId = cursor[2];
            } else {
                folderId = args.get("path").getAsString();
                limit = args.has("limit") ? args.get("limit").getAsInt() : 2000;
            }
            File folder = resolve(folderId);
            if (folder == null || !folder.isDirectory()) {
                status = 409;
                body = "{\"error_summary\": \"path/not_found/\", \"error\": {\".tag\": \"path\", \"path\": {\".tag\": \"not_found\"}}}".getBytes(StandardCharsets.UTF_8);
            } else {
                File[] files = folder.listFiles();
                Arrays.sort(files);
                JsonArray entries = new JsonArray();
                for (int i = offset; i < Math.min(files.length, offset + limit); i++) {
                    entries.add(entry(files[i]));
                }
                JsonObject page = new JsonObject();
                page.add("entries", entries);
                page.addProperty("cursor", (offset + limit) + "|" + limit + "|" + folderId);
                page.addProperty("has_more", offset + limit < files.length);
                body = page.toString().getBytes(StandardCharsets.UTF_8);
            }
        } else {
            status = 404;
            body = new byte[0];
        }
        requests.add(exchange.getRequestMethod() + " " + path + " " + status + note);
        send(exchange, status, path.equals("/2/files/download") && status == 200 ? "application/octet-stream" : "application/json", body);
    }

    /** The file of a path "" (the root) or an entry's id ("id:" and its path under the data folder). */
    private File resolve(String id) {
        String relative = id.startsWith("id:") ? id.substring(3) : id.replaceFirst("^/", "");
        if (relative.contains("..")) return null;
        return relative.isEmpty() ? dataDir : new File(dataDir, relative);
    }

    /** A file's or folder's metadata, as the SDK reads it. */
    private JsonObject entry(File file) {
        String relative = dataDir.toPath().relativize(file.toPath()).toString().replace(File.separatorChar, '/');
        JsonObject entry = new JsonObject();
        entry.addProperty(".tag", file.isDirectory() ? "folder" : "file");
        entry.addProperty("name", file.getName());
        entry.addProperty("id", "id:" + relative);
        entry.addProperty("path_lower", "/" + relative.toLowerCase());
        entry.addProperty("path_display", "/" + relative);
        if (file.isFile()) {
            String modified = java.time.Instant.ofEpochMilli(file.lastModified() / 1000 * 1000).toString();
            entry.addProperty("client_modified", modified);
            entry.addProperty("server_modified", modified);
            entry.addProperty("rev", String.format("%015x", file.lastModified()));
            entry.addProperty("size", file.length());
        }
        return entry;
    }

    public static void main(String[] args) throws IOException {
        LocalDropboxServer server = new LocalDropboxServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("Dropbox server at " + server.url());
    }
}
