// Stand-in for the shop app's backend (written from the app's calls, not from any real server):
// one incoming request, with its parameters read the way the app puts them on the wire
// (query string for get/delete/postQuery, form fields for postForm, JSON body for post/put).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

final class Req {
    final String method;
    /** Path without the leading slash, e.g. "mall4cloud_auth/ua/login". */
    final String path;
    final Map<String, String> query = new LinkedHashMap<>();
    final Map<String, String> form = new LinkedHashMap<>();
    final String body;
    final JsonElement json;
    final String authorization;
    /** Path segments matched by {name} in the route. */
    final Map<String, String> vars = new LinkedHashMap<>();
    /** The logged-in account (null on open routes). */
    JsonObject user;

    Req(RecordedRequest r) {
        method = r.getMethod() == null ? "GET" : r.getMethod().toUpperCase();
        HttpUrl url = r.getRequestUrl();
        String p = url == null ? "/" : url.encodedPath();
        p = URLDecoder.decode(p.replace("+", "%2B"), StandardCharsets.UTF_8);
        while (p.startsWith("/")) p = p.substring(1);
        while (p.contains("//")) p = p.replace("//", "/");
        path = p;
        if (url != null) {
            for (String n : url.queryParameterNames()) {
                String v = url.queryParameter(n);
                query.put(n, v == null ? "" : v);
            }
        }
        body = r.getBody() == null ? "" : r.getBody().readUtf8();
        String ct = r.getHeader("Content-Type");
        if (ct != null && ct.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            for (String pair : body.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                form.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        JsonElement j = null;
        if (form.isEmpty() && !body.trim().isEmpty()) {
            try {
                j = JsonParser.parseString(body);
            } catch (RuntimeException e) {
                j = null;
            }
        }
        json = j;
        String a = r.getHeader("Authorization");
        authorization = a == null ? "" : a.trim();
    }

    JsonObject obj() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    JsonArray arr() {
        return json != null && json.isJsonArray() ? json.getAsJsonArray() : new JsonArray();
    }

    /** Parameter from the path, the query, the form or the JSON object body, in that order. */
    String p(String name) {
        if (vars.containsKey(name)) return vars.get(name);
        if (query.containsKey(name)) return query.get(name);
        if (form.containsKey(name)) return form.get(name);
        JsonObject o = obj();
        if (Json.has(o, name)) return Json.s(o, name);
        return null;
    }

    /** First present of several names (for keys whose spelling is not certain). */
    String p(String... names) {
        for (String n : names) {
            String v = p(n);
            if (v != null) return v;
        }
        return null;
    }

    String str(String name) {
        String v = p(name);
        return v == null ? "" : v.trim();
    }

    long lng(String name) {
        return Json.toLong(p(name), 0);
    }

    int num(String name, int def) {
        return (int) Json.toLong(p(name), def);
    }

    /** The primitive values of a JSON object body, in the order they were written. */
    List<String> positional() {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : obj().entrySet()) {
            if (e.getValue().isJsonPrimitive()) out.add(e.getValue().getAsString());
        }
        return out;
    }
}
