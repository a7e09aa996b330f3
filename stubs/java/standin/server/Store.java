/*
 * Stand-in: the memory of the stand-in hospital server (stands in for the hospital's database).
 * Holds accounts and SMS codes, tokens, bound patients, hospital card records, favourites,
 * registrations and slot counts, pay orders, paid bills, deposits and admission forms, messages,
 * feedback and WeChat bindings; the catalogue comes from standin/catalogue.json on the class path.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {
    final JsonObject cat;
    final Map<String, JsonObject> accounts = new LinkedHashMap<>();      // phone -> account
    final Map<String, String> codes = new HashMap<>();                   // phone -> SMS code
    final Map<String, List<JsonObject>> patients = new HashMap<>();      // uid -> bound patients
    final List<JsonObject> cards = new ArrayList<>();                    // hospital card records
    final Map<String, List<JsonObject>> favourites = new HashMap<>();    // uid -> favourites
    final Map<String, JsonObject> registrations = new LinkedHashMap<>(); // reservation_id -> registration
    final Map<String, Integer> taken = new HashMap<>();                  // slot key -> numbers taken
    final Map<String, JsonObject> orders = new LinkedHashMap<>();        // orderNo -> pay order
    final Map<String, Boolean> paidBills = new HashMap<>();              // OrderId -> paid
    final Map<String, Double> deposits = new HashMap<>();                // inHospitalNo -> deposit
    final Map<String, JsonObject> admissionForms = new HashMap<>();      // p_bar_code -> form
    final List<JsonObject> messages = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final java.util.Set<String> uploads = new java.util.HashSet<>();      // uploaded picture keys (七牛 stand-in)
    LocalTime time;                                                      // time of day set by HospitalServer.timeOfDay, null = now
    private final SecureRandom random = new SecureRandom();
    private int seq = 1000;

    Store() {
        try (InputStream in = Store.class.getResourceAsStream("/standin/catalogue.json")) {
            if (in == null) throw new IllegalStateException("standin/catalogue.json is not on the class path");
            cat = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement e : list("cards")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("createdAt", ms(c.remove("createdDays").getAsInt()));
            c.addProperty("responce_lookup", "01");
            cards.add(c);
        }
        for (JsonElement e : list("bills"))
            if (Api.bool(e.getAsJsonObject(), "paid")) paidBills.put(Api.g(e.getAsJsonObject(), "OrderId"), true);
        for (JsonElement e : list("admissions"))
            deposits.put(Api.g(e.getAsJsonObject(), "inHospitalNo"), Double.parseDouble(Api.g(e.getAsJsonObject(), "deposit")));
        for (JsonElement e : list("accounts")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject acc = newAccount(Api.g(a, "phone"), Api.g(a, "password"));
            for (JsonElement id : a.getAsJsonArray("patients")) {
                JsonObject card = card(id.getAsString());
                JsonObject p = card.deepCopy();
                p.addProperty("isAuth", true);
                p.addProperty("gender", "男".equals(Api.g(card, "gender")) ? "1" : "2"); // bound patients carry the code, as addRelation sends it
                patients(Api.g(acc, "_id")).add(p);
            }
            Api.refreshPatients(this, Api.g(acc, "_id"));
        }
    }

    JsonArray list(String key) {
        return cat.has(key) ? cat.getAsJsonArray(key) : new JsonArray();
    }

    synchronized String next(String prefix) {
        return prefix + (++seq);
    }

    String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    LocalTime now() {
        return time != null ? time : LocalTime.now();
    }

    static String day(int offset) {
        return LocalDate.now().plusDays(offset).toString();
    }

    static long ms(int dayOffset) {
        return System.currentTimeMillis() + dayOffset * 86400000L;
    }

    JsonObject newAccount(String phone, String password) {
        JsonObject a = new JsonObject();
        a.addProperty("_id", next("U"));
        a.addProperty("contactNumber", phone);
        a.addProperty("password", password);
        a.addProperty("token", digits(32));
        a.addProperty("createdAt", System.currentTimeMillis());
        a.addProperty("bindingStatus", false);
        accounts.put(phone, a);
        message(Api.g(a, "_id"), "1", "欢迎使用本院App，您可以在线预约挂号、缴费和查询报告。");
        boolean reports = false;
        for (JsonObject c : cards)
            for (JsonElement e : list("reports"))
                reports |= phone.equals(Api.g(c, "contactNumber")) && Api.g(e.getAsJsonObject(), "pBarCode").equals(Api.g(c, "pBarCode"));
        if (reports) message(Api.g(a, "_id"), "3", "您的检验检查报告已出，可在报告查询中查看。");
        return a;
    }

    JsonObject account(String uidOrPhoneOrToken) {
        if (uidOrPhoneOrToken == null || uidOrPhoneOrToken.isEmpty()) return null;
        if (accounts.containsKey(uidOrPhoneOrToken)) return accounts.get(uidOrPhoneOrToken);
        for (JsonObject a : accounts.values())
            if (uidOrPhoneOrToken.equals(Api.g(a, "_id")) || uidOrPhoneOrToken.equals(Api.g(a, "token"))) return a;
        return null;
    }

    List<JsonObject> patients(String uid) {
        return patients.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    JsonObject card(String idCardNoOrPatientId) {
        for (JsonObject c : cards)
            if (!c.has("cancel_date") && (idCardNoOrPatientId.equals(Api.g(c, "idCardNo"))
                    || idCardNoOrPatientId.equals(Api.g(c, "patientID")) || idCardNoOrPatientId.equals(Api.g(c, "pBarCode"))))
                return c;
        return null;
    }

    JsonObject find(String listKey, String field, String value) {
        for (JsonElement e : list(listKey))
            if (value.equals(Api.g(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        return null;
    }

    /** 短信验证码: 没有短信网关, 验证码打印到标准输出. */
    String sendCode(String phone) {
        String code = digits(6);
        codes.put(phone, code);
        System.out.println("[hospital-server] SMS code for " + phone + ": " + code);
        return code;
    }

    boolean checkCode(String phone, String code) {
        return code != null && !code.isEmpty() && code.equals(codes.get(phone));
    }

    void message(String uid, String type, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("_id", next("M"));
        m.addProperty("uid", uid);
        m.addProperty("messageType", "1".equals(type) ? "系统消息" : "2".equals(type) ? "挂号通知" : "3".equals(type) ? "报告通知" : type);
        m.addProperty("messageContent", content);
        m.addProperty("isRead", false);
        m.addProperty("created_at", String.valueOf(System.currentTimeMillis()));
        messages.add(m);
    }
}
