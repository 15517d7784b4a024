// Stand-in for the news back end (a server that can't be had here): a small HTTP server on this
// machine that answers each ApiInterface endpoint from the data files in a folder (stubs/data for
// the sample). The feeds filter the posts of posts.json by cat and tax and keep the first count;
// related posts share a category with post_id; playlists come from playlists.json by pid. Any other
// path is the data file of that name. "${BASE}" in a file stands for this server's own address.
package host;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NewsBackend implements Closeable {
    /** Each request's path and query, in the order they came. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * This is the root both for the data files named in requests and for the check that keeps
     * resolved paths inside it.
     */
    private final Path dataDir;
    private final HttpServer server;

    public NewsBackend(Path dataDir) throws IOException {
        this.dataDir = dataDir;
        // Port 0 lets the system pick a free port on the loopback address, and backlog 0 takes the
        // system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A single context at "/" sends every path to handle.
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        // A delay of 0 stops the server without waiting for open exchanges to finish.
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        // Dropping the leading slash turns "/api/feedy.php" into "api/feedy.php", which matches
        // the cases below and resolves against dataDir. Percent escapes are left undecoded.
        String path = exchange.getRequestURI().getRawPath().substring(1);
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        // With no query string, the raw query is null, and the string concatenation logs the path
        // followed by "?null".
        requests.add(URLDecoder.decode(exchange.getRequestURI().getRawPath() + "?"
                + exchange.getRequestURI().getRawQuery(), StandardCharsets.UTF_8));
        String body;
        try {
            switch (path) {
                case "content/feedy.php":
                case "api/feedy.php":
                case "sports/jsonify1.php":
                    body = feed(query.get("cat"), query.get("tax"), count(query));
                    break;
                case "content/relatedUD.php":
                    body = related(query.get("post_id"), count(query));
                    break;
                case "v3/get_youtube_playlist.php":
                    JsonElement playlist = read("playlists.json").getAsJsonObject().get(query.get("pid"));
                    body = playlist != null ? playlist.toString() : "{\"items\":[]}";
                    break;
                default:
                    // Normalizing first means a path such as "../x" resolves outside dataDir. The
                    // startsWith test then answers 404 for it, as it does for folders and missing
                    // files.
                    Path file = dataDir.resolve(path).normalize();
                    if (!file.startsWith(dataDir.normalize()) || !Files.isRegularFile(file)) {
                        send(exchange, 404, "not found");
                        return;
                    }
                    body = text(file);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, e.toString());
            return;
        }
        send(exchange, 200, body);
    }

    /**
     * This scans posts.json in file order and keeps the first count posts that list cat under tax.
     * For example, count=2 with three matches keeps the first two.
     */
    private String feed(String cat, String tax, int count) throws IOException {
        JsonArray matches = new JsonArray();
        for (JsonElement post : posts()) {
            if (matches.size() < count && hasTerm(post.getAsJsonObject(), tax, cat)) {
                matches.add(post);
            }
        }
        return category(matches);
    }

    private String related(String postId, int count) throws IOException {
        JsonArray posts = posts();
        JsonObject source = null;
        for (JsonElement post : posts) {
            // If an ID occurs twice, the later post becomes the source.
            if (post.getAsJsonObject().get("ID").getAsString().equals(postId)) {
                source = post.getAsJsonObject();
            }
        }
        JsonArray matches = new JsonArray();
        for (JsonElement post : posts) {
            // The identity test leaves out only the source itself, not another post with the same
            // ID. An unknown post_id leaves source null and gives an empty list.
            if (source != null && matches.size() < count && post != source
                    && sharesCategory(source, post.getAsJsonObject())) {
                matches.add(post);
            }
        }
        return category(matches);
    }

    /**
     * Each post needs a "terms" object. A tax with no entry gives false, and terms are compared as
     * exact strings.
     */
    private static boolean hasTerm(JsonObject post, String tax, String term) {
        JsonElement terms = post.getAsJsonObject("terms").get(tax);
        if (terms != null) {
            for (JsonElement t : terms.getAsJsonArray()) {
                if (t.getAsString().equals(term)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean sharesCategory(JsonObject a, JsonObject b) {
        // The source must have a terms.category array. Otherwise the resulting
        // NullPointerException becomes a 500 answer.
        for (JsonElement term : a.getAsJsonObject("terms").getAsJsonArray("category")) {
            if (hasTerm(b, "category", term.getAsString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * This wraps matches as {"posts":[...]}, the same shape as posts.json, so feeds and related
     * posts parse alike.
     */
    private static String category(JsonArray posts) {
        JsonObject category = new JsonObject();
        category.add("posts", posts);
        return category.toString();
    }

    private JsonArray posts() throws IOException {
        // posts.json is read from disk on every request.
        return read("posts.json").getAsJsonObject().getAsJsonArray("posts");
    }

    private JsonElement read(String name) throws IOException {
        return new JsonParser().parse(text(dataDir.resolve(name)));
    }

    private String text(Path file) throws IOException {
        // Replacing ${BASE} with this server's address makes URLs in the data point back here. The
        // replacement applies both to files served as they are and to the JSON read for feeds and
        // playlists.
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("${BASE}", baseUrl());
    }

    private static int count(Map<String, String> query) {
        // With no count the default is 10. A non-numeric value throws NumberFormatException, which
        // handle turns into a 500 answer.
        return Integer.parseInt(query.getOrDefault("count", "10"));
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                // Pairs without '=' or with an empty name are dropped. The value is everything
                // after the first '=', so "a=b=c" maps a to "b=c", and for a repeated name the
                // last pair wins.
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        // The length is taken in UTF-8 bytes, not characters, so non-ASCII text is announced
        // correctly.
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // Every answer is labelled JSON, including the plain "not found" and error texts.
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // HttpServer treats a length of 0 as chunked, so an empty data file is sent chunked rather
        // than with a zero length.
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
