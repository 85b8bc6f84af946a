// Stand-in for the app's backend, which can't be had: a small HTTP server on an in-memory H2 database.
package pdaserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.h2.tools.RunScript;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class PdaServer {
    static final String[] SQL_FILES = {"schema.sql", "seed.sql", "old2-schema.sql", "old2-seed.sql", "old1-schema.sql", "old1-seed.sql"};
    static final String CONTEXT_PATH = "/swmcp";
    private static final AtomicInteger DATABASE_COUNT = new AtomicInteger();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final Connection connection;
    private final HttpServer httpServer;

    private PdaServer(Connection connection, HttpServer httpServer) {
        this.connection = connection;
        this.httpServer = httpServer;
    }

    public static PdaServer start() throws Exception {
        String databaseName = "pdaserver" + DATABASE_COUNT.incrementAndGet() + "_" + System.nanoTime();
        Connection connection = DriverManager.getConnection("jdbc:h2:mem:" + databaseName
                + ";MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;DB_CLOSE_DELAY=-1", "sa", "");
        for (String sqlFile : SQL_FILES) {
            runScript(connection, sqlFile);
        }
        HttpServer httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        PdaServer server = new PdaServer(connection, httpServer);
        httpServer.createContext(CONTEXT_PATH, server::answer);
        LoginEndpoints.register(server);
        MenuEndpoints.register(server);
        Old2Endpoints.register(server);
        OldSqlEndpoints.register(server);
        httpServer.start();
        return server;
    }

    private static void runScript(Connection connection, String fileName) throws Exception {
        try (Reader reader = new InputStreamReader(PdaServer.class.getResourceAsStream(fileName), StandardCharsets.UTF_8)) {
            RunScript.execute(connection, reader);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + httpServer.getAddress().getPort() + CONTEXT_PATH;
    }

    public Connection db() {
        return connection;
    }

    public void stop() {
        httpServer.stop(0);
        try (Statement statement = connection.createStatement()) {
            statement.execute("SHUTDOWN");
        } catch (Exception ignored) {
        }
        try {
            connection.close();
        } catch (Exception ignored) {
        }
    }

    /** A path ending in "/" answers every path directly below it (see Request.path()). */
    public void post(String path, Endpoint e) {
        endpoints.put(path, e);
    }

    private void answer(HttpExchange exchange) {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath().substring(CONTEXT_PATH.length());
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null) {
                endpoint = endpoints.get(path.substring(0, path.lastIndexOf('/') + 1));
            }
            if (endpoint == null) {
                reply = Reply.error(404, "404", "없는 주소입니다: " + path);
            } else {
                reply = endpoint.handle(new Request(exchange));
            }
        } catch (Exception e) {
            reply = Reply.error(500, "500", e.getMessage() == null ? e.toString() : e.getMessage());
        }
        try (OutputStream out = exchange.getResponseBody()) {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            exchange.sendResponseHeaders(reply.status, reply.body.length);
            out.write(reply.body);
        } catch (Exception ignored) {
        } finally {
            exchange.close();
        }
    }

    public interface Endpoint {
        Reply handle(Request req) throws Exception;
    }

    public static final class Request {
        private final HttpExchange exchange;
        private final String body;
        private final Map<String, String> params = new HashMap<>();
        private final List<String[]> pairs = new ArrayList<>();

        Request(HttpExchange exchange) throws Exception {
            this.exchange = exchange;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            readParams(exchange.getRequestURI().getRawQuery());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                readParams(body);
            }
        }

        private void readParams(String encoded) {
            if (encoded == null || encoded.isEmpty()) {
                return;
            }
            for (String pair : encoded.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int equals = pair.indexOf('=');
                String name = equals < 0 ? pair : pair.substring(0, equals);
                String value = equals < 0 ? "" : pair.substring(equals + 1);
                String[] decoded = {URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8)};
                params.put(decoded[0], decoded[1]);
                pairs.add(decoded);
            }
        }

        public String param(String name) {
            return params.get(name);
        }

        /** A list parameter in the order sent: NAME[0], NAME[1], ... (loopj's form of a List), NAME[] or a repeated NAME. */
        public List<String> paramList(String name) {
            List<String> values = new ArrayList<>();
            for (String[] pair : pairs) {
                if (pair[0].equals(name) || pair[0].equals(name + "[]") || pair[0].matches(java.util.regex.Pattern.quote(name) + "\\[\\d+]")) {
                    values.add(pair[1]);
                }
            }
            return values;
        }

        public String body() {
            return body;
        }

        String path() {
            return exchange.getRequestURI().getPath().substring(CONTEXT_PATH.length());
        }
    }

    public static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        private Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(Object value) {
            return new Reply(200, "application/json; charset=UTF-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }

        public static Reply error(int status, String code, String msg) {
            Map<String, String> error = new LinkedHashMap<>();
            error.put("EXCEPTION_MSG_CODE", code);
            error.put("EXCEPTION_MSG", msg);
            return new Reply(status, "application/json; charset=UTF-8", GSON.toJson(error).getBytes(StandardCharsets.UTF_8));
        }

        public static Reply bytes(String contentType, byte[] body) {
            return new Reply(200, contentType, body);
        }
    }
}
