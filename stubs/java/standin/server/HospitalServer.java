/*
 * Stand-in: the hospital's app server, which can't be had (JDK HTTP server + Gson, loopback only).
 * Serves Main_Url = S+"/appm", Main_Url1 = S+"/app" (encrypted paths, see PathCipher) and
 * Main_Url2 = S+"/appldapi" with form POSTs answered by Api from the in-memory Store; GET
 * /app/pub.key gives the path-cipher public key, GET .../img/... a generated PNG, GET .../www/...
 * a small page, and BJCA's certificate download is served by IdentityServiceStandIn.
 * Start: HospitalServer.start(port) in process, or main([port]) (port also from the system
 * property hospital.server); the app reads the base URL from the system property hospital.server.
 */
package standin.server;

import com.google.gson.JsonObject;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.utils.AESUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import cn.org.bjca.standin.IdentityServiceStandIn;

public class HospitalServer {
    /** 这些接口的返回内容用 AESUtils.EncryptAsDoNet 加密 (app 端 ajaxPostDecrypt). */
    private static final List<String> ENCRYPTED = Arrays.asList("/users/login", "/users/patient/newEncrypPatientList", "/users/bind-wechat");

    private final HttpServer http;
    private final Store store = new Store();
    private final Api api;

    private HospitalServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        api = new Api(store, "http://127.0.0.1:" + http.getAddress().getPort());
        http.createContext("/", this::serve);
        http.createContext(IdentityServiceStandIn.PATH, new IdentityServiceStandIn());
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "hospital-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    public static HospitalServer start(int port) {
        try {
            return new HospitalServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("hospital server: " + e, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** 最近一次发给该手机号的短信验证码 (没有短信网关, 供测试读取), 没有时为 null. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.codes.get(phone);
        }
    }

    /** 号源过期与候诊叫号所依据的当日时刻, null 为当前时刻 (供测试在一天中任何时候预约当天的号). */
    public void timeOfDay(java.time.LocalTime time) {
        synchronized (store) {
            store.time = time;
        }
    }

    /** 收到的意见反馈, 每条为表单字段 (供测试读取). */
    public List<JsonObject> feedback() {
        synchronized (store) {
            return new java.util.ArrayList<>(store.feedback);
        }
    }

    public static void main(String[] args) {
        String prop = System.getProperty("hospital.server", "");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : prop.isEmpty() ? 0 : URI.create(prop).getPort();
        HospitalServer server = start(Math.max(port, 0));
        System.out.println("http://127.0.0.1:" + server.port());
    }

    /** 解密 app 端用 AESUtils.EncryptAsDoNet 加密的表单值; 解不开时为 null. */
    static String decrypt(String value) {
        if (value == null || value.isEmpty()) return null;
        try {
            return AESUtils.DecryptAsDoNet(value, HomeApplications.key);
        } catch (Exception e) {
            return null;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String raw = ex.getRequestURI().getRawPath(), rest = raw;
            boolean cipherBase = false;
            for (String prefix : new String[]{"/appldapi", "/appm", "/app"}) {
                if (raw.startsWith(prefix + "/")) {
                    rest = raw.substring(prefix.length());
                    cipherBase = prefix.equals("/app");
                    break;
                }
            }
            if ("GET".equals(ex.getRequestMethod())) {
                if (rest.equals("/pub.key")) {
                    send(ex, 200, "text/plain;charset=utf-8", PathCipher.publicKeyText().getBytes(StandardCharsets.UTF_8));
                } else if (rest.startsWith("/img/")) {
                    send(ex, 200, "image/png", Media.png(rest));
                } else if (rest.startsWith("/www/") || rest.equals("/users/hospital/detail/map")) {
                    JsonObject h = store.list("hospitals").get(0).getAsJsonObject();
                    String page = "<html><head><meta charset=\"utf-8\"><title>" + Api.g(h, "hos_name") + "</title></head><body><h2>"
                            + Api.g(h, "hos_name") + "</h2><p>" + Api.g(h, "description") + "</p><p>" + Api.g(h, "address") + " "
                            + Api.g(h, "telephone") + "</p></body></html>";
                    send(ex, 200, "text/html;charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            String path = cipherBase ? PathCipher.decode(rest) : URLDecoder.decode(rest, "UTF-8");
            if (!path.startsWith("/")) path = "/" + path;
            Map<String, String> form = parse(ex.getRequestURI().getRawQuery());
            byte[] in = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) form.putAll(multipart(in, type));
            else form.putAll(parse(new String(in, StandardCharsets.UTF_8)));
            JsonObject reply;
            synchronized (store) {
                reply = api.handle(path, form);
            }
            if (reply == null) reply = Api.err("404", "接口不存在: " + path);
            System.out.println("[hospital-server] " + path + " " + form.keySet() + " -> " + Api.g(reply, "code"));
            String body = reply.toString();
            if (ENCRYPTED.contains(path)) body = AESUtils.EncryptAsDoNet(body, HomeApplications.key);
            send(ex, path.equals("/qiniu/upload") && reply.has("error") ? 401 : 200, "application/json;charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=utf-8", Api.err("500", "服务器错误: " + e).toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> parse(String text) throws IOException {
        Map<String, String> m = new HashMap<>();
        if (text == null || text.isEmpty()) return m;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            m.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return m;
    }

    /** multipart/form-data 的字段 (七牛上传); 文件字段的值是它的字节数. */
    private static Map<String, String> multipart(byte[] body, String type) {
        Map<String, String> m = new HashMap<>();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (head < 0 || !name.find() || name.start() > head) continue;
            String value = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            m.put(name.group(1), part.substring(0, head).contains("filename=") ? String.valueOf(value.length())
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // One request a connection: the app's HTTP client then never reuses a connection that the server has dropped.
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
