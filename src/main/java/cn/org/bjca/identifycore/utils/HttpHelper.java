/*
 * Posts JSON over HTTP and maps the reply to a class with Gson. requestJson takes the base URL
 * saved under CtidCrypto.serviceUrlKey, or a fixed default, serialises the body through JsonUtils,
 * sends it via postRequest and sendRequest, and parses the reply text. Transport and HTTP errors
 * are printed and swallowed, so the caller receives null instead of an exception.
 */
package cn.org.bjca.identifycore.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpHelper {
    private static String postRequest(String urlString, String json) throws Exception {
        return sendRequest(urlString, json, "POST");
    }

    /**
     * Sets 30-second connect and read timeouts and follows redirects; sendRequest adds the
     * standard Content-Type header itself.
     */
    public static HttpURLConnection openConnection(URL url) throws IOException {
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        urlConnection.setReadTimeout(30000);
        urlConnection.setConnectTimeout(30000);
        urlConnection.setDoOutput(true);
        urlConnection.setDoInput(true);
        urlConnection.setUseCaches(false);
        urlConnection.setInstanceFollowRedirects(true);
        urlConnection.setRequestProperty("Accept-Charset", "utf-8");
        urlConnection.setRequestProperty("contentType", "utf-8");
        return urlConnection;
    }

    private static String sendRequest(String urlString, String json, String requestType) throws Exception {
        DataOutputStream dos;
        URL url = new URL(urlString);
        HttpURLConnection conn = openConnection(url);
        // The method and headers must be set before connect(), because they cannot be changed once
        // the connection is open.
        conn.setRequestMethod(requestType);
        conn.addRequestProperty("User-Agent", "Mozilla/4.0 (compatible; MSIE 5.0; Windows NT; DigExt)");
        conn.setRequestProperty("Content-Type", "application/json");
        conn.connect();
        // Only POST writes a body; any other method goes straight to reading the status.
        if (requestType.equals("POST")) {
            try {
                OutputStream out = conn.getOutputStream();
                dos = new DataOutputStream(out);
            } catch (Exception e) {
                conn.disconnect();
                throw new Exception(e);
            }
            dos.write(json.getBytes("UTF-8"));
            dos.flush();
            dos.close();
        }
        // Any status other than 200, including other 2xx codes such as 201, becomes an exception
        // carrying the code.
        if (conn.getResponseCode() != 200) {
            conn.disconnect();
            throw new Exception("HTTP ERROR :" + conn.getResponseCode());
        }
        InputStream in = conn.getInputStream();
        BufferedReader bf = new BufferedReader(new InputStreamReader(in));
        StringBuffer str = new StringBuffer("");
        while (true) {
            // readLine strips line breaks, so a multi-line reply is joined into one string; JSON
            // parsing still works because line breaks between tokens are not needed.
            String nextLine = bf.readLine();
            if (nextLine == null) {
                break;
            }
            str.append(new String(nextLine.getBytes(), "utf-8"));
        }
        bf.close();
        in.close();
        conn.disconnect();
        return str.toString();
    }

    public static <T> T requestJson(Context context, String path, Object body, Class<T> clazz) {
        String baseUrl = CtidCrypto.getSetting(context, CtidCrypto.serviceUrlKey);
        if (baseUrl == null || "".equals(baseUrl) || "none".equals(baseUrl)) {
            baseUrl = "https://api.identify.example";
        }
        // A String body is sent unchanged on the assumption that it is already JSON; any other
        // object is serialised with Gson.
        String json = body instanceof String ? (String) body : JsonUtils.toJson(body);
        String response = null;
        try {
            response = postRequest(baseUrl + path, json);
        } catch (Exception e) {
            // After a failure, response stays null, and JsonUtils.fromJson turns that into a null
            // result.
            e.printStackTrace();
        }
        return JsonUtils.fromJson(response, clazz);
    }
}
