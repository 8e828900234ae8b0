// Stand-in for the shop app's backend (written from the app's calls, not from any real server):
// the in-memory state (tables loaded from the seed JSON files in data/), sessions, SMS codes
// and the little bits of memory between calls (last confirmed orders and so on).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class State {
    /** Seed files under the class-path folder stubserver/data/. */
    static final String[] SEED_FILES = {
            "accounts", "members", "cards", "products", "inventory", "orders",
            "devices", "conditioning", "areas", "misc"
    };

    /** A code sent by SMS: single use, for one phone and one purpose, valid for five minutes. */
    static final class SmsCode {
        final String code;
        final long sentAt;

        SmsCode(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    static final long SMS_VALID_MILLIS = 5 * 60 * 1000L;

    private final Map<String, JsonArray> seedTables = new LinkedHashMap<>();
    private final Map<String, JsonObject> seedConfig = new LinkedHashMap<>();

    final Map<String, JsonArray> tables = new LinkedHashMap<>();
    final Map<String, JsonObject> config = new LinkedHashMap<>();
    private final Map<String, Long> counters = new HashMap<>();

    /** token -> userId */
    final Map<String, Long> tokens = new HashMap<>();
    /** WebSocket id handed out at login -> userId */
    final Map<String, Long> socketIds = new HashMap<>();
    /** phone|purpose -> code */
    final Map<String, SmsCode> smsCodes = new HashMap<>();
    /** phone -> latest code sent to it (any purpose) */
    final Map<String, String> lastSms = new HashMap<>();
    /** userId -> last priced member order (order/confirm) */
    final Map<Long, JsonObject> lastMemberConfirm = new HashMap<>();
    /** userId -> last priced walk-in order (nonMemberOrder/confirm) */
    final Map<Long, JsonObject> lastNonMemberConfirm = new HashMap<>();
    /** userId -> purchase cart type of the last shopConfirm (1 loss goods, 2 normal) */
    final Map<Long, Integer> lastShopConfirmType = new HashMap<>();

    long deviceRunMillis = 3000;
    /** Bumped by reset(), so device timers started before it do nothing. */
    int generation;

    private final SecureRandom random = new SecureRandom();

    State() {
        for (String f : SEED_FILES) {
            JsonObject o = load(f);
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                if (e.getValue().isJsonArray()) {
                    seedTables.put(e.getKey(), e.getValue().getAsJsonArray());
                } else if (e.getValue().isJsonObject()) {
                    seedConfig.put(e.getKey(), e.getValue().getAsJsonObject());
                }
            }
        }
        reset();
    }

    private static JsonObject load(String name) {
        String res = "/stubserver/data/" + name + ".json";
        try (InputStream in = StubServer.class.getResourceAsStream(res)) {
            if (in == null) throw new IllegalStateException("seed file missing on the class path: " + res);
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + res, e);
        }
    }

    void reset() {
        tables.clear();
        config.clear();
        for (Map.Entry<String, JsonArray> e : seedTables.entrySet()) tables.put(e.getKey(), e.getValue().deepCopy());
        for (Map.Entry<String, JsonObject> e : seedConfig.entrySet()) config.put(e.getKey(), e.getValue().deepCopy());
        counters.clear();
        tokens.clear();
        socketIds.clear();
        smsCodes.clear();
        lastSms.clear();
        lastMemberConfirm.clear();
        lastNonMemberConfirm.clear();
        lastShopConfirmType.clear();
        deviceRunMillis = 3000;
        generation++;
    }

    JsonArray t(String name) {
        return tables.computeIfAbsent(name, k -> new JsonArray());
    }

    JsonObject cfg(String name) {
        return config.computeIfAbsent(name, k -> new JsonObject());
    }

    /** Next id for a table: above every id it has held. */
    long nextId(String table, String idKey) {
        long next = counters.computeIfAbsent(table, k -> {
            long max = 0;
            for (JsonObject o : Json.list(t(table))) max = Math.max(max, Json.l(o, idKey));
            return max + 1;
        });
        counters.put(table, next + 1);
        return next;
    }

    // ---- accounts ----

    JsonObject account(long userId) {
        return Json.find(t("accounts"), "userId", userId);
    }

    JsonObject accountByName(String userName) {
        return Json.find(t("accounts"), "userName", userName);
    }

    /** The shop (store owner) an account works for. */
    static long ownerId(JsonObject account) {
        return Json.i(account, "isSubAccount") == 1 ? Json.l(account, "storeOwnerId") : Json.l(account, "userId");
    }

    JsonObject owner(JsonObject account) {
        return account(ownerId(account));
    }

    String issueToken(long userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    String issueSocketId(long userId) {
        String id = UUID.randomUUID().toString().replace("-", "");
        socketIds.put(id, userId);
        return id;
    }

    // ---- SMS ----

    String newSmsCode(String phone, String purpose) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone + "|" + purpose, new SmsCode(code, System.currentTimeMillis()));
        lastSms.put(phone, code);
        return code;
    }

    /** Checks and uses up a code; false if wrong, used, expired or for another phone/purpose. */
    boolean useSmsCode(String phone, String purpose, String code) {
        String key = phone + "|" + purpose;
        SmsCode c = smsCodes.get(key);
        if (c == null || code == null || !c.code.equals(code.trim())) return false;
        smsCodes.remove(key);
        return System.currentTimeMillis() - c.sentAt <= SMS_VALID_MILLIS;
    }

    // ---- time ----

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** An order number: date, time and a serial. */
    String orderNo(String prefix, long id) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", id % 10000);
    }

    int randomInt(int bound) {
        return random.nextInt(bound);
    }
}
