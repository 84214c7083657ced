package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's web API (POST api/login_usr, api/user, api/pwd_reminder, api/ads) and its
 * crash-upload service (POST crashes/upload), on this machine. It keeps registered users in memory,
 * checks passwords, issues and refreshes tokens, records reminder requests, answers ads with the
 * URL of an image it serves itself and stores crash reports. Error answers carry the body the app
 * reads as ApiException: {"code": HTTP status, "message": text}; 401 means the token is missing or
 * expired. Start it with {@code new StubServer(0).start()} (returns the port) or from main.
 */
public final class StubServer {

    public static final int DEFAULT_PORT = 8765;

    private static final long TOKEN_LIFETIME_MILLIS = 60 * 60 * 1000L;

    private final Gson gson = new Gson();

    private final HttpServer server;

    // e-mail (the login) -> password
    private final Map<String, String> passwords = new ConcurrentHashMap<>();

    // token -> login and expiry
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();

    private final List<String> reminderRequests = Collections.synchronizedList(new ArrayList<>());

    private final List<Map<String, String>> crashReports = Collections.synchronizedList(new ArrayList<>());

    private static final class Session {
        final String login;
        final long expiresAt;

        Session(String login, long expiresAt) {
            this.login = login;
            this.expiresAt = expiresAt;
        }
    }

    private static final class HttpError extends Exception {
        final int code;

        HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private interface JsonHandler {
        Object handle(JsonObject body, HttpExchange exchange) throws HttpError;
    }

    public StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/login_usr", json(this::login));
        server.createContext("/api/user", json(this::register));
        server.createContext("/api/pwd_reminder", json(this::remindPassword));
        server.createContext("/api/ads", json(this::ads));
        server.createContext("/images/ad.png", this::adImage);
        server.createContext("/crashes/upload", this::crashUpload);
    }

    public static void main(String[] args) throws IOException {
        int port = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT).start();
        System.out.println("Stand-in server on http://127.0.0.1:" + port + "/");
    }

    /** Starts serving and returns the port. */
    public int start() {
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public List<String> getReminderRequests() {
        return new ArrayList<>(reminderRequests);
    }

    public List<Map<String, String>> getCrashReports() {
        return new ArrayList<>(crashReports);
    }

    /** Lets every issued token run out, as time would; a token login still refreshes them. */
    public void expireTokens() {
        sessions.replaceAll((token, session) -> new Session(session.login, 0));
    }

    // login and password, or a known token (expired or not), give a new token
    private Object login(JsonObject body, HttpExchange exchange) throws HttpError {
        String login;
        String token = string(body, "token");
        if (token != null) {
            Session session = sessions.remove(token);
            if (session == null) {
                throw new HttpError(401, "Unknown token");
            }
            login = session.login;
        } else {
            login = string(body, "login");
            String password = string(body, "password");
            if (login == null || password == null || !password.equals(passwords.get(login))) {
                throw new HttpError(403, "Wrong login or password");
            }
        }
        String newToken = UUID.randomUUID().toString();
        sessions.put(newToken, new Session(login, System.currentTimeMillis() + TOKEN_LIFETIME_MILLIS));
        return Collections.singletonMap("token", newToken);
    }

    private Object register(JsonObject body, HttpExchange exchange) throws HttpError {
        String email = string(body, "email");
        String password = string(body, "password");
        if (email == null || email.trim().isEmpty() || password == null || password.isEmpty()) {
            throw new HttpError(400, "E-mail and password are required");
        }
        if (passwords.putIfAbsent(email, password) != null) {
            throw new HttpError(409, "Login already taken");
        }
        return Collections.singletonMap("message", "Account created, you can log in");
    }

    private Object remindPassword(JsonObject body, HttpExchange exchange) throws HttpError {
        String email = string(body, "email");
        if (email == null || !passwords.containsKey(email)) {
            throw new HttpError(404, "Unknown login");
        }
        reminderRequests.add(email);
        return Collections.singletonMap("message", "Password reminder sent");
    }

    // ads are for logged-in users: a missing or expired token is a 401
    private Object ads(JsonObject body, HttpExchange exchange) throws HttpError {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        Session session = header == null ? null : sessions.get(header.replaceFirst("^Bearer ", ""));
        if (session == null || session.expiresAt < System.currentTimeMillis()) {
            throw new HttpError(401, "Login expired");
        }
        return Collections.singletonMap("imageUrl",
                "http://" + exchange.getRequestHeaders().getFirst("Host") + "/images/ad.png");
    }

    private void adImage(HttpExchange exchange) throws IOException {
        int width = 320;
        int height = 100;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(0xC62828));
        graphics.fillRect(0, 0, width, height);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    // multipart form with the fields userID, contact and raw
    private void crashUpload(HttpExchange exchange) throws IOException {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (!"POST".equals(exchange.getRequestMethod()) || at < 0) {
            sendError(exchange, new HttpError(400, "Expected a multipart form"));
            return;
        }
        String boundary = "--" + contentType.substring(at + "boundary=".length()).replace("\"", "").trim();
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.ISO_8859_1);
        Map<String, String> report = new HashMap<>();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("name=\"");
            if (headersEnd < 0 || nameAt < 0 || nameAt > headersEnd) {
                continue;
            }
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            String value = part.substring(headersEnd + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            report.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        if (!report.containsKey("raw")) {
            sendError(exchange, new HttpError(400, "The report has no raw field"));
            return;
        }
        crashReports.add(report);
        send(exchange, 201, "application/json", gson.toJson(Collections.singletonMap("id", crashReports.size()))
                .getBytes(StandardCharsets.UTF_8));
    }

    private HttpHandler json(JsonHandler handler) {
        return exchange -> {
            try {
                if (!"POST".equals(exchange.getRequestMethod())) {
                    throw new HttpError(405, "Use POST");
                }
                JsonObject body = gson.fromJson(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8),
                        JsonObject.class);
                Object answer = handler.handle(body == null ? new JsonObject() : body, exchange);
                send(exchange, 200, "application/json", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            } catch (HttpError error) {
                sendError(exchange, error);
            } catch (RuntimeException error) {
                sendError(exchange, new HttpError(400, "Bad request: " + error.getMessage()));
            }
        };
    }

    private void sendError(HttpExchange exchange, HttpError error) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("code", error.code);
        body.addProperty("message", error.getMessage());
        send(exchange, error.code, "application/json", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String string(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : null;
    }
}
