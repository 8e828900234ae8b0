// Stand-in for the shop app's backend (written from the app's calls, not from any real server):
// conditioning devices and conditioning records – device list/detail/binding, body positions,
// symptoms and schemes, a member's conditioning (takes the scheme's card uses), putting a device on a
// record, the owner starting a device directly, cancelling, record lists and today's numbers.
// A started device "runs" for StubServer.setDeviceRunMillis and then finishes by itself; start
// and end are announced on the shop's WebSockets.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer.Fail;

final class DeviceRoutes {
    // record status
    static final String CANCELLED = "-1", APPLIED = "0", OPTIMISING = "1", IN_USE = "2", FINISHED = "3", PLANNED = "4";
    // device status
    static final String NORMAL = "1", BUSY = "2", ERROR = "3", DISABLED = "4";

    private DeviceRoutes() {
    }

    static void register(StubServer s) {
        s.route("GET", "mall4cloud-multishop/multishop/device/list", r -> devicePage(s, r));
        s.route("GET", "mall4cloud-multishop/multishop/device/activationCode/{code}", r -> activationCode(s, r));
        s.route("GET", "mall4cloud-multishop/multishop/device/{id}", r -> deviceView(device(s, r, r.vars.get("id"))));
        s.route("GET", "mall4cloud-multishop/trialOperationConfig/checkTrialOperationConfig", r -> trialCheck(s));
        s.route("GET", "mall4cloud_device/device/obtainWhetherTheStoreOwnerOwnsTheEquipment", r -> ownsDevice(s, r));
        s.route("GET", "mall4cloud-multishop/multishop/position/list", r -> positions(s));
        s.route("GET", "mall4cloud-multishop/multishop/symptom/list", r -> symptoms(s, r));
        s.route("GET", "mall4cloud-multishop/multishop/schemeConditioning/list", r -> schemes(s, r));

        s.route("GET", "mall4cloud_user/multishop/conditioningRecords/consumerConditioningList", r -> recordPage(s, r));
        s.route("POST", "mall4cloud_user/multishop/conditioningRecords/conditioningRecord", r -> memberConditioning(s, r));
        s.route("POST", "mall4cloud_user/multishop/conditioningRecords/conditioningStoreOwnerRecord", r -> ownerConditioning(s, r));
        s.route("POST", "mall4cloud_user/multishop/conditioningRecords/conditioningRecordAddDevice", r -> addDevice(s, r));
        s.route("POST", "mall4cloud_user/multishop/conditioningRecords/cancelConditioning", r -> cancel(s, r, r.p("conditioningRecordId", "id")));
        s.route("GET", "mall4cloud_multishop/member/conditioningRecords/cancel", r -> cancel(s, r, r.p("id")));
        s.route("GET", "mall4cloud_user/multishop/conditioningRecords/todayConditioningNumberForDevice", r -> todayForDevice(s, r));
        s.route("GET", "mall4cloud_user/multishop/conditioningRecords/todayConditioningNumber", r -> today(s, r));
        s.route("GET", "mall4cloud_user/multishop/conditioningRecords/{id}", r -> recordView(s, record(s, r, r.vars.get("id"))));
    }

    // ---- devices ----

    private static JsonObject device(StubServer s, Req r, String id) {
        JsonObject d = Json.find(s.state.t("devices"), "id", Json.toLong(id, -1));
        if (d == null || Json.l(d, "storeOwnerId") != State.ownerId(r.user)) throw new Fail("设备不存在");
        return d;
    }

    static JsonObject deviceView(JsonObject d) {
        return Json.pick(d, "id", "deviceName", "serialNumber", "status", "endTime", "createTime");
    }

