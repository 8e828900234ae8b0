// Stand-in for the shop app's backend (written from the app's calls, not from any real server):
// small helpers for reading and building the JSON objects the stand-in keeps its state in.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

final class Json {
    private Json() {
    }

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    static String s(JsonObject o, String k) {
        if (!has(o, k)) return "";
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long l(JsonObject o, String k) {
        return toLong(s(o, k), 0);
    }

    static int i(JsonObject o, String k) {
        return (int) toLong(s(o, k), 0);
    }

    static BigDecimal d(JsonObject o, String k) {
        return money(s(o, k));
    }

    static long toLong(String v, long def) {
        if (v == null) return def;
        v = v.trim();
        if (v.isEmpty()) return def;
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            try {
                return new BigDecimal(v).longValue();
            } catch (NumberFormatException e2) {
                return def;
            }
        }
    }

    static BigDecimal money(String v) {
        if (v == null || v.trim().isEmpty()) return BigDecimal.ZERO;
        try {
            return new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** Money as the backend writes it: a string with two decimals. */
    static String fmt(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n + 1 < kv.length; n += 2) {
            put(o, (String) kv[n], kv[n + 1]);
        }
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) {
            o.add(k, com.google.gson.JsonNull.INSTANCE);
        } else if (v instanceof JsonElement) {
            o.add(k, (JsonElement) v);
        } else if (v instanceof BigDecimal) {
            o.addProperty(k, fmt((BigDecimal) v));
        } else if (v instanceof Number) {
            o.addProperty(k, (Number) v);
        } else if (v instanceof Boolean) {
            o.addProperty(k, (Boolean) v);
        } else {
            o.addProperty(k, v.toString());
        }
    }

    /** Copies the named keys (those present) from one object into a new one. */
    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (from.has(k)) o.add(k, from.get(k).deepCopy());
        }
        return o;
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a == null) return out;
        for (JsonElement e : a) {
            if (e.isJsonObject()) out.add(e.getAsJsonObject());
        }
        return out;
    }

    static List<JsonObject> filter(JsonArray a, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(a)) {
            if (p.test(o)) out.add(o);
        }
        return out;
    }

    static JsonObject find(JsonArray a, String key, Object value) {
        String v = String.valueOf(value);
        for (JsonObject o : list(a)) {
            if (v.equals(s(o, key))) return o;
        }
        return null;
    }

    static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    static JsonArray strings(List<String> items) {
        JsonArray a = new JsonArray();
        for (String s : items) a.add(new JsonPrimitive(s));
        return a;
    }

    static boolean contains(JsonArray a, Object value) {
        if (a == null) return false;
        String v = String.valueOf(value);
        for (JsonElement e : a) {
            if (e.isJsonPrimitive() && v.equals(e.getAsString())) return true;
        }
        return false;
    }

    /**
     * One page in the shape the app reads: data.list (plus total/pages the app ignores).
     * pageNum starts at 1; a missing or bad pageSize means everything.
     */
    static JsonObject page(List<JsonObject> all, int pageNum, int pageSize) {
        if (pageNum < 1) pageNum = 1;
        if (pageSize < 1) pageSize = Math.max(all.size(), 1);
        int from = Math.min((pageNum - 1) * pageSize, all.size());
        int to = Math.min(from + pageSize, all.size());
        JsonArray items = new JsonArray();
        for (JsonObject o : all.subList(from, to)) items.add(o);
        JsonObject p = new JsonObject();
        p.addProperty("pageNum", pageNum);
        p.addProperty("pageSize", pageSize);
        p.addProperty("total", all.size());
        p.addProperty("pages", (all.size() + pageSize - 1) / pageSize);
        p.add("list", items);
        return p;
    }
}
