/*
 * Stand-in: the request handlers of the stand-in hospital server (stands in for the hospital's
 * app API behind rule/AjaxDao). Each path family has one method; replies are computed from the
 * form fields, the Store and the catalogue, in the shapes the app's callers parse
 * (code "200" for success, msg, data).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import cn.org.bjca.standin.IdentityServiceStandIn;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Api {
    private final Store st;
    private final String base; // http://127.0.0.1:PORT, for image and page addresses

    Api(Store st, String base) {
        this.st = st;
        this.base = base;
    }

    // ---------------------------------------------------------------- helpers

    static String g(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean bool(JsonObject o, String k) {
        return "true".equals(g(o, k)) || "1".equals(g(o, k));
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else if (v != null) o.addProperty(k, v.toString());
        }
        return o;
    }

    static JsonObject ok(String msg, JsonElement data) {
        JsonObject r = o("code", "200", "msg", msg);
        if (data != null) r.add("data", data);
        return r;
    }

    static JsonObject err(String code, String msg) {
        return o("code", code, "msg", msg);
    }

    static JsonArray arr(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    private static String sha(String text) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)))
                b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean between(String date, String start, String end) {
        String d = date.length() >= 10 ? date.substring(0, 10) : date;
        return (start.length() < 10 || d.compareTo(start.substring(0, 10)) >= 0)
                && (end.length() < 10 || d.compareTo(end.substring(0, 10)) <= 0);
    }

    /** 身份证号校验位 (GB 11643). */
    static boolean validId(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int s = 0;
        for (int i = 0; i < 17; i++) s += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(s % 11) == Character.toUpperCase(id.charAt(17));
    }

    private String url(String path) {
        return path.startsWith("/") ? base + path : path;
    }

    private JsonObject acct(Map<String, String> f) {
        for (String k : new String[]{"uid", "userid", "uId", "phone", "access_token"}) {
            if (!f.getOrDefault(k, "").isEmpty()) return st.account(f.get(k));
        }
        return null;
    }

    private JsonObject dept(String officeId) {
        return st.find("departments", "office_id", officeId);
    }

    private JsonObject hospital(String hosCode) {
        JsonObject h = st.find("hospitals", "hos_code", hosCode);
        return h != null ? h : st.list("hospitals").get(0).getAsJsonObject();
    }

    // ---------------------------------------------------------------- dispatch

    JsonObject handle(String path, Map<String, String> f) {
        if (path.startsWith("/users/reservation/detail/")) return registration(path, f);
        String family = path.replaceAll("^/([^/]+/[^/]+).*", "$1");
        switch (family) {
            case "users/login": case "users/detach": case "users/password": case "wechat/oauth":
            case "users/bind-wechat": case "users/bind-wechat-in-my": case "users/query-bind-status":
            case "users/unbind-wechat":
                return account(path, f);
            case "users/patient": case "service/RegisterPatient": case "api/v1": case "users/userInfo":
            case "service/bjca": case "users/dictQueryNation": case "users/dictQueryCountry":
            case "users/siteDictQuery": case "medical/responce":
                if (path.startsWith("/users/patient/outPaymentList")) return payment(path, f);
                if (path.startsWith("/api/v1/registration")) return registration(path, f);
                return patient(path, f);
            case "hospital/hos": case "hospital/info": case "hospital/reservation": case "hospital/expert-detail":
            case "hospital/expert-introduction": case "hospital/official-website-dept-detail":
            case "hospital/search": case "users/department": case "users/collection":
                if (path.equals("/users/department/schedule-list")) return registration(path, f);
                return catalogue(path, f);
            case "hospital/NewsList": case "hospital/dept-introduction": case "hospital/rule": case "users/rule":
                return info(path, f);
            case "users/reservation": case "service/registration": case "users/isMedicareUser":
                return registration(path, f);
            case "pay/icbcPayPost": case "common/query": case "users/jiaofei":
                return payment(path, f);
            case "hospitalization/zyPatientCheck": case "hospitalization/zyPatientReginfo":
            case "hospitalization/queryAdvancePayment": case "users/hospital": case "new_phase/hospitalized":
                return inpatient(path, f);
            case "service/LisCAReportList": case "service/FounderInspectList": case "service/GetLisReportImage":
            case "service/FounderInspectImage": case "users/inspect":
                return report(path, f);
            default:
                if (path.startsWith("/hospitalization/")) return inpatient(path, f);
                return other(path, f);
        }
    }

    // ---------------------------------------------------------------- accounts, log-in, WeChat

    private JsonObject loginReply(JsonObject a, String msg) {
        a.addProperty("token", st.digits(32));
        JsonObject d = a.deepCopy();
        d.addProperty("password", ""); // the app stores it (NewLoginActivity.initLoginData)
        d.add("patientList", arr(refreshPatients(st, g(a, "_id"))));
        return ok(msg, d);
    }

    private JsonObject account(String path, Map<String, String> f) {
        String phone = f.getOrDefault("phone", "");
        JsonObject a = acct(f);
        switch (path) {
            case "/users/login": {
                String type = f.getOrDefault("loginType", "0");
                if ("2".equals(type)) {
                    String openid = f.getOrDefault("openid", "");
                    for (JsonObject x : st.accounts.values())
                        if (!openid.isEmpty() && openid.equals(g(x, "openid"))) {
                            x.addProperty("loginType", "2");
                            return loginReply(x, "登录成功");
                        }
                    return err("302", "该微信尚未绑定手机号，请先绑定");
                }
                a = st.accounts.get(phone);
                if ("1".equals(type)) {
                    if (!st.checkCode(phone, f.get("verifyCode"))) return err("201", "验证码错误");
                    st.codes.remove(phone);
                    if (a == null) a = st.newAccount(phone, "");
                } else {
                    if (a == null) return err("201", "该手机号未注册");
                    if (!g(a, "password").equals(HospitalServer.decrypt(f.get("password")))) return err("201", "账号或密码错误");
                }
                for (String k : new String[]{"loginType", "systemName", "systemVersion", "version"})
                    a.addProperty(k, f.getOrDefault(k, ""));
                return loginReply(a, "登录成功");
            }
            case "/users/password/modify": {
                String newPwd = f.getOrDefault("newPassword", "");
                if (newPwd.length() < 6) return err("201", "新密码不能少于6位");
                if (f.containsKey("uid")) {
                    if (a == null) return err("201", "用户不存在");
                    if (!g(a, "password").equals(f.get("password"))) return err("201", "原密码错误");
                } else {
                    a = st.accounts.get(phone);
                    if (a == null) return err("201", "该手机号未注册");
                    if (!st.checkCode(phone, f.get("code"))) return err("201", "验证码错误");
                    st.codes.remove(phone);
                }
                a.addProperty("password", newPwd);
                return ok("密码修改成功", null);
            }
            case "/users/detach": {
                a = st.accounts.get(phone);
                if (a == null) return err("201", "账号不存在");
                if (!st.checkCode(phone, f.get("verifyCode"))) return err("201", "验证码错误");
                st.codes.remove(phone);
                String uid = g(a, "_id");
                st.accounts.remove(phone);
                st.patients.remove(uid);
                st.favourites.remove(uid);
                st.messages.removeIf(m -> uid.equals(g(m, "uid")));
                return ok("账号已注销", null);
            }
            case "/wechat/oauth": {
                String code = f.getOrDefault("code", "");
                if (code.isEmpty()) return err("201", "授权码为空");
                String h = sha(code);
                return ok("成功", o("openid", "o" + h.substring(0, 27), "unionid", "u" + h.substring(27, 54),
                        "nickname", "微信用户" + h.substring(0, 4), "headimgurl", url("/img/avatar-" + h.substring(0, 6) + ".png")));
            }
            case "/users/bind-wechat": {
                if (!st.checkCode(phone, f.get("verifyCode"))) return err("201", "验证码错误");
                st.codes.remove(phone);
                a = st.accounts.get(phone);
                if (a == null) a = st.newAccount(phone, "");
                return bindWechat(a, f);
            }
            case "/users/bind-wechat-in-my":
                return a == null ? err("201", "用户不存在") : bindWechat(a, f);
            case "/users/query-bind-status":
                if (a == null) return err("201", "用户不存在");
                if (g(a, "openid").isEmpty()) return err("201", "未绑定微信");
                return ok("已绑定", o("openid", g(a, "openid"), "headimgurl", g(a, "headimgurl"), "nickname", g(a, "nickname")));
            case "/users/unbind-wechat":
                if (a == null) return err("201", "用户不存在");
                if (g(a, "openid").isEmpty() || !g(a, "openid").equals(f.get("openid"))) return err("201", "未绑定该微信");
                for (String k : new String[]{"openid", "unionid", "nickname", "headimgurl"}) a.remove(k);
                a.addProperty("bindingStatus", false);
                return ok("解绑成功", null);
            default:
                return null;
        }
    }

    private JsonObject bindWechat(JsonObject a, Map<String, String> f) {
        String openid = f.getOrDefault("openid", "");
        if (openid.isEmpty()) return err("201", "微信信息为空");
        for (JsonObject x : st.accounts.values())
            if (x != a && openid.equals(g(x, "openid"))) return err("201", "该微信已绑定其他账号");
        for (String k : new String[]{"openid", "unionid", "nickname", "headimgurl"}) a.addProperty(k, f.getOrDefault(k, ""));
        a.addProperty("bindingStatus", true);
        return ok("绑定成功", null);
    }

    // ---------------------------------------------------------------- patients and cards

    /** 就诊人列表: 补算年龄、信息完整标志, 保证恰有一位主就诊人. */
    static List<JsonObject> refreshPatients(Store st, String uid) {
        List<JsonObject> list = st.patients(uid);
        boolean primary = false;
        for (JsonObject p : list) {
            String birth = g(p, "birthDay");
            if (birth.length() >= 10)
                p.addProperty("age", java.time.Period.between(LocalDate.parse(birth.substring(0, 10)), LocalDate.now()).getYears());
            boolean perfect = !g(p, "address").isEmpty() && !g(p, "contactNumber").isEmpty();
            p.addProperty("isPerfect", perfect ? 1 : 0);
            if (!p.has("isPrimary")) p.addProperty("isPrimary", 0);
            if (primary) p.addProperty("isPrimary", 0);
            primary |= "1".equals(g(p, "isPrimary"));
        }
        if (!primary && !list.isEmpty()) list.get(0).addProperty("isPrimary", 1);
        return list;
    }

    private static final String[][] PATIENT_KEYS = { // request key -> stored key
            {"name", "name"}, {"idCardType", "idCardType"}, {"contactNumber", "contactNumber"}, {"phone", "contactNumber"},
            {"idCardNo", "idCardNo"}, {"gender", "gender"}, {"birthDay", "birthDay"}, {"patientType", "patientType"},
            {"medicalNo", "medicalNo"}, {"patientID", "patientID"}, {"pBarCode", "pBarCode"}, {"country", "country"},
            {"nation", "nation"}, {"address", "address"}, {"addressCode", "addressCode"}, {"contactName", "contactName"},
            {"contactCardNo", "contactCardNo"}, {"currentAddress", "currentAddress"},
            {"currentAddressStreet", "currentAddressStreet"}, {"isSpecial", "isSpecial"}, {"street", "street"},
            {"marryCode", "marry_code"}, {"occupation", "occupation"}, {"workUnit", "workUnit"},
            {"homeStreet", "home_street"}, {"homeStreetCode", "homeStreetCode"}, {"currentHouseNumber", "currentHouseNumber"}};

    private static void copyPatient(Map<String, String> f, JsonObject p) {
        for (String[] k : PATIENT_KEYS)
            if (f.containsKey(k[0]) && !(f.get(k[0]).isEmpty() && p.has(k[1]))) p.addProperty(k[1], f.get(k[0]));
    }

    private JsonObject patientOf(JsonObject a, String idCardNo) {
        if (a == null) return null;
        for (JsonObject p : st.patients(g(a, "_id"))) if (idCardNo.equals(g(p, "idCardNo"))) return p;
        return null;
    }

    private JsonObject anyPatient(String patientId) {
        for (List<JsonObject> l : st.patients.values())
            for (JsonObject p : l) if (patientId.equals(g(p, "patientID"))) return p;
        return st.card(patientId);
    }

    private JsonObject patient(String path, Map<String, String> f) {
        JsonObject a = acct(f);
        String uid = g(a, "_id"), idCardNo = f.getOrDefault("idCardNo", "");
        switch (path) {
            case "/users/patient/sendVerfiyCode": {
                String phone = f.getOrDefault("phone", "");
                if (!phone.matches("1\\d{10}")) return err("201", "手机号格式不正确");
                st.sendCode(phone);
                return ok("验证码已发送", null);
            }
            case "/users/patient/addPatient": {
                String phone = f.getOrDefault("phone", "");
                if (st.accounts.containsKey(phone)) return err("201", "该手机号已注册");
                if (!st.checkCode(phone, f.get("verifyCode"))) return err("201", "验证码错误");
                if (f.getOrDefault("password", "").length() < 6) return err("201", "密码不能少于6位");
                st.codes.remove(phone);
                JsonObject n = st.newAccount(phone, f.get("password"));
                n.addProperty("systemName", f.getOrDefault("systemName", ""));
                n.addProperty("systemVersion", f.getOrDefault("systemVersion", ""));
                return ok("注册成功", null);
            }
            case "/users/patient/newEncrypPatientList":
                return a == null ? err("201", "用户不存在") : ok("成功", arr(refreshPatients(st, uid)));
            case "/users/patient/addRelation": {
                if (a == null) return err("201", "用户不存在");
                if (!st.checkCode(f.getOrDefault("contactNumber", ""), f.get("verifyCode"))
                        && !st.checkCode(g(a, "contactNumber"), f.get("verifyCode"))) return err("201", "验证码错误");
                if (f.getOrDefault("name", "").isEmpty() || idCardNo.isEmpty()) return err("201", "姓名和证件号不能为空");
                if (patientOf(a, idCardNo) != null) return err("201", "该就诊人已绑定");
                if (st.patients(uid).size() >= 5) return err("201", "最多绑定5位就诊人");
                JsonObject card = st.card(idCardNo);
                JsonObject p = card != null ? card.deepCopy() : new JsonObject();
                p.remove("responce_lookup");
                copyPatient(f, p);
                p.addProperty("isAuth", true);
                p.addProperty("createdAt", System.currentTimeMillis());
                st.patients(uid).add(p);
                refreshPatients(st, uid);
                return ok("添加就诊人成功", null);
            }
            case "/users/patient/updateRelation": {
                JsonObject p = patientOf(a, idCardNo);
                if (p == null) return err("201", "未找到该就诊人");
                copyPatient(f, p);
                p.addProperty("updateAt", System.currentTimeMillis()); // 修改后 30 天内不可再改 (PatientInfoDetailActivity)
                refreshPatients(st, uid);
                return ok("修改成功", null);
            }
            case "/users/patient/deleteRelation": case "/users/patient/changePrimary": {
                JsonObject p = patientOf(a, idCardNo);
                if (p == null) return err("201", "未找到该就诊人");
                if (path.endsWith("deleteRelation")) {
                    st.patients(uid).remove(p);
                } else {
                    for (JsonObject x : st.patients(uid)) x.addProperty("isPrimary", x == p ? 1 : 0);
                }
                refreshPatients(st, uid);
                return ok(path.endsWith("deleteRelation") ? "解绑成功" : "设置成功", null);
            }
            case "/users/patient/primaryPatient":
                for (JsonObject p : refreshPatients(st, uid)) if ("1".equals(g(p, "isPrimary"))) return ok("成功", p);
                return err("201", "您还没有绑定就诊人，请先添加就诊人");
            case "/users/patient/mobileAuthentication": {
                if (a == null) a = st.account(f.get("contactNumber"));
                String phone = f.getOrDefault("contactNumber", "");
                if (a == null) return err("201", "用户不存在");
                if (!st.checkCode(phone, f.get("verifyCode"))) return err("201", "验证码错误");
                st.codes.remove(phone);
                for (JsonObject p : st.patients(g(a, "_id")))
                    if (phone.equals(g(p, "contactNumber"))) p.addProperty("isAuth", true);
                return ok("验证成功", null);
            }
            case "/users/patient/authPatientCards": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject c : st.cards)
                    if (!c.has("cancel_date") && idCardNo.equals(g(c, "idCardNo")) && f.getOrDefault("name", "").equals(g(c, "name"))) {
                        JsonObject x = c.deepCopy();
                        x.addProperty("patientTypeName", typeName(g(c, "patientType")));
                        out.add(x);
                    }
                return out.isEmpty() ? err("201", "未查询到就诊卡信息") : ok("成功", arr(out));
            }
            case "/users/patient/authPatient": {
                // The card that the request names (medicalNo carries its 医保号 or 病历号), else the person's first card.
                JsonObject c = st.card(idCardNo);
                for (JsonObject k : st.cards)
                    if (!k.has("cancel_date") && idCardNo.equals(g(k, "idCardNo")) && !f.getOrDefault("medicalNo", "").isEmpty()
                            && (f.get("medicalNo").equals(g(k, "medicalNo")) || f.get("medicalNo").equals(g(k, "pBarCode")))) c = k;
                if (c == null || !g(c, "name").equals(f.getOrDefault("name", ""))) return err("201", "姓名与证件号不匹配");
                JsonObject d = c.deepCopy();
                d.addProperty("home_street", g(c, "home_street").isEmpty() ? "" : g(c, "home_street"));
                return ok("成功", d);
            }
            case "/service/RegisterPatient": {
                String cardNo = f.getOrDefault("cardNo", ""), name = f.getOrDefault("name", "");
                if (name.isEmpty() || cardNo.isEmpty()) return err("201", "姓名和证件号不能为空");
                if ("1".equals(f.getOrDefault("cardType", "1")) && !validId(cardNo)) return err("201", "身份证号码不正确");
                JsonObject old = st.card(cardNo);
                if (old != null && g(old, "patientType").equals(f.getOrDefault("patientType", "0")))
                    return err("201", "该患者已建档，病历号" + g(old, "pBarCode"));
                JsonObject c = o("name", name, "gender", f.get("sex"), "birthDay", f.get("birthday"), "idCardNo", cardNo,
                        "idCardType", f.getOrDefault("cardType", "1"), "patientID", st.next("P"), "pBarCode", st.next("B"),
                        "medicalNo", f.getOrDefault("medicalNo", ""), "patientType", f.getOrDefault("patientType", "0"),
                        "contactNumber", f.getOrDefault("mobileNumber", f.get("phone")), "createdAt", System.currentTimeMillis(),
                        "responce_lookup", "01");
                JsonObject owner = st.account(f.remove("phone")); // 建档的账号: 新就诊人进其就诊人列表
                copyPatient(f, c);
                c.addProperty("idCardNo", cardNo);
                st.cards.add(c);
                if (owner != null) {
                    JsonObject p = c.deepCopy();
                    p.remove("responce_lookup");
                    p.addProperty("isAuth", true);
                    st.patients(g(owner, "_id")).add(p);
                }
                return ok("建档成功", null);
            }
            case "/api/v1/patient/multiPatientCard": case "/api/v1/patient/historicalPatientCard": {
                List<JsonObject> out = new ArrayList<>();
                boolean history = path.endsWith("historicalPatientCard");
                for (JsonObject c : st.cards) {
                    if (!idCardNo.equals(g(c, "idCardNo")) || (!history && c.has("cancel_date"))) continue;
                    out.add(history ? o("patient_id", g(c, "patientID"), "p_bar_code", g(c, "pBarCode"),
                            "responce_lookup", g(c, "responce_lookup"), "createdAt", g(c, "createdAt"), "cancel_date", g(c, "cancel_date"))
                            : o("patient_id", g(c, "patientID"), "cardType", g(c, "idCardType"), "cardNo", g(c, "idCardNo"),
                            "p_bar_code", g(c, "pBarCode"), "name", g(c, "name"), "lv_data", Store.day(0),
                            "responce_lookup", g(c, "responce_lookup"), "bcheck", "0", "RemandCard", "0", "CountCard", "0"));
                }
                if (history) return ok("成功", arr(out));
                String prompt = out.size() > 1 ? "您名下有" + out.size() + "张就诊卡，建议注销不常用的就诊卡" : "";
                return o("code", 200, "msg", "成功", "data", o("cardPrompt", prompt, "isForce", out.size() > 1 ? 1 : 0, "cardArr", arr(out)));
            }
            case "/api/v1/patient/cancelPatientCard": {
                String cancel = f.getOrDefault("cancel_pid", "");
                if (cancel.isEmpty() || cancel.equals(f.get("live_pid"))) return err("201", "不能注销正在使用的就诊卡");
                for (JsonObject c : st.cards)
                    if (!c.has("cancel_date") && cancel.equals(g(c, "patientID")) && idCardNo.equals(g(c, "idCardNo"))) {
                        c.addProperty("cancel_date", Store.day(0));
                        return ok("注销成功", null);
                    }
                return err("201", "未找到该就诊卡");
            }
            case "/users/userInfo": {
                JsonObject p = anyPatient(f.getOrDefault("uid", ""));
                return p == null ? err("201", "未找到患者") : ok("成功", o("p_bar_code", g(p, "pBarCode"), "name", g(p, "name")));
            }
            case "/service/bjca/auth/apply": {
                if (openAuth(f.getOrDefault("authInfo", "")) == null) return o("code", 400, "msg", "认证信息无效");
                String cert = f.getOrDefault("certificateNo", "");
                if (!cert.isEmpty() && !validId(cert)) return o("code", 400, "msg", "身份证号码校验失败");
                String info = o("transId", st.next("T") + st.digits(8), "randomNumber", st.digits(16)).toString();
                return o("code", 200, "msg", "成功", "needFace", "2".equals(f.get("type")), "data", o("authResultInfo", info));
            }
            case "/service/bjca/two-info-real-people": case "/service/bjca/two-info-real-name": {
                JsonObject id = openAuth(f.getOrDefault("authInfo", ""));
                String n = g(id, "idNumber");
                if (!validId(n) || g(id, "name").isEmpty()) return o("code", 400, "msg", "身份信息核验失败");
                if (path.endsWith("people")) {
                    if (!n.equalsIgnoreCase(f.getOrDefault("certificateNo", "")) || g(id, "photoData").isEmpty())
                        return o("code", 400, "msg", "人像比对未通过");
                    return o("code", 200, "msg", "核验通过");
                }
                return o("code", 200, "msg", "核验通过", "data", o("idNumber", n, "name", g(id, "name"),
                        "sex", (n.charAt(16) - '0') % 2 == 1 ? "男" : "女",
                        "birthday", n.substring(6, 10) + "-" + n.substring(10, 12) + "-" + n.substring(12, 14)));
            }
            case "/users/dictQueryNation": return ok("成功", st.list("nations"));
            case "/users/dictQueryCountry": return ok("成功", st.list("countries"));
            case "/users/siteDictQuery": case "/medical/responce/list": {
                String q = f.getOrDefault(path.startsWith("/users") ? "name" : "keyword", "");
                List<JsonObject> out = new ArrayList<>();
                for (JsonElement e : st.list(path.startsWith("/users") ? "sites" : "ybAreas"))
                    if (g(e.getAsJsonObject(), "name").contains(q) || g(e.getAsJsonObject(), "code").startsWith(q)) out.add(e.getAsJsonObject());
                return ok("成功", arr(out));
            }
            default:
                return null;
        }
    }

    private static String typeName(String t) {
        return "1".equals(t) ? "北京医保" : "2".equals(t) ? "异地医保" : "自费";
    }

    /** 身份核验数据: authInfo 是 BJCA 数字信封 (IdentityServiceStandIn.open), 也接受 JSON 或其 Base64. */
    private static JsonObject openAuth(String authInfo) {
        for (int i = 0; i < 3; i++) {
            try {
                String text = i == 0 ? IdentityServiceStandIn.open(authInfo) : i == 1 ? authInfo
                        : new String(Base64.getMimeDecoder().decode(authInfo), StandardCharsets.UTF_8);
                return JsonParser.parseString(text).getAsJsonObject();
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- catalogue: hospitals, departments, doctors

    private JsonObject doctorDetail(JsonObject d) {
        JsonObject dp = dept(g(d, "office_id"));
        return o("doctor_id", g(d, "doctor_id"), "doctorSn", g(d, "DoctorCode"), "doctor_name", g(d, "DoctorName"),
                "department", g(dp, "office_name"), "speciality", g(d, "speciality"), "litpic", url("/img/doctor-" + g(d, "doctor_id") + ".png"),
                "rank", g(d, "empTitName"), "resume", g(d, "resume"), "category_id", g(dp, "group"), "pinyin_title", g(d, "pinyin_title"));
    }

    private JsonObject catalogue(String path, Map<String, String> f) {
        String kw = f.getOrDefault("keyword", "");
        switch (path) {
            case "/hospital/hos/list":
                return ok("成功", st.list("hospitals"));
            case "/hospital/info": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonElement e : st.list("hospitals"))
                    if (g(e.getAsJsonObject(), "hos_name").equals(f.getOrDefault("hospitalName", ""))) out.add(e.getAsJsonObject());
                return out.isEmpty() ? err("201", "未找到该医院") : ok("成功", arr(out));
            }
            case "/hospital/hos/deptlist": {
                List<JsonObject> out = new ArrayList<>();
                String hos = f.getOrDefault("hos_code", "");
                for (JsonElement e : st.list("departments")) {
                    JsonObject d = e.getAsJsonObject();
                    if ((!hos.isEmpty() && !hos.equals(g(d, "hos_code"))) || !(g(d, "office_name").contains(kw) || g(d, "pyCode").contains(kw.toUpperCase())))
                        continue;
                    out.add(o("office_id", g(d, "office_id"), "office_name", g(d, "office_name"), "_id", g(d, "office_id"),
                            "deptName", g(d, "office_name"), "pyCode", g(d, "pyCode"), "is_prompt", d.get("is_prompt"), "prompt", g(d, "prompt"),
                            "office_info", g(d, "office_info")));
                }
                return o("code", 200, "msg", "成功", "data", arr(out));
            }
            case "/hospital/reservation/stop-visit-group": {
                Map<String, JsonArray> groups = new TreeMap<>();
                for (JsonObject s : slots(null, null, null)) {
                    if (!"0".equals(g(s, "openFlagtz")) || !(g(s, "deptName").contains(kw) || g(s, "DoctorName").contains(kw))) continue;
                    groups.computeIfAbsent(g(s, "deptName"), k -> new JsonArray()).add(o("ampm", g(s, "ampm"),
                            "doctor_name", g(s, "DoctorName"), "doctor_sn", g(s, "doctorSn"), "request_date", g(s, "requestDate"),
                            "dept_name", g(s, "deptName"), "clinic_type", g(s, "clinicType"), "open_flag", "0",
                            "remain", g(s, "reserveNum"), "price", g(s, "registerFee"), "specializes", g(s, "specializes")));
                }
                List<JsonObject> out = new ArrayList<>();
                groups.forEach((k, v) -> out.add(o("deptName", k, "datas", v)));
                return o("code", 200, "msg", "成功", "data", arr(out));
            }
            case "/users/department/doctor-list": {
                if (dept(f.getOrDefault("OfficeCode", "")) == null) return err("201", "科室不存在");
                if (needsCaptcha(f)) return err("403", "请完成滑块验证");
                List<JsonObject> out = new ArrayList<>();
                for (JsonElement e : st.list("doctors")) {
                    JsonObject d = e.getAsJsonObject();
                    if (g(d, "office_id").equals(f.get("OfficeCode")))
                        out.add(o("DoctorCode", g(d, "DoctorCode"), "DoctorName", g(d, "DoctorName"), "empTitName", g(d, "empTitName"),
                                "Haobie", g(d, "Haobie"), "CardType", g(d, "CardType")));
                }
                // In 号别 order, as the app lists them; it takes the first of this array as the one shown.
                out.sort(Comparator.comparing(d -> g(d, "Haobie")));
                return ok("成功", o("doctor", arr(out)));
            }
            case "/hospital/expert-detail": {
                for (JsonElement e : st.list("doctors")) {
                    JsonObject d = e.getAsJsonObject();
                    if (g(d, "doctor_id").equals(f.get("doctor_id")) || g(d, "DoctorCode").equals(f.get("doctorSn"))) return ok("成功", doctorDetail(d));
                }
                return err("201", "未找到该医生");
            }
            case "/hospital/expert-introduction": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonElement ge : st.list("groups")) {
                    JsonArray childs = new JsonArray();
                    for (JsonElement de : st.list("departments")) {
                        JsonObject dp = de.getAsJsonObject();
                        if (!g(dp, "group").equals(g(ge.getAsJsonObject(), "department_id"))) continue;
                        JsonArray docs = new JsonArray();
                        for (JsonElement e : st.list("doctors")) {
                            JsonObject d = e.getAsJsonObject();
                            if (g(d, "office_id").equals(g(dp, "office_id")) && !"-1".equals(g(d, "DoctorCode"))
                                    && (g(d, "DoctorName").contains(kw) || g(dp, "office_name").contains(kw))) docs.add(doctorDetail(d));
                        }
                        if (docs.size() > 0) childs.add(o("department_id", g(dp, "office_id"), "office_name", g(dp, "office_name"),
                                "office_info", g(dp, "office_info"), "litpic", url(g(dp, "litpic")), "parentId", g(dp, "group"),
                                "c_id", g(dp, "office_id"), "doctors", docs));
                    }
                    if (childs.size() > 0) out.add(o("department_id", g(ge.getAsJsonObject(), "department_id"),
                            "office_name", g(ge.getAsJsonObject(), "office_name"), "childs", childs));
                }
                return out.isEmpty() ? err("201", "未找到相关医生") : ok("成功", arr(out));
            }
            case "/hospital/official-website-dept-detail": {
                JsonObject dp = dept(f.getOrDefault("department_id", ""));
                return dp == null ? err("201", "科室不存在") : ok("成功", o("office_info", g(dp, "office_info"), "litpic", url(g(dp, "litpic"))));
            }
            case "/hospital/search/doctor": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonElement e : st.list("doctors")) {
                    JsonObject d = e.getAsJsonObject();
                    String office = g(dept(g(d, "office_id")), "office_name");
                    if (!"-1".equals(g(d, "DoctorCode")) && (g(d, "DoctorName").contains(kw) || office.contains(kw)))
                        out.add(o("office_name", office, "doctor_name", g(d, "DoctorName"), "doctorSn", g(d, "DoctorCode")));
                }
                return ok("成功", arr(out));
            }
            case "/users/collection/isCollect": case "/users/collection/collect": case "/users/collection/list": {
                JsonObject a = acct(f);
                if (a == null) return err("201", "请先登录");
                List<JsonObject> favs = st.favourites.computeIfAbsent(g(a, "_id"), k -> new ArrayList<>());
                if (path.endsWith("list")) return ok("成功", arr(favs));
                JsonObject hit = null;
                for (JsonObject x : favs)
                    if (g(x, "DoctorCode").equals(f.get("doctorCode")) && g(x, "OfficeCode").equals(f.get("officeCode"))) hit = x;
                if (path.endsWith("isCollect")) return ok("成功", o("isCollect", hit == null ? 0 : 1));
                if (hit != null) {
                    favs.remove(hit);
                    return ok("已取消关注", null);
                }
                JsonObject dp = dept(f.getOrDefault("officeCode", ""));
                favs.add(o("collection_id", st.next("C"), "DoctorCode", f.get("doctorCode"), "DoctorName", f.get("doctorName"),
                        "JobTitle", f.get("jobTitle"), "OfficeName", f.get("officeName"), "OfficeCode", f.get("officeCode"),
                        "dept_id", f.get("officeCode"), "deptType_id", g(dp, "group"), "picture", f.getOrDefault("picture", "")));
                return ok("关注成功", null);
            }
            default:
                return null;
        }
    }

    /** 医院新闻, 科室介绍, 就医指南. */
    private JsonObject info(String path, Map<String, String> f) {
        String kw = f.getOrDefault("keyword", "");
        if (path.startsWith("/users/rule/detail/")) {
            String id = path.substring("/users/rule/detail/".length());
            for (JsonElement ge : st.list("guide"))
                for (JsonElement re : ge.getAsJsonObject().getAsJsonArray("rules"))
                    if (g(re.getAsJsonObject(), "typeID").equals(id))
                        return ok("成功", o("id", id, "title", g(re.getAsJsonObject(), "title"), "content", g(re.getAsJsonObject(), "content")));
            return err("201", "指南不存在");
        }
        List<JsonObject> out = new ArrayList<>();
        switch (path) {
            case "/hospital/NewsList":
                for (JsonElement e : st.list("news")) {
                    JsonObject n = e.getAsJsonObject(), x = n.deepCopy();
                    x.remove("day");
                    x.addProperty("create_date", Store.day(n.get("day").getAsInt()));
                    x.addProperty("created", Store.day(n.get("day").getAsInt()));
                    x.addProperty("url", url(g(n, "url")));
                    out.add(x);
                }
                return ok("成功", arr(out));
            case "/hospital/dept-introduction":
                for (JsonElement ge : st.list("groups")) {
                    JsonArray childs = new JsonArray();
                    for (JsonElement de : st.list("departments")) {
                        JsonObject dp = de.getAsJsonObject();
                        if (g(dp, "group").equals(g(ge.getAsJsonObject(), "department_id")) && g(dp, "office_name").contains(kw))
                            childs.add(o("department_id", g(dp, "office_id"), "office_name", g(dp, "office_name"), "office_info", g(dp, "office_info"),
                                    "litpic", url(g(dp, "litpic")), "parentId", g(dp, "group"), "c_id", g(dp, "office_id")));
                    }
                    if (childs.size() > 0) out.add(o("department_id", g(ge.getAsJsonObject(), "department_id"),
                            "office_name", g(ge.getAsJsonObject(), "office_name"), "childs", childs));
                }
                return out.isEmpty() ? err("201", "未找到相关科室") : ok("成功", arr(out));
            case "/hospital/rule/group-list":
                for (JsonElement ge : st.list("guide")) {
                    JsonObject x = ge.getAsJsonObject().deepCopy();
                    for (JsonElement re : x.getAsJsonArray("rules")) re.getAsJsonObject().remove("content");
                    out.add(x);
                }
                return ok("成功", arr(out));
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- schedule and registrations

    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    /** 排班号源: 由医生出诊日计算今后 scheduleDays 天, 余号 = 限号 - 已挂. */
    private List<JsonObject> slots(String office, String doctor, String category) {
        List<JsonObject> out = new ArrayList<>();
        int days = st.cat.get("scheduleDays").getAsInt();
        JsonObject times = st.cat.getAsJsonObject("ampmTimes");
        for (JsonElement e : st.list("doctors")) {
            JsonObject d = e.getAsJsonObject();
            if ((office != null && !office.equals(g(d, "office_id"))) || (doctor != null && !doctor.isEmpty() && !doctor.equals(g(d, "DoctorCode")))
                    || (category != null && !category.isEmpty() && !category.equals(g(d, "Haobie")))) continue;
            JsonObject dp = dept(g(d, "office_id")), h = hospital(g(dp, "hos_code"));
            // 停诊的 day 是该医生今后的第几个出诊日(从0起), 与星期几无关
            for (int i = 0, n = -1; i < days; i++) {
                LocalDate date = LocalDate.now().plusDays(i);
                DayOfWeek dow = date.getDayOfWeek();
                if (!d.getAsJsonArray("days").contains(new JsonPrimitive(dow.getValue()))) continue;
                n++;
                for (JsonElement ap : d.getAsJsonArray("ampm")) {
                    String ampm = ap.getAsString(), key = g(d, "office_id") + "|" + g(d, "DoctorCode") + "|" + date + "|" + ampm;
                    boolean stopped = false;
                    for (JsonElement se : st.list("stops")) {
                        JsonObject s = se.getAsJsonObject();
                        stopped |= g(s, "DoctorCode").equals(g(d, "DoctorCode")) && g(s, "office_id").equals(g(d, "office_id"))
                                && s.get("day").getAsInt() == n && g(s, "ampm").equals(ampm);
                    }
                    int admit = d.get("admitNum").getAsInt(), left = admit - st.taken.getOrDefault(key, 0);
                    boolean over = i == 0 && st.now().isAfter(LocalTime.parse(g(times, ampm).split("-")[1]));
                    out.add(o("Times", g(times, ampm), "DoctorCode", g(d, "DoctorCode"), "DoctorName", g(d, "DoctorName"),
                            "DoctorSn", g(d, "DoctorCode"), "doctorSn", g(d, "DoctorCode"), "specializes", g(d, "speciality"),
                            "requestDate", date.toString(), "requestDate_text", date.toString(), "week_day", WEEK[dow.getValue() - 1],
                            "ampm", ampm, "deptSn", g(d, "office_id"), "deptName", g(dp, "office_name"), "dept_id", g(d, "office_id"),
                            "RegisterDeptCode", g(d, "office_id"), "CardCode", g(d, "Haobie"), "CardType", g(d, "CardType"),
                            "clinicType", g(d, "empTitName"), "admitNum", String.valueOf(admit), "reserveNum", String.valueOf(Math.max(left, 0)),
                            "empTitName", g(d, "empTitName"), "registerFee", g(d, "registerFee"), "Haobie", g(d, "Haobie"),
                            "address", g(h, "area_name") + " " + g(dp, "office_name") + "诊区", "isOverdue", over ? 1 : 0,
                            "SequenceNumber", String.valueOf(admit - left + 1), "StartDateVisits", g(times, ampm).split("-")[0],
                            "EndDateVisits", g(times, ampm).split("-")[1], "ReqType", "1", "GroupSn", g(dp, "group"),
                            "GroupName", "", "out_call", "0", "patient_id", "", "schedule_id", sha(key).substring(0, 12),
                            "openFlagtz", stopped ? "0" : "1", "hos_code", g(h, "hos_code"), "hos_name", g(h, "hos_name")));
                }
            }
        }
        return out;
    }

    // 防刷: 同一账号一分钟内不带滑块票据的医生/排班查询超过6次时要求滑块验证 (403); 带 Ticket 的请求放行.
    private final Map<String, List<Long>> listQueries = new java.util.HashMap<>();

    private boolean needsCaptcha(Map<String, String> f) {
        if (!f.getOrDefault("Ticket", "").isEmpty() && !f.getOrDefault("Randstr", "").isEmpty()) return false;
        long now = System.currentTimeMillis();
        List<Long> times = listQueries.computeIfAbsent(f.getOrDefault("uid", ""), k -> new ArrayList<>());
        times.removeIf(t -> now - t > 60000);
        times.add(now);
        return times.size() > 6;
    }

    private String slotKey(JsonObject r) {
        return g(r, "deptSn") + "|" + g(r, "doctorSn") + "|" + g(r, "VisitsDate") + "|" + g(r, "ampm");
    }

    /** 到期状态: 待支付超过30分钟作废并退回号源, 就诊日已过的待就诊记为过期. */
    private void expire() {
        long now = System.currentTimeMillis();
        for (JsonObject r : st.registrations.values()) {
            String s = g(r, "reserverStauts");
            if ("1".equals(s) && now - r.get("created_at").getAsLong() > 30 * 60000L) {
                r.addProperty("reserverStauts", "3");
                st.taken.merge(slotKey(r), -1, Integer::sum);
            } else if ("4".equals(s) && g(r, "VisitsDate").compareTo(Store.day(0)) < 0) {
                r.addProperty("reserverStauts", "6");
            }
        }
    }

    private JsonObject registration(String path, Map<String, String> f) {
        expire();
        JsonObject a = acct(f);
        if (path.startsWith("/users/reservation/detail/")) {
            JsonObject r = st.registrations.get(path.substring(path.lastIndexOf('/') + 1));
            return r == null ? err("201", "预约记录不存在") : ok("成功", withNow(r));
        }
        switch (path) {
            case "/users/department/schedule-list": {
                if (dept(f.getOrDefault("OfficeCode", "")) == null) return err("201", "科室不存在");
                if (needsCaptcha(f)) return err("403", "请完成滑块验证");
                // 返回整个科室的排班 (各页面按医生姓名筛选; DeptDoctorListActivity 只请求一次)
                List<JsonObject> out = slots(f.get("OfficeCode"), null, f.get("RegisterCategory"));
                return out.isEmpty() ? err("201", "医生排班列表为空") : ok("成功", arr(out));
            }
            case "/users/reservation/register": case "/service/registration/novelRegister": {
                if (a == null) return err("201", "请先登录");
                JsonObject p = null;
                for (JsonObject x : st.patients(g(a, "_id"))) if (g(x, "patientID").equals(f.get("patientId"))) p = x;
                if (p == null) return err("201", "就诊人不存在");
                if ("0".equals(g(p, "isPerfect"))) return err("300", "就诊人信息不完整，请先完善信息");
                JsonObject slot = null;
                for (JsonObject s : slots(f.get("deptSn"), f.get("doctorSn"), null))
                    if (g(s, "requestDate").equals(f.get("requestDate")) && g(s, "ampm").equals(f.get("ampm"))) slot = s;
                if (slot == null) return err("201", "号源不存在");
                if ("0".equals(g(slot, "openFlagtz"))) return err("201", "该时段已停诊");
                if ("1".equals(g(slot, "isOverdue"))) return err("201", "该号源已过期");
                if ("0".equals(g(slot, "reserveNum"))) return err("201", "该时段已约满");
                if (!g(slot, "registerFee").equals(HospitalServer.decrypt(f.get("registerFee")))) return err("201", "挂号费用有误");
                boolean zero = path.startsWith("/service");
                if (zero != "0".equals(g(slot, "registerFee"))) return err("201", zero ? "该号源需付费挂号" : "该号源为免费号");
                for (JsonObject r : st.registrations.values())
                    if (g(r, "patient_id").equals(g(p, "patientID")) && slotKey(r).equals(g(slot, "deptSn") + "|" + g(slot, "doctorSn") + "|"
                            + g(slot, "requestDate") + "|" + g(slot, "ampm")) && "145".contains(g(r, "reserverStauts")))
                        return err("201", "您已预约该时段，请勿重复挂号");
                boolean pay = !zero && "0".equals(g(p, "patientType"));
                String id = st.next("R");
                JsonObject r = o("reservation_id", id, "searchCode", st.digits(8), "ampm", g(slot, "ampm"), "schedule_id", g(slot, "schedule_id"),
                        "user_id", g(a, "_id"), "phone", g(a, "contactNumber"), "patient_id", g(p, "patientID"), "patient_name", g(p, "name"),
                        "patient_idcard", g(p, "idCardNo"), "pBarCode", g(p, "pBarCode"), "PatientID", g(p, "patientID"),
                        "isAuth", bool(p, "isAuth"), "patientType", g(p, "patientType"), "clinicType", g(slot, "clinicType"),
                        "deptType_id", g(slot, "GroupSn"), "deptName", g(slot, "deptName"), "deptSn", g(slot, "deptSn"), "dept_id", g(slot, "deptSn"),
                        "doctorName", g(slot, "DoctorName"), "doctorSn", g(slot, "doctorSn"), "empTitName", g(slot, "empTitName"),
                        "registerFee", g(slot, "registerFee"), "AmountMoney", g(slot, "registerFee"), "submitDate", Store.day(0),
                        "submitDate_text", Store.day(0), "VisitsDate", g(slot, "requestDate"), "VisitsDate_text", g(slot, "requestDate"),
                        "RegisterDate", Store.ms(0), "week_day", g(slot, "week_day"), "VisitingTime", g(slot, "Times"),
                        "SequenceNumber", g(slot, "SequenceNumber"), "OneDimensionalCode", st.digits(12), "PlaceOfVisit", g(slot, "address"),
                        "Address", g(slot, "address"), "reserverStauts", pay ? "1" : "4", "payStatus", false, "fee_status", "0",
                        "CardType", g(slot, "CardType"), "ReqType", "手机APP", "AppType", "APP", "channel", "APP", "Times", "1", "CheckOuts", "0",
                        "isOverdue", false, "created_at", System.currentTimeMillis(), "updated_at", Store.day(0),
                        "hos_code", g(slot, "hos_code"), "hos_name", g(slot, "hos_name"), "remark", "温馨提示：请携带就诊卡按时就诊。",
                        "rule", "请于就诊当天" + g(slot, "StartDateVisits") + "前到" + g(slot, "address") + "候诊。");
                r.addProperty("remark", "温馨提示：" + g(r, "rule"));
                st.registrations.put(id, r);
                st.taken.merge(slotKey(r), 1, Integer::sum);
                st.message(g(a, "_id"), "2", g(p, "name") + "已预约" + g(r, "VisitsDate") + g(r, "ampm") + g(r, "deptName")
                        + (pay ? "，请在30分钟内完成支付。" : "，请按时就诊。"));
                return zero ? o("code", "200", "msg", "预约成功", "orderNo", id) : ok(pay ? "预约成功，请尽快支付" : "预约成功", r);
            }
            case "/users/reservation/list": {
                if (a == null) return err("201", "请先登录");
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject r : st.registrations.values()) {
                    if (!g(r, "user_id").equals(g(a, "_id")) || !between(g(r, "VisitsDate"), f.getOrDefault("startDateTime", ""), f.getOrDefault("endDateTime", "")))
                        continue;
                    if (!f.getOrDefault("patientId", "").isEmpty() && !f.get("patientId").equals(g(r, "patient_id"))) continue;
                    if (!f.getOrDefault("channel", "").isEmpty() && !f.get("channel").equals(g(r, "channel"))) continue;
                    if (f.containsKey("isAuth") && !f.get("isAuth").equals(g(r, "isAuth"))) continue;
                    items.add(0, withNow(r));
                }
                int page = Math.max(1, parseInt(f.get("page"), 1)), size = 10;
                List<JsonObject> pageItems = items.subList(Math.min(items.size(), (page - 1) * size), Math.min(items.size(), page * size));
                return ok("成功", o("page_info", o("page_size", size, "count", items.size(), "current_page", String.valueOf(page)),
                        "items", arr(pageItems)));
            }
            case "/service/registration/getRegisterChannel": {
                List<JsonObject> out = new ArrayList<>();
                out.add(o("channelName", "全部渠道")); // app 端筛选框的第一项, 选中时不按渠道筛选
                for (JsonElement e : st.list("channels")) out.add(o("channelName", e.getAsString()));
                return ok("成功", arr(out));
            }
            case "/service/registration/cancel": {
                JsonObject r = st.registrations.get(f.getOrDefault("registrationId", ""));
                if (r == null || (a != null && !g(r, "user_id").equals(g(a, "_id")))) return err("201", "预约记录不存在");
                if (!"14".contains(g(r, "reserverStauts"))) return err("201", "当前状态不可退号");
                if (g(r, "VisitsDate").compareTo(Store.day(0)) <= 0) return err("201", "就诊当天及之后不可退号");
                r.addProperty("reserverStauts", "2");
                st.taken.merge(slotKey(r), -1, Integer::sum);
                st.message(g(r, "user_id"), "2", g(r, "patient_name") + "的" + g(r, "VisitsDate") + g(r, "deptName") + "预约已退号。");
                return ok("退号成功", null);
            }
            case "/users/reservation/current-number": {
                for (JsonObject r : st.registrations.values()) {
                    if (!g(r, "patient_id").equals(f.get("PatientID")) || !"45".contains(g(r, "reserverStauts"))
                            || !g(r, "VisitsDate").equals(Store.day(0))) continue;
                    int seq = parseInt(g(r, "SequenceNumber"), 1);
                    int called = Math.max(0, (st.now().toSecondOfDay() - ("上午".equals(g(r, "ampm")) ? 8 * 3600 : 13 * 3600 + 1800)) / 600);
                    return ok("成功", o("DeptName", g(r, "deptName"), "DoctorName", g(r, "doctorName"), "serialNumber", g(r, "SequenceNumber"),
                            "Room", g(r, "PlaceOfVisit"), "ghSequence", String.valueOf(Math.min(called, seq)), "cardType", g(r, "CardType"),
                            "waitingNumber", String.valueOf(Math.max(0, seq - called - 1))));
                }
                return err("500", "暂无今日候诊信息");
            }
            case "/users/isMedicareUser": {
                JsonObject p = anyPatient(f.getOrDefault("patientId", ""));
                return p == null ? err("201", "未找到患者") : ok("成功", o("patientType", g(p, "patientType"), "patientTypeName", typeName(g(p, "patientType"))));
            }
            case "/api/v1/registration/list": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject r : st.registrations.values())
                    if (g(r, "patient_id").equals(f.get("patientId"))) out.add(0, o("patient_name", g(r, "patient_name"), "deptName", g(r, "deptName"),
                            "VisitsDate", g(r, "VisitsDate"), "searchCode", g(r, "searchCode"), "reserverStauts", g(r, "reserverStauts"),
                            "patientType", g(r, "patientType")));
                return ok("成功", o("data", arr(out)));
            }
            default:
                return null;
        }
    }

    private static JsonObject withNow(JsonObject r) {
        JsonObject x = r.deepCopy();
        x.addProperty("nowTime", System.currentTimeMillis());
        return x;
    }

    private static int parseInt(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    // ---------------------------------------------------------------- payment and outpatient bills

    private JsonObject bill(JsonObject b, JsonObject patient) {
        JsonArray tickets = new JsonArray();
        double total = 0;
        for (JsonElement te : b.getAsJsonArray("tickets")) {
            JsonObject t = te.getAsJsonObject();
            JsonArray items = new JsonArray();
            double sum = 0;
            for (JsonElement ie : t.getAsJsonArray("items")) {
                JsonObject i = ie.getAsJsonObject().deepCopy();
                double m = i.get("ChargePrice").getAsDouble() * Double.parseDouble(g(i, "ChargeAmount"));
                i.addProperty("AmountMoney", Math.round(m * 100) / 100.0);
                sum += m;
                items.add(i);
            }
            total += sum;
            tickets.add(o("TicketId", g(t, "TicketId"), "ticketTotal", money(sum), "TicketType", g(t, "TicketType"),
                    "Status", st.paidBills.containsKey(g(b, "OrderId")) ? "1" : "0", "Address", g(t, "Address"), "ItemName", g(t, "ItemName"), "items", items));
        }
        int day = b.get("day").getAsInt();
        boolean paid = st.paidBills.containsKey(g(b, "OrderId"));
        return o("PaymentOrderNumber", paid ? "PAY" + g(b, "OrderId") : "", "PaymentMethod", paid ? "自费" : "", "PaymentChannel", paid ? "工商银行" : "",
                "OrderId", g(b, "OrderId"), "PatientID", g(b, "patientID"), "PatientName", g(patient, "name"),
                "DeptName", g(b, "DeptName"), "DoctorName", g(b, "DoctorName"), "Date", Store.day(day), "VisitsNumber", g(b, "VisitsNumber"),
                "ValidTime", Store.day(day + 3), "p_bar_code", g(patient, "pBarCode"), "arrayTotal", String.valueOf(tickets.size()),
                "totalPay", money(total), "DiagFlag", g(b, "DiagFlag"), "hos_code", "01", "ticketArray", tickets);
    }

    private JsonObject payment(String path, Map<String, String> f) {
        switch (path) {
            case "/pay/icbcPayPost": {
                String type = f.getOrDefault("goodsName", ""), patientId = f.getOrDefault("patientId", "");
                JsonObject p = anyPatient(patientId);
                String amount, target;
                if ("1".equals(type)) {
                    JsonObject reg = null;
                    for (JsonObject r : st.registrations.values()) if (g(r, "searchCode").equals(f.get("reservationCode"))) reg = r;
                    if (reg == null) return o("code", "201", "msg", "预约记录不存在", "error", "预约记录不存在");
                    if (!"1".equals(g(reg, "reserverStauts"))) return o("code", "201", "msg", "该预约无需支付", "error", "该预约无需支付");
                    amount = g(reg, "registerFee");
                    target = g(reg, "reservation_id");
                } else if ("2".equals(type)) {
                    JsonObject b = st.find("bills", "OrderId", f.getOrDefault("OrderId", ""));
                    if (b == null || st.paidBills.containsKey(g(b, "OrderId"))) return o("code", "201", "msg", "缴费单不存在或已缴费", "error", "缴费单不存在或已缴费");
                    amount = g(bill(b, p), "totalPay");
                    if (Math.abs(Double.parseDouble(amount) - parseMoney(HospitalServer.decrypt(f.get("amountMoney")))) > 0.005)
                        return o("code", "201", "msg", "缴费金额有误", "error", "缴费金额有误");
                    target = g(b, "OrderId");
                } else if ("3".equals(type)) {
                    if (st.find("admissions", "inHospitalNo", f.getOrDefault("inHospitalNo", "")) == null)
                        return o("code", "201", "msg", "住院信息不存在", "error", "住院信息不存在");
                    double m = parseMoney(HospitalServer.decrypt(f.get("amountMoney")));
                    if (m <= 0) return o("code", "201", "msg", "请输入正确的金额", "error", "请输入正确的金额");
                    amount = money(m);
                    target = f.get("inHospitalNo");
                } else {
                    return o("code", "201", "msg", "未知的支付类型", "error", "未知的支付类型");
                }
                String orderNo = st.next("PAY") + st.digits(6);
                JsonObject order = o("orderNo", orderNo, "orderType", type, "patientId", patientId, "patientName", p == null ? f.get("patientName") : g(p, "name"),
                        "target", target, "payAmount", Math.round(parseMoney(amount) * 100), "status", "0", "bankPayStatus", 0, "hisPayStatus", 0,
                        "platForm", f.getOrDefault("platForm", ""), "hos_code", f.getOrDefault("hos_code", ""), "hos_name", g(hospital(f.getOrDefault("hos_code", "")), "hos_name"),
                        "inHospitalNo", f.getOrDefault("inHospitalNo", ""), "socialNo", f.getOrDefault("socialNo", ""),
                        "contactNumber", f.getOrDefault("contactNumber", ""), "createdAt", System.currentTimeMillis());
                st.orders.put(orderNo, order);
                String query = "orderid=" + orderNo + "&amount=" + order.get("payAmount") + "&curType=001&goodsName=" + type + "&merID=STANDIN";
                String queryStr = Base64.getEncoder().encodeToString(query.getBytes(StandardCharsets.UTF_8));
                return o("code", "200", "msg", "下单成功", "orderNo", orderNo, "interfaceName", "ICBC_PERBANK_B2C", "interfaceVersion", "1.0.0.11",
                        "queryStr", queryStr, "signString", sha(queryStr), "keyString", sha("standin-key").substring(0, 32));
            }
            case "/common/query/reg/payinfo": {
                JsonObject order = st.orders.get(f.getOrDefault("orderNo", ""));
                if (order == null) return err("201", "订单不存在");
                JsonObject d = order.deepCopy();
                double yuan = order.get("payAmount").getAsLong() / 100.0;
                d.addProperty("payDate", "");
                d.addProperty("moneyCHS", money(yuan) + "元");
                if (!"1".equals(g(order, "status"))) {
                    JsonObject r = err("201", "订单未支付");
                    r.add("data", d);
                    return r;
                }
                return ok("支付成功", d);
            }
            case "/users/patient/outPaymentList": {
                JsonObject p = anyPatient(f.getOrDefault("patientId", ""));
                boolean paid = !"2".equals(f.get("type")), refunded = "3".equals(f.get("type"));
                List<JsonObject> out = new ArrayList<>();
                for (JsonElement e : st.list("bills")) {
                    JsonObject b = e.getAsJsonObject();
                    if (g(b, "patientID").equals(f.get("patientId")) && st.paidBills.containsKey(g(b, "OrderId")) == paid && bool(b, "refunded") == refunded
                            && between(Store.day(b.get("day").getAsInt()), f.getOrDefault("startDate", ""), f.getOrDefault("endDate", "")))
                        out.add(bill(b, p));
                }
                return ok("成功", arr(out));
            }
            case "/users/jiaofei/record": {
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject order : st.orders.values())
                    if (g(order, "patientId").equals(f.get("patientID")))
                        items.add(0, o("title", new String[]{"", "挂号费", "门诊缴费", "住院押金"}[parseInt(g(order, "orderType"), 0)],
                                "type", g(order, "orderType"), "trade_no", g(order, "orderNo"), "tradeStatus", "1".equals(g(order, "status")) ? "支付成功" : "未支付",
                                "platform", g(order, "platForm"), "patient_name", g(order, "patientName"),
                                "total_fee", money(order.get("payAmount").getAsLong() / 100.0), "created_at", order.get("createdAt")));
                return ok("成功", o("items", arr(items)));
            }
            default:
                return null;
        }
    }

    private static double parseMoney(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    // ---------------------------------------------------------------- in-hospital

    private JsonObject admission(Map<String, String> f) {
        for (JsonElement e : st.list("admissions")) {
            JsonObject ad = e.getAsJsonObject();
            for (String k : new String[]{"inHospitalNo", "patientID", "uid"})
                if (!f.getOrDefault(k, "").isEmpty() && (f.get(k).equals(g(ad, "inHospitalNo")) || f.get(k).equals(g(ad, "patientID")))) return ad;
        }
        JsonObject a = acct(f);
        if (a != null)
            for (JsonObject p : st.patients(g(a, "_id"))) {
                JsonObject ad = st.find("admissions", "patientID", g(p, "patientID"));
                if (ad != null) return ad;
            }
        return null;
    }

    private JsonObject inpatient(String path, Map<String, String> f) {
        String dict = path.substring(path.lastIndexOf('/') + 1);
        if (st.cat.getAsJsonObject("dicts").has(dict)) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : st.cat.getAsJsonObject("dicts").getAsJsonArray(dict))
                if (f.getOrDefault("code", "").isEmpty() || f.get("code").equals(g(e.getAsJsonObject(), "code"))) out.add(e.getAsJsonObject());
            return ok("成功", arr(out));
        }
        JsonObject ad = admission(f);
        switch (path) {
            case "/hospitalization/zdprovinces": {
                JsonArray out = new JsonArray();
                for (JsonElement pe : st.list("provinces")) {
                    JsonObject p = pe.getAsJsonObject();
                    JsonArray citys = new JsonArray();
                    for (JsonElement ce : p.getAsJsonArray("citys")) {
                        JsonObject c = ce.getAsJsonObject();
                        JsonArray ds = new JsonArray();
                        for (JsonElement de : c.getAsJsonArray("districts"))
                            ds.add(o("code", g(de.getAsJsonObject(), "code"), "name", g(de.getAsJsonObject(), "name"), "parentid", g(c, "code"),
                                    "citycode", g(c, "code"), "zipcode", g(de.getAsJsonObject(), "zipcode")));
                        citys.add(o("code", g(c, "code"), "name", g(c, "name"), "parentid", g(p, "code"), "a_children", ds));
                    }
                    if (f.getOrDefault("code", "").isEmpty() || f.get("code").equals(g(p, "code")))
                        out.add(o("code", g(p, "code"), "name", g(p, "name"), "parentid", "0", "citys", citys));
                }
                return ok("成功", out);
            }
            case "/hospitalization/zyPatientCheck": {
                JsonObject c = st.card(f.getOrDefault("p_bar_code", ""));
                if (c == null || !g(c, "name").equals(f.getOrDefault("name", ""))) return err("201", "未查询到患者信息，请核对姓名和病历号");
                JsonObject form = st.admissionForms.get(g(c, "pBarCode"));
                if (form == null) form = o("name", g(c, "name"), "birth_date", g(c, "birthDay"), "sex", g(c, "gender"),
                        "social_no", g(c, "idCardNo"), "idCard_type", g(c, "idCardType"), "home_tel", f.getOrDefault("phone", g(c, "contactNumber")),
                        "home_street", g(c, "address"), "country", g(c, "country"), "nation_code", g(c, "nation"), "p_bar_code", g(c, "pBarCode"));
                return ok("成功", form);
            }
            case "/hospitalization/zyPatientReginfo": {
                JsonObject form;
                try {
                    form = JsonParser.parseString(f.getOrDefault("yytinfo", "")).getAsJsonObject();
                } catch (RuntimeException e) {
                    return err("201", "登记信息格式有误");
                }
                for (String k : new String[]{"name", "p_bar_code", "social_no", "home_tel"})
                    if (g(form, k).isEmpty()) return err("201", "请填写完整的登记信息(" + k + ")");
                if (st.card(g(form, "p_bar_code")) == null) return err("201", "病历号不存在");
                st.admissionForms.put(g(form, "p_bar_code"), form);
                return ok("入院登记提交成功", null);
            }
            case "/hospitalization/queryAdvancePayment": {
                if (ad == null) return ok("成功", o("code", "1", "msg", "未查询到住院信息，请核对住院号"));
                JsonObject c = st.card(g(ad, "patientID"));
                return ok("成功", o("code", "0", "msg", "成功", "name", g(c, "name"), "sex", "男".equals(g(c, "gender")) ? "1" : "2", "birth_date", g(c, "birthDay"),
                        "social_no", g(c, "idCardNo"), "patient_id", g(ad, "patientID"), "yj_je", money(st.deposits.get(g(ad, "inHospitalNo"))),
                        "zyinfo", g(ad, "deptName") + " " + g(ad, "bedNo") + "床 入院日期" + Store.day(ad.get("day").getAsInt())));
            }
            case "/users/hospital/GetAdmissionRecord": {
                if (ad == null) return err("201", "暂无住院信息");
                JsonObject c = st.card(g(ad, "patientID"));
                int days = -ad.get("day").getAsInt();
                // A list of admission records, the current stay first (InHisDetailActivity and MyHospitalTwoActivity read data[0]).
                return ok("成功", arr(List.of(o("patientName", g(c, "name"), "inHospitalNo", g(ad, "inHospitalNo"), "admissionTime", Store.day(-days),
                        "deptName", g(ad, "deptName"), "days", String.valueOf(days), "doctorName", g(ad, "doctorName"), "times", "1",
                        "patientID", g(ad, "patientID"), "visitNo", g(ad, "inHospitalNo"), "bedNo", g(ad, "bedNo"),
                        "chiefContent", g(ad, "chiefContent"), "diagnosisContent", g(ad, "diagnosisContent"), "wardDept", g(ad, "wardDept"),
                        "diagnosisDate", Store.day(-days), "diseaseName", g(ad, "diseaseName")))));
            }
            case "/users/hospital/GetSupervisorDoctorInfo":
                return ad == null ? err("201", "暂无住院信息") : ok("成功", o("doctorName", g(ad, "doctorName"), "deptName", g(ad, "deptName")));
            case "/new_phase/hospitalized/daily-list": {
                if (ad == null) return err("201", "暂无住院信息");
                String start = f.getOrDefault("startDate", ""), end = f.getOrDefault("endDate", "");
                int days = 0;
                for (int i = ad.get("day").getAsInt(); i <= 0; i++) if (between(Store.day(i), start, end)) days++;
                JsonArray values = new JsonArray();
                double all = 0;
                for (JsonElement ve : ad.getAsJsonArray("costs")) {
                    JsonArray items = new JsonArray();
                    double sum = 0;
                    for (JsonElement ie : ve.getAsJsonObject().getAsJsonArray("items")) {
                        JsonObject i = ie.getAsJsonObject().deepCopy();
                        double q = Double.parseDouble(g(i, "Quantity")) * days, m = Double.parseDouble(g(i, "UnitPrice")) * q;
                        sum += m;
                        i.addProperty("Quantity", String.valueOf((int) q));
                        i.addProperty("AmountMoney", money(m));
                        i.addProperty("TotalCost", money(m));
                        i.addProperty("TotalDay", String.valueOf(days));
                        i.addProperty("PatientID", g(ad, "patientID"));
                        i.addProperty("DeptName", g(ad, "deptName"));
                        i.addProperty("BedNo", g(ad, "bedNo"));
                        i.addProperty("ticketType", g(ve.getAsJsonObject(), "ticketType"));
                        items.add(i);
                    }
                    all += sum;
                    values.add(o("projectTotalPrice", money(sum), "ticketType", g(ve.getAsJsonObject(), "ticketType"), "items", items));
                }
                return ok("成功", o("dayMoney", money(all), "values", values));
            }
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- reports

    private List<JsonObject> reports(String pBarCode, String kind, Map<String, String> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.list("reports")) {
            JsonObject r = e.getAsJsonObject();
            if ((pBarCode == null || pBarCode.equals(g(r, "pBarCode"))) && (kind == null || kind.equals(g(r, "kind")))
                    && f.getOrDefault("reportType", g(r, "reportType")).equals(g(r, "reportType"))
                    && between(Store.day(r.get("day").getAsInt()), f.getOrDefault("startDateTime", ""), f.getOrDefault("endDateTime", "")))
                out.add(r);
        }
        out.sort(Comparator.comparing(r -> r.get("day").getAsInt()));
        return out;
    }

    private String pdf(JsonObject r) {
        List<String> lines = new ArrayList<>();
        lines.add(g(r, "name") + "  " + g(r, "id") + "  " + Store.day(r.get("day").getAsInt()));
        for (JsonElement l : r.getAsJsonArray("lines")) lines.add(l.getAsString());
        return Base64.getEncoder().encodeToString(Media.pdf(lines));
    }

    private JsonObject report(String path, Map<String, String> f) {
        String visit = f.getOrDefault("visitNum", "");
        switch (path) {
            case "/service/LisCAReportList": {
                Map<String, JsonArray> byDate = new TreeMap<>(Comparator.reverseOrder());
                for (JsonObject r : reports(visit, "lis", f)) {
                    JsonObject item = o("itemname", g(r, "name"), "reportsn", g(r, "id"), "appcode", g(r, "appcode"));
                    // 有 datasource 的报告可看检验明细 (/users/inspect/detail), 其余只有 PDF
                    if (r.has("datasource")) {
                        for (String k : new String[]{"datasource", "sampletypename", "labdept", "applydoctor", "labdoctor", "reporter_name"})
                            item.addProperty(k, g(r, k));
                        item.addProperty("inspect_id", g(r, "id"));
                        item.addProperty("itemcode", g(r, "id"));
                        item.addProperty("reportdate", Store.day(r.get("day").getAsInt()) + " 10:30:00");
                    }
                    byDate.computeIfAbsent(Store.day(r.get("day").getAsInt()), k -> new JsonArray()).add(item);
                }
                if (byDate.isEmpty()) return err("500", "暂无检验报告");
                List<JsonObject> datas = new ArrayList<>();
                byDate.forEach((d, list) -> datas.add(o("date", d, "report", list)));
                return ok("成功", o("datas", arr(datas)));
            }
            case "/service/FounderInspectList": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject r : reports(visit, "founder", f))
                    out.add(o("docid", g(r, "id"), "jcxm", g(r, "name"), "bgrq", Store.day(r.get("day").getAsInt()), "appcode", g(r, "appcode")));
                return out.isEmpty() ? err("500", "暂无检查报告") : ok("成功", arr(out));
            }
            case "/service/GetLisReportImage": case "/service/FounderInspectImage": {
                JsonObject r = st.find("reports", "id", f.getOrDefault(path.endsWith("Image") && path.contains("Lis") ? "reportSn" : "docid", ""));
                if (r == null) return err("201", "报告不存在");
                return path.contains("Lis") ? ok("成功", o("content", pdf(r))) : ok("成功", new JsonPrimitive(pdf(r)));
            }
            case "/users/inspect/detail": {
                JsonObject r = st.find("reports", "id", f.getOrDefault("inspect_id", ""));
                if (r == null) return err("201", "报告不存在");
                if ("BS355".equals(f.get("datasource")))
                    return ok("成功", arr(List.of(o("report_image", Base64.getEncoder().encodeToString(Media.png("/img/report-" + g(r, "id") + ".png"))))));
                JsonArray sub = new JsonArray();
                for (JsonElement l : r.getAsJsonArray("lines")) {
                    String[] p = l.getAsString().split(" ");
                    if (p.length < 4) {
                        sub.add(o("subitemname", g(r, "name"), "textresult", l.getAsString(), "normalflagname", ""));
                        continue;
                    }
                    String[] range = p[3].replaceAll("[()]", "").split("-");
                    double v = parseMoney(p[1]);
                    String flag = v < parseMoney(range[0]) ? "↓" : v > parseMoney(range[1]) ? "↑" : "-";
                    sub.add(o("subitemname", p[0], "numresult", p[1], "textresult", "", "unit", p[2], "referencemin", range[0],
                            "referencemax", range[1], "referencetext", p[3], "normalflagname", flag));
                }
                String day = Store.day(r.get("day").getAsInt());
                return ok("成功", arr(List.of(o("samplingtime", day + " 08:30:00", "receivetime", day + " 09:10:00", "subItem", sub))));
            }
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- messages, prompts, banners, feedback, misc

    private JsonObject other(String path, Map<String, String> f) {
        JsonObject a = acct(f);
        switch (path) {
            case "/users/messageList": case "/users/latestMessage": case "/users/messageRead": {
                if (a == null) return err("201", "请先登录");
                List<JsonObject> mine = new ArrayList<>();
                for (JsonObject m : st.messages) if (g(m, "uid").equals(g(a, "_id"))) mine.add(0, m);
                if (path.endsWith("messageList")) return ok("成功", arr(mine));
                if (path.endsWith("latestMessage")) {
                    if (mine.isEmpty()) return err("500", "暂无消息");
                    JsonObject m = mine.get(0).deepCopy();
                    m.addProperty("created_at", Long.parseLong(g(m, "created_at")));
                    return ok("成功", m);
                }
                for (JsonObject m : mine) if (g(m, "_id").equals(f.get("mid"))) {
                    m.addProperty("isRead", true);
                    return ok("已读", null);
                }
                return err("201", "消息不存在");
            }
            case "/users/appversion":
                return o("code", 200, "msg", "成功", "data", st.cat.get("appVersion"));
            case "/service/bannerList": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonElement e : st.list("banners")) {
                    JsonObject b = e.getAsJsonObject().deepCopy();
                    b.addProperty("qiNiuUrl", url(g(b, "qiNiuUrl")));
                    if (!g(b, "new_url").isEmpty()) b.addProperty("new_url", url(g(b, "new_url")));
                    out.add(b);
                }
                return ok("成功", arr(out));
            }
            case "/manager/prompt/content": {
                String id = f.getOrDefault("promptId", "");
                JsonObject prompts = st.cat.getAsJsonObject("prompts");
                if (!prompts.has(id)) return err("500", "提示信息不存在");
                return ok("成功", o("promptId", id, "promptContent", prompts.get(id).getAsString(), "promptType", id.length() > 4 ? "2" : "1"));
            }
            case "/service/advice/addAdvice": {
                if (f.getOrDefault("content", "").trim().isEmpty()) return err("201", "请填写反馈内容");
                for (Map.Entry<String, String> e : f.entrySet())
                    if (e.getKey().startsWith("images[") && !st.uploads.contains(e.getValue())) return err("201", "图片未上传: " + e.getValue());
                JsonObject fb = new JsonObject();
                f.forEach(fb::addProperty);
                fb.addProperty("created_at", System.currentTimeMillis());
                st.feedback.add(fb);
                return ok("感谢您的反馈", null);
            }
            case "/service/qiniu/token": {
                String key = f.getOrDefault("key", "");
                if (key.isEmpty()) return err("201", "文件名为空");
                long deadline = System.currentTimeMillis() / 1000 + 3600;
                String policy = Base64.getUrlEncoder().encodeToString(o("scope", "feedback:" + key, "deadline", deadline).toString().getBytes(StandardCharsets.UTF_8));
                // The middle part of this token is a hex SHA-256 prefix of the policy, made
                // without any secret key. Qiniu's upload token carries a URL-safe Base64 HMAC-SHA1
                // of the encoded policy, keyed with the account's secret key.
                return ok("成功", o("token", "standin:" + sha(policy).substring(0, 28) + ":" + policy, "key", key));
            }
            case "/qiniu/upload": {
                // 七牛表单上传: token 为 /service/qiniu/token 所发 (AK:签名:policy), policy 的 scope 须为 feedback:key
                String key = f.getOrDefault("key", "");
                String[] t = f.getOrDefault("token", "").split(":");
                String scope = t.length != 3 ? "" : g(JsonParser.parseString(new String(Base64.getUrlDecoder().decode(t[2]), StandardCharsets.UTF_8)).getAsJsonObject(), "scope");
                // Only the scope and the signature are checked here, and the policy's deadline is
                // never compared with the clock. Qiniu's upload service refuses a token whose
                // deadline has passed.
                if (!scope.equals("feedback:" + key) || !t[1].equals(sha(t[2]).substring(0, 28))) return o("error", "bad token");
                if (f.getOrDefault("file", "0").equals("0")) return o("error", "file is empty");
                st.uploads.add(key);
                // The hash here is a hex SHA-256 prefix of the key and the file field. Qiniu
                // returns the etag of the uploaded bytes, which is a SHA-1 based value in URL-safe
                // Base64.
                return o("hash", sha(key + f.get("file")).substring(0, 28), "key", key);
            }
            case "/common/fat/getSonicWisdom": {
                String requestId = st.next("Q") + st.digits(6), ts = String.valueOf(System.currentTimeMillis() / 1000);
                JsonObject params = o("request_id", requestId, "id", f.get("id"), "card_type", 1, "name", f.get("name"),
                        "card_number", f.get("card_number"), "phone_number", f.get("phone_number"), "address", f.get("address"));
                String enc = Base64.getEncoder().encodeToString(params.toString().getBytes(StandardCharsets.UTF_8));
                return ok("成功", o("webUrl", url("/www/questionnaire.html"), "institution_id", "standin-01", "encrypted_data", enc,
                        "timestamp", ts, "appId", "standin", "signature", sha(enc + ts), "params", params));
            }
            default:
                return null;
        }
    }
}
