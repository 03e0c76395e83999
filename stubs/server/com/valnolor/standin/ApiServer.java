/*
 * Stand-in for the app's business API server: the single endpoint behind
 * com.valnolor.comm.network.NetClient.getBaseUrl() (form POSTs carrying an operationType, answered
 * with {"head":{...},"body":{...}}), plus the WeChat token exchange URL the sign-in posts to.
 * Loopback only. Operations are answered by the areas listed in AREAS (one class per screen area);
 * data that is not state comes from the data file (see ApiData). Prices (quotes, fills, profit and
 * loss, stops) come from the market of the quote stand-in (QuoteStandInServer) it is given, or
 * from a market of its own when it runs alone.
 */
package com.valnolor.standin;

import com.raltarel.quote.standin.QuoteStandInServer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiServer {

    /** Path of the single API endpoint (the path of the app's default base URL). */
    public static final String API_PATH = "/mobile/app";
    /** Session cookie the server sets; the app keeps it in PersistentCookieStore. */
    public static final String SESSION_COOKIE = "JSESSIONID";

    /** Head codes the app handles (NetworkResultInfo / NetworkCallback). */
    public static final int CODE_OK = 100;
    public static final int CODE_SESSION_EXPIRED = 1012;

    /**
     * One area a screen group talks to; it registers its operations (and raw paths) here. A new
     * area is a new class added to {@link #AREAS}.
     */
    public interface Area {
        void register(ApiServer server);
    }

    /** Answers one operationType. */
    public interface Operation {
        ApiReply handle(ApiCall call) throws Exception;
    }

    /**
     * Answers a fixed URL outside the API endpoint: returns JSON text, other text (sent as HTML),
     * bytes (sent as PNG), or null (404).
     */
    public interface RawHandler {
        Object handle(Map<String, String> params, ApiServer server) throws Exception;
    }

    private static Area[] areas() {
        return new Area[]{
                new UserApi(),
                new AccountApi(),
                new GoldSilverApi(),
                new FxApi(),
                new ProjectApi(),
                new StatisticsApi(),
                new HomeApi(),
        };
    }

    /** What a test makes the next call of an operation answer instead (HTTP status and body). */
    private static class Fault {
        final int status;
        final String body;

        Fault(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    private final List<Area> areaList = new ArrayList<>();
    private final Map<String, Operation> operations = new LinkedHashMap<>();
    private final Map<String, Boolean> memberOnly = new ConcurrentHashMap<>();
    private final Map<String, RawHandler> rawPaths = new LinkedHashMap<>();
    private final Map<String, ApiSession> sessions = new ConcurrentHashMap<>();
    private final Map<String, Fault> faults = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final List<Map<String, String>> received = Collections.synchronizedList(new ArrayList<Map<String, String>>());
    private final ApiData data;
    private final Members members;
    private final QuoteStandInServer market;
    private final boolean ownMarket;
    private final long sessionTimeoutMillis = 30 * 60 * 1000L;
    private HttpServer http;
    private ExecutorService executor;

    public ApiServer() {
        this(ApiData.load(ApiData.defaultFile()), null);
    }

    /** Quoting the prices of the quote stand-in running beside it. */
    public ApiServer(QuoteStandInServer market) {
        this(ApiData.load(ApiData.defaultFile()), market);
    }

    /** market null: a market of its own, moving while the server runs. */
    public ApiServer(ApiData data, QuoteStandInServer market) {
        this.data = data;
        this.members = new Members(data);
        this.ownMarket = market == null;
        this.market = ownMarket ? new QuoteStandInServer(System.currentTimeMillis(), 1000L) : market;
        for (Area area : areas()) {
            areaList.add(area);
            area.register(this);
        }
    }

    /** Registers an operation anyone may call. */
    public void operation(String operationType, Operation operation) {
        operations.put(operationType, operation);
        memberOnly.put(operationType, false);
    }

    /** Registers an operation that needs a signed-in session; without one it answers 1012. */
    public void memberOperation(String operationType, Operation operation) {
        operations.put(operationType, operation);
        memberOnly.put(operationType, true);
    }

    public void rawPath(String path, RawHandler handler) {
        rawPaths.put(path, handler);
    }

    /** The registered area of this type (for areas that read another's state). */
    public <T extends Area> T area(Class<T> type) {
        for (Area area : areaList) {
            if (type.isInstance(area)) {
                return type.cast(area);
            }
        }
        throw new IllegalArgumentException(type.getName());
    }

    public ApiData data() {
        return data;
    }

    public Members members() {
        return members;
    }

    public QuoteStandInServer market() {
        return market;
    }

    /** The next call of operationType gets this HTTP status and body instead of its answer. */
    public void failNext(String operationType, int status, String body) {
        faults.put(operationType, new Fault(status, body));
    }

    /** Forms received so far, oldest first (operationType and common params included). */
    public List<Map<String, String>> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** Stands in for the SMS gateway: the code is printed and kept for lastSmsCode. */
    public void smsSent(String mobile, String code) {
        smsCodes.put(mobile, code);
        System.out.println("API stand-in: SMS code for " + mobile + ": " + code);
    }

    public String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    public synchronized int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    serve(exchange);
                } catch (Exception e) {
                    e.printStackTrace();
                    send(exchange, 500, "text/plain", String.valueOf(e));
                } finally {
                    exchange.close();
                }
            }
        });
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.start();
        if (ownMarket) {
            market.startMoving();
        }
        return getPort();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
            if (ownMarket) {
                try {
                    market.close();
                } catch (IOException e) {
                    // it listens nowhere
                }
            }
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port — the root the raw paths hang under. */
    public String getRootUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + getPort();
    }

    /** The value for the app's base URL setting (jyh.api.baseUrl). */
    public String getBaseUrl() {
        return getRootUrl() + API_PATH;
    }

    private void serve(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        if ("POST".equals(exchange.getRequestMethod())) {
            parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        }
        RawHandler raw = rawPaths.get(path);
        if (raw != null) {
            Object answer = raw.handle(params, this);
            if (answer instanceof byte[]) {
                send(exchange, 200, "image/png", (byte[]) answer);
            } else if (answer == null) {
                send(exchange, 404, "text/plain", "not found");
            } else {
                String text = answer.toString();
                send(exchange, 200, text.startsWith("{") ? "application/json; charset=utf-8" : "text/html; charset=utf-8", text);
            }
            return;
        }
        if (path.startsWith("/h5/")) {
            // The web pages the API's URLs open (cashier, pay password, bank card) are plain stand-ins.
            send(exchange, 200, "text/html; charset=utf-8", "<html><body><p>" + path.substring(4) + "</p></body></html>");
            return;
        }
        if (!API_PATH.equals(path) || !"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 404, "text/plain", "not found");
            return;
        }
        received.add(params);
        String operationType = params.containsKey("operationType") ? params.get("operationType") : "";
        Fault fault = faults.remove(operationType);
        if (fault != null) {
            send(exchange, fault.status, "application/json; charset=utf-8", fault.body);
            return;
        }
        ApiSession session = session(exchange);
        ApiReply reply;
        Operation operation = operations.get(operationType);
        if (operation == null) {
            send(exchange, 404, "text/plain", "unknown operationType " + operationType);
            return;
        } else if (memberOnly.get(operationType) && session.member() == null) {
            reply = ApiReply.head(CODE_SESSION_EXPIRED, "登录已失效，请重新登录");
        } else {
            reply = operation.handle(new ApiCall(this, operationType, params, session));
        }
        send(exchange, 200, "application/json; charset=utf-8", reply.toJson());
    }

    /** Finds the caller's session by cookie, or opens a new one and sets its cookie. */
    private ApiSession session(HttpExchange exchange) {
        long now = System.currentTimeMillis();
        String id = null;
        List<String> cookies = exchange.getRequestHeaders().get("Cookie");
        if (cookies != null) {
            for (String header : cookies) {
                for (String part : header.split(";")) {
                    String[] pair = part.trim().split("=", 2);
                    if (pair.length == 2 && SESSION_COOKIE.equals(pair[0])) {
                        id = pair[1];
                    }
                }
            }
        }
        ApiSession session = id == null ? null : sessions.get(id);
        if (session != null && now - session.lastSeen > sessionTimeoutMillis) {
            sessions.remove(id);
            session = null;
        }
        if (session == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            session = new ApiSession(id, members);
            sessions.put(id, session);
            exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + id + "; Path=/; HttpOnly");
        }
        session.lastSeen = now;
        return session;
    }

    private static void parseForm(String form, Map<String, String> into) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String contentType, String text) throws IOException {
        send(exchange, status, contentType, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(bytes);
            out.close();
        }
    }

    /**
     * Start command: ApiServer [port [dataFile]] (port 0 = any free one). Prints the base URL to
     * give the app as -Djyh.api.baseUrl=... and stays up until killed.
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        ApiData data = ApiData.load(args.length > 1 ? new java.io.File(args[1]) : ApiData.defaultFile());
        ApiServer server = new ApiServer(data, null);
        server.start(port);
        System.out.println("API stand-in: -Djyh.api.baseUrl=" + server.getBaseUrl()
                + " -Djyh.wx.apiUrl=" + server.getRootUrl());
    }
}
