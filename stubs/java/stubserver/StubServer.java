// Stand-in for the municipality's web API (/api/) and PMS API (/pms/), for local testing only.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class StubServer {
    private final Path dataDir;
    private final HttpServer server;
    private final Map<String, List<Map<String, String>>> posts = new LinkedHashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private StubServer(Path dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::handleApi);
        server.createContext("/pms/", this::handlePms);
    }

    public static StubServer start(Path dataDir, int port) {
        try {
            StubServer s = new StubServer(dataDir, port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public String webUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public String pmsUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/pms/";
    }

    public synchronized List<Map<String, String>> posted(String name) {
        List<Map<String, String>> items = posts.get(name);
        return items == null ? Collections.<Map<String, String>>emptyList() : new ArrayList<>(items);
    }

    public void stop() {
        server.stop(0);
    }

    private void handleApi(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/api/".length());
        Path file = dataDir.resolve(name + ".json");
        if (!"GET".equals(ex.getRequestMethod()) || name.isEmpty() || name.contains("/") || name.equals("users") || !Files.isRegularFile(file)) {
            send(ex, 404, "{\"status\":\"failure\",\"message\":\"Not found\"}");
            return;
        }
        JsonArray items = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonArray();
        Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
        String key = null;
        String value = null;
        if (name.equals("location-info")) {
            key = "Tid";
            value = query.get("tid");
        } else if (name.equals("ward-detail")) {
            key = "Ward ID";
            value = query.get("ward_id");
        }
        if (value != null) {
            JsonArray kept = new JsonArray();
            for (JsonElement item : items) {
                JsonElement field = item.getAsJsonObject().get(key);
                if (field != null && value.equals(field.getAsString())) {
                    kept.add(item);
                }
            }
            items = kept;
        }
        send(ex, 200, gson.toJson(items));
    }

    private void handlePms(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/pms/".length());
        if (!"POST".equals(ex.getRequestMethod()) || name.isEmpty()) {
            send(ex, 404, "{\"status\":\"failure\",\"message\":\"Not found\"}");
            return;
        }
        Map<String, String> fields = parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
        JsonObject answer = new JsonObject();
        if (name.equals("login")) {
            boolean ok = checkLogin(fields.get("username"), fields.get("password"));
            System.out.println("POST /pms/login {username=" + fields.get("username") + "} " + (ok ? "success" : "failure"));
            answer.addProperty("status", ok ? "success" : "failure");
            answer.addProperty("message", ok ? "Login successful" : "Invalid username or password");
            if (ok) {
                answer.addProperty("token", UUID.randomUUID().toString());
            }
        } else {
            synchronized (this) {
                if (!posts.containsKey(name)) {
                    posts.put(name, new ArrayList<Map<String, String>>());
                }
                posts.get(name).add(fields);
            }
            System.out.println("POST /pms/" + name + " " + fields);
            answer.addProperty("status", "success");
            answer.addProperty("message", "Saved");
        }
        send(ex, 200, gson.toJson(answer));
    }

    private boolean checkLogin(String username, String password) throws IOException {
        if (username == null || password == null) {
            return false;
        }
        String text = new String(Files.readAllBytes(dataDir.resolve("users.json")), StandardCharsets.UTF_8);
        for (JsonElement user : JsonParser.parseString(text).getAsJsonArray()) {
            JsonObject u = user.getAsJsonObject();
            if (username.equals(u.get("username").getAsString()) && password.equals(u.get("password").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, String> parseForm(String raw) throws UnsupportedEncodingException {
        Map<String, String> fields = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return fields;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return fields;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    public static void main(String[] args) {
        Path dir = Paths.get(args.length > 0 ? args[0] : "stubs/server/data");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        StubServer s = start(dir, port);
        System.out.println("Web API: " + s.webUrl());
        System.out.println("PMS API: " + s.pmsUrl());
    }
}
