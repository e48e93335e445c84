// Stands in for youtube-dl and its Python runtime (outside programs that can't run here): a program that answers
// --dump-json for a video link as youtube-dl does, from the video's page on a page server of this machine. It reads
// the page PAGE_SERVER/watch?v=ID: its <title>, <meta name="author">, <img src> (the thumbnail) and <audio src> (the
// audio stream, with data-duration="SECONDS", 180 when missing), and prints the info with one audio-only format. The
// app runs it when the system property app.youtubedl.command is
//   JAVA -cp CLASSES youtubedl.YoutubeDlStandIn --page-server http://127.0.0.1:PORT
// (see app.download.process.YoutubeDlCommandSetting). Errors go to stderr as "ERROR: ...", with exit code 1.
package youtubedl;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class YoutubeDlStandIn {

    public static void main(String[] args) {
        String pageServer = null;
        String link = null;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--page-server") && i + 1 < args.length) {
                pageServer = args[++i];
            } else if (!args[i].startsWith("-")) {
                link = args[i];
            }
        }
        try {
            if (pageServer == null || link == null) {
                throw new IOException("usage: --page-server URL [options] LINK");
            }
            System.out.println(info(pageServer, link));
            System.exit(0);
        } catch (IOException e) {
            System.err.println("ERROR: " + e.getMessage());
            System.exit(1);
        }
    }

    static String info(String pageServer, String link) throws IOException {
        Matcher idMatcher = Pattern.compile("(?:[?&]v=|youtu\\.be/|shorts/|embed/)([\\w-]+)").matcher(link);
        if (!idMatcher.find()) {
            throw new IOException("Unsupported URL: " + link);
        }
        String id = idMatcher.group(1);
        String page = get(pageServer + "/watch?v=" + id);
        String title = find(page, "<title>([^<]*)</title>", id);
        String author = find(page, "<meta name=\"author\" content=\"([^\"]*)\"", "Unknown");
        String thumbnail = find(page, "<img src=\"([^\"]*)\"", null);
        String audio = find(page, "<audio src=\"([^\"]*)\"", null);
        String duration = find(page, "data-duration=\"(\\d+)\"", "180");
        if (audio == null) {
            throw new IOException("No audio stream in the page of " + id);
        }
        String ext = audio.substring(audio.lastIndexOf('.') + 1);
        return "{\"id\":\"" + json(id) + "\",\"title\":\"" + json(title) + "\",\"uploader\":\"" + json(author)
                + "\",\"duration\":" + duration
                + (thumbnail != null ? ",\"thumbnail\":\"" + json(absolute(pageServer, thumbnail)) + "\"" : "")
                + ",\"formats\":[{\"format_id\":\"140\",\"ext\":\"" + json(ext) + "\",\"abr\":128,\"url\":\""
                + json(absolute(pageServer, audio)) + "\"}]}";
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != 200) {
                throw new IOException("HTTP Error " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static String find(String page, String regex, String missing) {
        Matcher matcher = Pattern.compile(regex).matcher(page);
        return matcher.find() ? matcher.group(1) : missing;
    }

    private static String absolute(String server, String url) {
        return url.startsWith("http") ? url : server + (url.startsWith("/") ? "" : "/") + url;
    }

    private static String json(String text) {
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