    private static Object devicePage(StubServer s, Req r) {
        long shop = State.ownerId(r.user);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : Json.list(s.state.t("devices"))) {
            if (Json.l(d, "storeOwnerId") == shop) rows.add(deviceView(d));
        }
        return Json.page(rows, r.num("pageNum", 1), r.num("pageSize", 10));
    }

    /** The scanned code of a device: binds a device no shop has yet to this shop and answers its activation code. */
    private static Object activationCode(StubServer s, Req r) {
        String code = r.vars.get("code");
        JsonObject d = null;
        for (JsonObject x : Json.list(s.state.t("devices"))) {
            if (code.equals(Json.s(x, "barcode")) || code.equals(Json.s(x, "serialNumber"))) d = x;
        }
        if (d == null) throw new Fail("未识别的设备码");
        long shop = State.ownerId(r.user);
        long owner = Json.l(d, "storeOwnerId");
        if (owner != 0 && owner != shop) throw new Fail("该设备已被其他门店绑定");
        if (owner == 0) {
            d.addProperty("storeOwnerId", shop);
            d.addProperty("bindTime", State.now());
        }
        return Json.s(d, "activationCode");
    }

    private static Object trialCheck(StubServer s) {
        JsonObject cfg = s.state.cfg("trialOperation");
        if (!cfg.has("enabled") || !cfg.get("enabled").getAsBoolean()) throw new Fail(Json.s(cfg, "message"));
        return null;
    }

    /** true when the shop has at least one activated device. */
    private static Object ownsDevice(StubServer s, Req r) {
        long shop = State.ownerId(r.user);
        for (JsonObject d : Json.list(s.state.t("devices"))) {
            String st = Json.s(d, "status");
            if (Json.l(d, "storeOwnerId") == shop && (NORMAL.equals(st) || BUSY.equals(st) || ERROR.equals(st))) return true;
        }
        return false;
    }

    // ---- positions, symptoms, schemes ----

    private static Object positions(StubServer s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : Json.list(s.state.t("positions"))) out.add(Json.pick(p, "id", "positionName"));
        return Json.arr(out);
    }

    private static Object symptoms(StubServer s, Req r) {
        String position = r.str("position");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : Json.list(s.state.t("symptoms"))) {
            if (position.isEmpty() || position.equals(Json.s(p, "positionId"))) {
                out.add(Json.pick(p, "id", "positionId", "symptomTypeName", "symptomTypeIcon"));
            }
        }
        return Json.arr(out);
    }

    static JsonObject schemeView(StubServer s, JsonObject sc) {
        JsonObject o = Json.pick(sc, "id", "conditioningName", "conditioningDuration", "conditioningCount");
        JsonObject symptom = Json.find(s.state.t("symptoms"), "id", Json.s(sc, "symptomTypeId"));
        JsonObject position = Json.find(s.state.t("positions"), "id", Json.s(sc, "positionId"));
        JsonObject cls = Json.find(s.state.t("classifications"), "id", Json.s(sc, "classificationId"));
        o.add("schemeSymptomType", Json.obj("id", Json.s(sc, "symptomTypeId"), "symptomTypeName", symptom == null ? "" : Json.s(symptom, "symptomTypeName")));
        o.add("schemeSymptomPosition", Json.obj("id", Json.s(sc, "positionId"), "positionName", position == null ? "" : Json.s(position, "positionName")));
        o.add("schemeClassification", Json.obj("id", Json.s(sc, "classificationId"), "schemeTypeName", cls == null ? "" : Json.s(cls, "schemeTypeName")));
        return o;
    }

    private static Object schemes(StubServer s, Req r) {
        String symptom = r.str("symptomType");
        String position = r.str("position");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sc : Json.list(s.state.t("schemes"))) {
            if (!symptom.isEmpty() && !symptom.equals(Json.s(sc, "symptomTypeId"))) continue;
            if (!position.isEmpty() && !position.equals(Json.s(sc, "positionId"))) continue;
            out.add(schemeView(s, sc));
        }
        return Json.arr(out);
    }

    // ---- records ----

    private static JsonObject record(StubServer s, Req r, String id) {
        JsonObject rec = Json.find(s.state.t("records"), "id", id == null ? "" : id.trim());
        if (rec == null || Json.l(rec, "storeOwnerId") != State.ownerId(r.user)) throw new Fail("记录不存在");
        return rec;
    }

    static JsonObject recordView(StubServer s, JsonObject rec) {
        JsonObject o = Json.pick(rec, "id", "status", "consumerId", "consumerCardId", "deviceId", "serialNumber", "ownerStatus",
                "schemeConditioningId", "createTime", "startTime", "endTime");
        o.addProperty("shopkeeperId", Json.l(rec, "storeOwnerId"));
        long consumerId = Json.l(rec, "consumerId");
        if ("1".equals(Json.s(rec, "ownerStatus"))) {
            JsonObject acc = s.state.account(consumerId);
            o.addProperty("consumerName", acc == null ? "" : Json.s(acc, "nickName").isEmpty() ? Json.s(acc, "userName") : Json.s(acc, "nickName"));
            o.addProperty("weChatName", "");
            o.addProperty("consumerPortrait", "/img/avatar/owner.png");
        } else {
            JsonObject m = Json.find(s.state.t("members"), "userId", consumerId);
            String name = m == null ? "" : !Json.s(m, "nickName").isEmpty() ? Json.s(m, "nickName")
                    : !Json.s(m, "weChatName").isEmpty() ? Json.s(m, "weChatName") : Json.s(m, "userName");
            o.addProperty("consumerName", name);
            o.addProperty("weChatName", m == null ? "" : Json.s(m, "weChatName"));
            o.addProperty("consumerPortrait", m == null ? "" : Json.s(m, "pic"));
        }
        JsonObject card = Json.find(s.state.t("memberCards"), "cardNumber", Json.s(rec, "consumerCardId"));
        o.addProperty("cardName", card == null ? "" : Json.s(card, "cardName"));
        JsonObject dev = Json.find(s.state.t("devices"), "id", Json.s(rec, "deviceId"));
        o.addProperty("deviceName", dev == null ? "" : Json.s(dev, "deviceName"));
        JsonObject sc = Json.find(s.state.t("schemes"), "id", Json.s(rec, "schemeConditioningId"));
        if (sc != null) {
            JsonObject v = schemeView(s, sc);
            o.add("schemeSymptomType", v.get("schemeSymptomType"));
            o.add("schemeSymptomPosition", v.get("schemeSymptomPosition"));
            o.add("schemeClassification", v.get("schemeClassification"));
            o.add("schemeConditioning", Json.pick(v, "id", "conditioningName", "conditioningDuration", "conditioningCount"));
        }
        return o;
    }

    /** Query pageNum, pageSize, consumerId ("" = all), status ("" = all), deviceId ("" = all). */
    private static Object recordPage(StubServer s, Req r) {
        long shop = State.ownerId(r.user);
        String consumer = r.str("consumerId");
        String status = r.str("status");
        String device = r.str("deviceId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject rec : sorted(s)) {
            if (Json.l(rec, "storeOwnerId") != shop) continue;
            if (!consumer.isEmpty() && !consumer.equals(Json.s(rec, "consumerId"))) continue;
            if (!status.isEmpty() && !status.equals(Json.s(rec, "status"))) continue;
            if (!device.isEmpty() && !device.equals(Json.s(rec, "deviceId"))) continue;
            rows.add(recordView(s, rec));
        }
        return Json.page(rows, r.num("pageNum", 1), r.num("pageSize", 15));
    }

    private static List<JsonObject> sorted(StubServer s) {
        List<JsonObject> l = Json.list(s.state.t("records"));
        l.sort(Comparator.comparing((JsonObject rec) -> Json.s(rec, "createTime")).thenComparing(rec -> Json.l(rec, "id")).reversed());
        return l;
    }

    private static JsonObject scheme(StubServer s, String id) {
        JsonObject sc = Json.find(s.state.t("schemes"), "id", id == null ? "" : id);
        if (sc == null) throw new Fail("使用方案不能为空");
        return sc;
    }

    private static JsonObject newRecord(StubServer s, Req r, long consumerId, String cardNumber, String ownerStatus, JsonObject sc) {
        JsonObject rec = Json.obj(
                "id", String.valueOf(s.state.nextId("records", "id")), "storeOwnerId", State.ownerId(r.user),
                "consumerId", consumerId, "consumerCardId", cardNumber, "ownerStatus", ownerStatus, "status", PLANNED,
                "schemeConditioningId", Json.s(sc, "id"), "deviceId", "", "serialNumber", "",
                "createBy", Json.l(r.user, "userId"), "createTime", State.now(), "startTime", "", "endTime", "");
        s.state.t("records").add(rec);
        return rec;
    }

    /** Card uses a session of the scheme takes (its conditioningCount, at least one). */
    private static int uses(JsonObject sc) {
        return Math.max(1, Json.i(sc, "conditioningCount"));
    }

    /** ConditioningRequest {userId, consumerCardId (card number), schemeConditioningId, symptomType}: takes the scheme's card uses, plan ready. */
    private static Object memberConditioning(StubServer s, Req r) {
        JsonObject m = MemberRoutes.member(s, r, r.lng("userId"));
        JsonObject sc = scheme(s, r.p("schemeConditioningId"));
        String symptom = r.str("symptomType");
        if (!symptom.isEmpty() && !symptom.equals(Json.s(sc, "symptomTypeId"))) throw new Fail("使用方案与症状不符");
        String cardNumber = r.str("consumerCardId");
        JsonObject card = Json.find(s.state.t("memberCards"), "cardNumber", cardNumber);
        if (card == null || Json.l(card, "userId") != Json.l(m, "userId")) throw new Fail("请选择会员卡");
        if (!MemberRoutes.usable(card)) throw new Fail("该卡已用完或已过期");
        int uses = uses(sc);
        if (Json.i(card, "allCount") < uses) throw new Fail("该卡剩余次数不足");
        card.addProperty("allCount", Json.i(card, "allCount") - uses);
        JsonObject rec = newRecord(s, r, Json.l(m, "userId"), cardNumber, "0", sc);
        return recordView(s, rec);
    }

    private static JsonObject pickDevice(StubServer s, Req r, String key, boolean scanned) {
        long shop = State.ownerId(r.user);
        JsonObject d = null;
        for (JsonObject x : Json.list(s.state.t("devices"))) {
            if (Json.l(x, "storeOwnerId") != shop) continue;
            boolean hit = scanned ? key.equals(Json.s(x, "barcode")) || key.equals(Json.s(x, "serialNumber")) || key.equals(Json.s(x, "id"))
                    : key.equals(Json.s(x, "id"));
            if (hit) d = x;
        }
        if (d == null) throw new Fail(scanned ? "未识别的设备码" : "设备不存在");
        String st = Json.s(d, "status");
        if (BUSY.equals(st)) throw new Fail("设备使用中，请选择其他设备");
        if (ERROR.equals(st)) throw new Fail("设备故障，请选择其他设备");
        if (DISABLED.equals(st)) throw new Fail("设备已停用");
        if (!NORMAL.equals(st)) throw new Fail("设备未激活");
        return d;
    }

    /** RecordDeviceRequest {conditioningRecordId, deviceId (id, or scanned code when type 2), type}. */
    private static Object addDevice(StubServer s, Req r) {
        String recordId = r.p("conditioningRecordId", "recordId", "id");
        String key = r.p("deviceId");
        String type = r.p("type");
        List<String> pos = r.positional();
        if ((recordId == null || key == null) && pos.size() >= 2) {
            recordId = pos.get(0);
            key = pos.get(1);
            if (pos.size() >= 3) type = pos.get(2);
        }
        JsonObject rec = record(s, r, recordId);
        String st = Json.s(rec, "status");
        if (!PLANNED.equals(st) && !APPLIED.equals(st) && !OPTIMISING.equals(st)) throw new Fail("当前记录不能使用设备");
        JsonObject d = pickDevice(s, r, key == null ? "" : key.trim(), "2".equals(type));
        start(s, rec, d);
        return recordView(s, rec);
    }

    /** ConditioningMeshRequest {schemeConditioningId, symptomTypeId, deviceId}: the owner starts a device. */
    private static Object ownerConditioning(StubServer s, Req r) {
        trialCheck(s);
        JsonObject sc = scheme(s, r.p("schemeConditioningId"));
        String symptom = r.str("symptomTypeId");
        if (!symptom.isEmpty() && !symptom.equals(Json.s(sc, "symptomTypeId"))) throw new Fail("使用方案与症状不符");
        JsonObject d = pickDevice(s, r, r.str("deviceId"), false);
        JsonObject rec = newRecord(s, r, Json.l(r.user, "userId"), "", "1", sc);
        start(s, rec, d);
        return recordView(s, rec);
    }

    private static void start(StubServer s, JsonObject rec, JsonObject d) {
        long now = System.currentTimeMillis();
        long run = s.state.deviceRunMillis;
        rec.addProperty("status", IN_USE);
        rec.addProperty("deviceId", Json.s(d, "id"));
        rec.addProperty("serialNumber", Json.s(d, "serialNumber"));
        rec.addProperty("startTime", State.time(now));
        d.addProperty("status", BUSY);
        d.addProperty("endTime", State.time(now + run));
        long shop = Json.l(rec, "storeOwnerId");
        s.sockets.notifyShop(shop, Json.s(d, "deviceName"), Json.s(rec, "consumerId"), "start_conditioning");
        int generation = s.state.generation;
        String recordId = Json.s(rec, "id");
        s.timers.schedule(() -> {
            synchronized (s.state) {
                if (s.state.generation != generation) return;
                JsonObject r2 = Json.find(s.state.t("records"), "id", recordId);
                if (r2 == null || !IN_USE.equals(Json.s(r2, "status"))) return;
                finish(s, r2);
            }
        }, run, TimeUnit.MILLISECONDS);
    }

    private static void finish(StubServer s, JsonObject rec) {
        rec.addProperty("status", FINISHED);
        rec.addProperty("endTime", State.now());
        JsonObject d = Json.find(s.state.t("devices"), "id", Json.s(rec, "deviceId"));
        if (d != null) {
            d.addProperty("status", NORMAL);
            d.addProperty("endTime", Json.s(rec, "endTime"));
            s.sockets.notifyShop(Json.l(rec, "storeOwnerId"), Json.s(d, "deviceName"), Json.s(rec, "consumerId"), "end_conditioning");
        }
    }

    /** Only a record not yet started (applied / optimising / plan generated) can be cancelled; its card uses come back. */
    private static Object cancel(StubServer s, Req r, String id) {
        JsonObject rec = record(s, r, id);
        String st = Json.s(rec, "status");
        if (!PLANNED.equals(st) && !OPTIMISING.equals(st) && !APPLIED.equals(st)) throw new Fail("当前状态不可取消");
        rec.addProperty("status", CANCELLED);
        rec.addProperty("cancelTime", State.now());
        JsonObject card = Json.find(s.state.t("memberCards"), "cardNumber", Json.s(rec, "consumerCardId"));
        JsonObject sc = Json.find(s.state.t("schemes"), "id", Json.s(rec, "schemeConditioningId"));
        if (card != null && !Json.s(rec, "consumerCardId").isEmpty()) card.addProperty("allCount", Json.i(card, "allCount") + (sc == null ? 1 : uses(sc)));
        return null;
    }

    /** Q deviceId: today's sessions on the device (total) and those still running (todo). */
    private static Object todayForDevice(StubServer s, Req r) {
        JsonObject d = device(s, r, r.p("deviceId"));
        String today = State.today();
        int total = 0, todo = 0;
        for (JsonObject rec : Json.list(s.state.t("records"))) {
            if (!Json.s(rec, "deviceId").equals(Json.s(d, "id")) || !Json.s(rec, "startTime").startsWith(today)) continue;
            total++;
            if (IN_USE.equals(Json.s(rec, "status"))) todo++;
        }
        return Json.obj("todo", todo, "total", total);
    }

    /** Today's records of the shop: applied (created), completed (finished) and still to do. */
    private static Object today(StubServer s, Req r) {
        long shop = State.ownerId(r.user);
        String today = State.today();
        int apply = 0, completed = 0, todo = 0;
        for (JsonObject rec : Json.list(s.state.t("records"))) {
            if (Json.l(rec, "storeOwnerId") != shop) continue;
            String st = Json.s(rec, "status");
            if (Json.s(rec, "createTime").startsWith(today) && !CANCELLED.equals(st)) apply++;
            if (FINISHED.equals(st) && Json.s(rec, "endTime").startsWith(today)) completed++;
            if (Json.s(rec, "createTime").startsWith(today) && (PLANNED.equals(st) || APPLIED.equals(st) || OPTIMISING.equals(st) || IN_USE.equals(st))) todo++;
        }
        return Json.obj("apply", apply, "completed", completed, "todo", todo);
    }
}
