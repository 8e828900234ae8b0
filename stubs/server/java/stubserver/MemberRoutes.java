// Stand-in for the shop app's backend (written from the app's calls, not from any real server):
// the shop's members – lists and search, adding a member with an SMS code, member QR codes,
// nicknames, notepad, the monthly member report, and membership cards (card pack, giving a
// card, card types and card lists, card orders).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import stubserver.StubServer.Fail;

final class MemberRoutes {
    private MemberRoutes() {
    }

    static void register(StubServer s) {
        s.route("POST", "mall4cloud_user/userMember/userMemberPage", r -> memberPage(s, r));
        s.route("POST", "mall4cloud_user/userMember/list", r -> membersByPhone(s, r));
        s.route("GET", "mall4cloud_user/userMember/get", r -> saleMember(s, member(s, r, r.lng("userId"))));
        s.route("POST", "mall4cloud_user/userMember/addUserMember", r -> addMember(s, r));
        s.route("GET", "mall4cloud_user/multishop/user/wxQRCode", r -> byQrCode(s, r));

        s.route("POST", "mall4cloud-user/userMemberRecord/userMemberPage", r -> memberDataPage(s, r));
        s.route("POST", "mall4cloud-user/userMemberRecord/updateNickName", r -> updateNickName(s, r));
        s.route("POST", "mall4cloud-user/userMemberRecord/page", r -> notePage(s, r));
        s.route("POST", "mall4cloud-user/userMemberRecord/save", r -> saveNote(s, r));
        s.route("POST", "mall4cloud-user/userMemberRecord/update", r -> updateNote(s, r));
        s.route("GET", "mall4cloud-report/report/member/getMemberData", r -> report(s, r));

        s.route("POST", "mall4cloud_order/store_owner/order/createCardOrder/{userId}", r -> giveCard(s, r));
        s.route("POST", "mall4cloud_order/store_owner/common/pageCardPackage", r -> cardPack(s, r));
        s.route("GET", "mall4cloud-order/multishop/memberOrder/selectUserCardList", r -> usableCards(s, r));
        s.route("GET", "mall4cloud-order/multishop/memberOrder/isUserCard", r -> cardKinds(s, r));
        s.route("GET", "mall4cloud-order/multishop/memberOrder/cardTypeList", r -> cardTypes(s));
        s.route("GET", "mall4cloud-order/multishop/memberOrder/selectCardListByTypeId", r -> cardsOfType(s, r));
        s.route("POST", "mall4cloud-order/multishop/memberOrder/createOrder", r -> ProxyOrderRoutes.createCardOrder(s, r));
        s.route("GET", "mall4cloud-order/multishop/memberOrder/orderRecordPage", r -> cardOrderPage(s, r));
    }

    // ---- members ----

    static List<JsonObject> membersOf(StubServer s, long shop) {
        List<JsonObject> l = Json.filter(s.state.t("members"), m -> Json.l(m, "belongingToStoreId") == shop);
        l.sort(Comparator.comparing((JsonObject m) -> Json.s(m, "createTime")).reversed());
        return l;
    }

    /** A member of the caller's shop, or a business error. */
    static JsonObject member(StubServer s, Req r, long userId) {
        JsonObject m = Json.find(s.state.t("members"), "userId", userId);
        if (m == null || Json.l(m, "belongingToStoreId") != State.ownerId(r.user)) throw new Fail("会员不存在");
        return m;
    }

    private static JsonObject memberRow(JsonObject m) {
        return Json.pick(m, "userId", "userName", "weChatName", "nickName", "pic", "createTime");
    }

    /** Every field of the app's member bean (SaleMember). */
    static JsonObject saleMember(StubServer s, JsonObject m) {
        JsonObject o = m.deepCopy();
        long userId = Json.l(m, "userId");
        o.add("orderList", new JsonArray());
        int count = 0;
        for (JsonObject rec : Json.list(s.state.t("records"))) {
            if (Json.l(rec, "consumerId") == userId && "3".equals(Json.s(rec, "status"))) count++;
        }
        o.addProperty("conditioningCount", count);
        return o;
    }

    private static boolean matches(JsonObject m, String key) {
        if (key == null || key.trim().isEmpty()) return true;
        String k = key.trim();
        return Json.s(m, "userName").contains(k) || Json.s(m, "nickName").contains(k) || Json.s(m, "weChatName").contains(k);
    }

    private static Object memberPage(StubServer s, Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : membersOf(s, State.ownerId(r.user))) {
            if (matches(m, r.p("userName"))) rows.add(memberRow(m));
        }
        return Json.page(rows, r.num("pageNum", 1), r.num("pageSize", 10));
    }

    private static Object membersByPhone(StubServer s, Req r) {
        String phone = r.str("userName");
        JsonArray out = new JsonArray();
        for (JsonObject m : membersOf(s, State.ownerId(r.user))) {
            if (Json.s(m, "userName").equals(phone)) out.add(saleMember(s, m));
        }
        return out;
    }

    /** {userName (phone), verifyCode}: SMS code of purpose "register". */
    private static Object addMember(StubServer s, Req r) {
        String phone = r.str("userName");
        if (!AuthRoutes.isPhone(phone)) throw new Fail("请输入正确的手机号码");
        long shop = State.ownerId(r.user);
        for (JsonObject m : membersOf(s, shop)) {
            if (Json.s(m, "userName").equals(phone)) throw new Fail("该会员已存在");
        }
        if (!s.state.useSmsCode(phone, "register", r.p("verifyCode", "code", "smsCode"))) throw new Fail("验证码错误或已失效");
        long id = s.state.nextId("members", "userId");
        String now = State.now();
        JsonObject m = Json.obj(
                "userId", id, "userName", phone, "weChatName", "", "nickName", "", "pic", "/img/avatar/default.png",
                "belongingToStoreId", shop, "belongingToStoreNumber", "S" + shop, "gender", 0, "birthday", "", "status", 1,
                "unionId", "", "memberQrCode", "MQR-" + id + "-" + Integer.toHexString(0x1000 + s.state.randomInt(0xefff)).toUpperCase(),
                "accessCode", "A" + id, "bindStatus", 0,
                "provinceCode", "", "provinceName", "", "cityCode", "", "cityName", "", "districtCode", "", "districtName", "",
                "streetsAndTownshipsCode", "", "streetsAndTownshipsName", "", "detailedAddress", "",
                "createTime", now, "updateTime", now);
        s.state.t("members").add(m);
        return null;
    }

    /** encryptedData = the text of the member's QR code (their memberQrCode); type 2 = member code. */
    private static Object byQrCode(StubServer s, Req r) {
        String code = r.str("encryptedData");
        if (code.isEmpty()) throw new Fail("二维码内容为空");
        for (JsonObject m : membersOf(s, State.ownerId(r.user))) {
            if (code.equals(Json.s(m, "memberQrCode"))) return saleMember(s, m);
        }
        throw new Fail("未找到该会员");
    }

    private static Object memberDataPage(StubServer s, Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : membersOf(s, State.ownerId(r.user))) {
            if (matches(m, r.p("keyWord"))) rows.add(Json.pick(m, "userId", "nickName", "userName", "pic", "weChatName"));
        }
        return Json.page(rows, r.num("pageNum", 1), r.num("pageSize", 20));
    }

    private static Object updateNickName(StubServer s, Req r) {
        JsonObject m = member(s, r, r.lng("userId"));
        String nick = r.str("nickName");
        if (nick.isEmpty()) throw new Fail("请输入昵称");
        if (nick.length() > 12) throw new Fail("昵称不能超过12个字");
        m.addProperty("nickName", nick);
        m.addProperty("updateTime", State.now());
        return null;
    }

    // ---- notepad ----

    private static Object notePage(StubServer s, Req r) {
        JsonObject m = member(s, r, r.lng("userMemberId"));
        long id = Json.l(m, "userId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : Json.list(s.state.t("memberNotes"))) {
            if (Json.l(n, "userMemberId") == id) rows.add(Json.pick(n, "recordId", "userMemberId", "phoneNum", "remark", "createTime", "updateTime"));
        }
        rows.sort(Comparator.comparing((JsonObject n) -> Json.s(n, "createTime")).thenComparing(n -> Json.l(n, "recordId")).reversed());
        return Json.page(rows, r.num("pageNum", 1), r.num("pageSize", 20));
    }

    /** {remark, phoneNum (the member's phone), userMemberId}. */
    private static Object saveNote(StubServer s, Req r) {
        JsonObject m = member(s, r, r.lng("userMemberId"));
        String remark = r.str("remark");
        if (remark.isEmpty()) throw new Fail("请输入日志");
        String now = State.now();
        s.state.t("memberNotes").add(Json.obj(
                "recordId", s.state.nextId("memberNotes", "recordId"), "userMemberId", Json.l(m, "userId"),
                "phoneNum", r.str("phoneNum"), "remark", remark, "createBy", Json.l(r.user, "userId"), "createTime", now, "updateTime", now));
        return null;
    }

    /** {recordId, remark}. */
    private static Object updateNote(StubServer s, Req r) {
        JsonObject n = Json.find(s.state.t("memberNotes"), "recordId", r.lng("recordId"));
        if (n == null) throw new Fail("记录不存在");
        member(s, r, Json.l(n, "userMemberId"));
        String remark = r.str("remark");
        if (remark.isEmpty()) throw new Fail("请输入日志");
        n.addProperty("remark", remark);
        n.addProperty("updateTime", State.now());
        return null;
    }

    // ---- member report ----

    /** dataDate "yyyy-MM" (or "yyyy-MM-dd"), mUseId = the member's userId: that member's numbers up to and including the month (the rows say 累计). */
    private static Object report(StubServer s, Req r) {
        JsonObject m = member(s, r, r.lng("mUseId"));
        long userId = Json.l(m, "userId");
        String month = r.str("dataDate");
        if (month.length() >= 7) month = month.substring(0, 7);
        if (!month.matches("\\d{4}-\\d{2}")) throw new Fail("日期格式不正确");
        final String mon = month;

        // conditioning up to the month: records of the member that started (in use or finished)
        List<JsonObject> sessions = new ArrayList<>();
        for (JsonObject rec : Json.list(s.state.t("records"))) {
            String st = Json.s(rec, "status");
            if (Json.l(rec, "consumerId") == userId && ("2".equals(st) || "3".equals(st))
                    && Json.s(rec, "startTime").substring(0, 7).compareTo(mon) <= 0) {
                sessions.add(rec);
            }
        }
        sessions.sort(Comparator.comparing(rec -> Json.s(rec, "startTime")));
        Map<String, Integer> bySymptom = new LinkedHashMap<>();
        TreeMap<String, Integer> condDays = new TreeMap<>();
        JsonArray condFlow = new JsonArray();
        for (JsonObject rec : sessions) {
            JsonObject scheme = Json.find(s.state.t("schemes"), "id", Json.s(rec, "schemeConditioningId"));
            JsonObject symptom = scheme == null ? null : Json.find(s.state.t("symptoms"), "id", Json.s(scheme, "symptomTypeId"));
            JsonObject cls = scheme == null ? null : Json.find(s.state.t("classifications"), "id", Json.s(scheme, "classificationId"));
            String name = symptom == null ? "其他" : Json.s(symptom, "symptomTypeName");
            bySymptom.merge(name, 1, Integer::sum);
            condDays.merge(Json.s(rec, "startTime").substring(0, 10), 1, Integer::sum);
            condFlow.add(Json.obj("dataDate", Json.s(rec, "startTime").substring(0, 10), "createTime", Json.s(rec, "startTime"),
                    "schemeTypeName", cls == null ? "" : Json.s(cls, "schemeTypeName")));
        }
        String common = "";
        int best = 0;
        for (Map.Entry<String, Integer> e : bySymptom.entrySet()) {
            if (e.getValue() > best) {
                best = e.getValue();
                common = e.getKey() + e.getValue() + "次";
            }
        }

        // consumption up to the month: the member's paid sales orders
        List<JsonObject> paid = new ArrayList<>();
        for (JsonObject o : Json.list(s.state.t("shopOrders"))) {
            if (Json.l(o, "userId") == userId && Json.i(o, "isPayed") == 1 && Json.i(o, "status") == 5
                    && Json.s(o, "payTime").substring(0, 7).compareTo(mon) <= 0) {
                paid.add(o);
            }
        }
        paid.sort(Comparator.comparing(o -> Json.s(o, "payTime")));
        BigDecimal pv = BigDecimal.ZERO;
        int packageOrders = 0;
        TreeMap<String, JsonObject> flow = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject o : paid) {
            BigDecimal amount = Json.d(o, "actualPayment");
            pv = pv.add(amount);
            int items = 0;
            int pkgItems = 0;
            BigDecimal pkgPv = BigDecimal.ZERO;
            for (JsonObject line : Json.list(o.getAsJsonArray("lines"))) {
                items += Json.i(line, "purchaseQuantity");
                if (Json.i(line, "isPackage") == 1) {
                    pkgItems += Json.i(line, "purchaseQuantity");
                    pkgPv = pkgPv.add(Json.d(line, "totalAmountOfGoods"));
                }
            }
            if (pkgItems > 0) packageOrders++;
            String day = Json.s(o, "payTime").substring(0, 10);
            JsonObject f = flow.computeIfAbsent(day, d -> Json.obj("dataDate", d, "totalPv", 0.0, "totalCt", 0, "totalOrderCt", 0,
                    "totalPvTie", null, "totalNumTie", null, "totalCtTie", null));
            f.addProperty("totalPv", Json.d(f, "totalPv").add(amount).doubleValue());
            f.addProperty("totalCt", Json.i(f, "totalCt") + items);
            f.addProperty("totalOrderCt", Json.i(f, "totalOrderCt") + 1);
            if (pkgItems > 0) {
                f.addProperty("totalPvTie", Json.d(f, "totalPvTie").add(pkgPv).doubleValue());
                f.addProperty("totalNumTie", Json.i(f, "totalNumTie") + pkgItems);
                f.addProperty("totalCtTie", Json.i(f, "totalCtTie") + 1);
            }
        }
        String first = paid.isEmpty() ? "" : Json.s(paid.get(0), "payTime");
        String last = paid.isEmpty() ? "" : Json.s(paid.get(paid.size() - 1), "payTime");

        JsonObject info = Json.obj(
                "userPhone", Json.s(m, "userName"),
                "createTime", Json.s(m, "createTime"),
                "wxName", Json.s(m, "weChatName"),
                "electronicAccount", 0.0,
                "firstCondDate", sessions.isEmpty() ? "" : Json.s(sessions.get(0), "startTime"),
                "condDateCt", sessions.size(),
                "commonCond", common,
                "lastCondDate", sessions.isEmpty() ? "" : Json.s(sessions.get(sessions.size() - 1), "startTime"),
                "firstConsume", first,
                "lastConsume", last,
                "ygnextConsume", nextDate(paid),
                "consumeCt", paid.size(),
                "consumePv", pv.doubleValue(),
                "consumeTieCt", packageOrders == 0 ? null : packageOrders);
        patchFields(s, paid, "man", "Man", info);
        patchFields(s, paid, "woman", "Woman", info);
        JsonArray consumFlow = new JsonArray();
        for (JsonObject f : flow.values()) consumFlow.add(f);
        JsonArray condFlowDesc = new JsonArray();
        for (int n = condFlow.size() - 1; n >= 0; n--) condFlowDesc.add(condFlow.get(n));
        return Json.obj("memberInfo", info, "memberConsumFlow", consumFlow, "memberCondFlow", condFlowDesc);
    }

    /** Estimated next purchase: the last pay time plus the mean gap between the orders (two at least). */
    private static String nextDate(List<JsonObject> orders) {
        if (orders.size() < 2) return "";
        long a = parse(Json.s(orders.get(0), "payTime")), b = parse(Json.s(orders.get(orders.size() - 1), "payTime"));
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(b + (b - a) / (orders.size() - 1)));
    }

    /**
     * The 男贴 (patch "man") or 女贴 ("woman") fields, from the paid orders' lines of products with that
     * patch mark: dates and amount over all such lines; Num (units) and Ct (orders) of single items,
     * and of packages under the names ending in P. A figure with nothing behind it stays empty.
     */
    private static void patchFields(StubServer s, List<JsonObject> paid, String patch, String suffix, JsonObject info) {
        List<JsonObject> orders = new ArrayList<>();
        BigDecimal pv = BigDecimal.ZERO;
        int num = 0, ct = 0, numP = 0, ctP = 0;
        for (JsonObject o : paid) {
            int single = 0, pkg = 0;
            for (JsonObject line : Json.list(o.getAsJsonArray("lines"))) {
                boolean isPackage = Json.i(line, "isPackage") == 1;
                JsonObject product = Json.find(s.state.t(isPackage ? "packages" : "singles"), "id", Json.l(line, "productId"));
                if (!patch.equals(Json.s(product, "patch"))) continue;
                pv = pv.add(Json.d(line, "totalAmountOfGoods"));
                if (isPackage) pkg += Json.i(line, "purchaseQuantity");
                else single += Json.i(line, "purchaseQuantity");
            }
            if (single + pkg == 0) continue;
            orders.add(o);
            num += single;
            numP += pkg;
            if (single > 0) ct++;
            if (pkg > 0) ctP++;
        }
        info.addProperty("firstConsumeTie" + suffix, orders.isEmpty() ? "" : Json.s(orders.get(0), "payTime"));
        info.addProperty("lastConsumeTie" + suffix, orders.isEmpty() ? "" : Json.s(orders.get(orders.size() - 1), "payTime"));
        info.addProperty("ygnExtConsumeTie" + suffix, nextDate(orders));
        info.addProperty("consumeTiePv" + suffix, orders.isEmpty() ? "" : Json.fmt(pv));
        info.addProperty("consumeTieNum" + suffix, num == 0 ? "" : String.valueOf(num));
        info.addProperty("consumeTieCt" + suffix, ct == 0 ? "" : String.valueOf(ct));
        info.addProperty("consumeTieNum" + suffix + "P", numP == 0 ? "" : String.valueOf(numP));
        info.addProperty("consumeTieCt" + suffix + "P", ctP == 0 ? "" : String.valueOf(ctP));
    }

    static long parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    // ---- cards ----

    /** "0" unused, "1" in use, "2" used up, "3" expired, "4" refunded. */
    static String cardStatus(JsonObject c) {
        if (Json.i(c, "refunded") == 1) return "4";
        if (Json.s(c, "endOfValidityPeriod").compareTo(State.now()) < 0) return "3";
        if (Json.i(c, "allCount") <= 0) return "2";
        if (Json.i(c, "allCount") < Json.i(c, "totalCount")) return "1";
        return "0";
    }

    static boolean usable(JsonObject c) {
        String st = cardStatus(c);
        return "0".equals(st) || "1".equals(st);
    }

    static List<JsonObject> cardsOf(StubServer s, long userId) {
        List<JsonObject> l = Json.filter(s.state.t("memberCards"), c -> Json.l(c, "userId") == userId);
        l.sort(Comparator.comparing((JsonObject c) -> Json.s(c, "createTime")).reversed());
        return l;
    }

    /**
     * Puts cards into a member's card pack: one card, or every card of a package, quantity times.
     * cardSource 1 = bought, 2 = gift.
     */
    static void issueCards(StubServer s, long shop, long userId, boolean isPackage, long id, int quantity, int cardSource, long orderId) {
        List<JsonObject> cards = new ArrayList<>();
        String packageName = "";
        if (isPackage) {
            JsonObject pkg = Json.find(s.state.t("cardPackages"), "id", id);
            if (pkg == null) throw new Fail("套餐不存在");
            packageName = Json.s(pkg, "packageName");
            for (JsonElement cid : pkg.getAsJsonArray("cardIds")) {
                JsonObject c = Json.find(s.state.t("cards"), "id", cid.getAsString());
                if (c != null) cards.add(c);
            }
        } else {
            JsonObject c = Json.find(s.state.t("cards"), "id", id);
            if (c == null) throw new Fail("卡不存在");
            cards.add(c);
        }
        String now = State.now();
        for (int n = 0; n < quantity; n++) {
            for (JsonObject c : cards) {
                Calendar end = Calendar.getInstance();
                end.add(Calendar.DAY_OF_MONTH, Json.i(c, "validDays"));
                s.state.t("memberCards").add(Json.obj(
                        "cardNumber", String.valueOf(s.state.nextId("memberCards", "cardNumber")),
                        "userId", userId, "storeOwnerId", shop, "cardId", Json.l(c, "id"),
                        "cardName", Json.s(c, "cardName"), "cardImg", Json.s(c, "cardImg"),
                        "cardPackageId", isPackage ? id : 0, "cardPackageName", packageName,
                        "allCount", Json.i(c, "useCount"), "totalCount", Json.i(c, "useCount"),
                        "endOfValidityPeriod", new SimpleDateFormat("yyyy-MM-dd").format(end.getTime()) + " 23:59:59",
                        "refunded", 0, "cardSource", cardSource, "orderId", orderId, "createTime", now));
            }
        }
    }

    /** Gift the shop's gift card to a member: a free card order, paid at once, card in the pack. */
    private static Object giveCard(StubServer s, Req r) {
        JsonObject m = member(s, r, Json.toLong(r.vars.get("userId"), 0));
        long shop = State.ownerId(r.user);
        long giftCardId = Json.l(s.state.cfg("cardConfig"), "giftCardId");
        JsonObject card = Json.find(s.state.t("cards"), "id", giftCardId);
        if (card == null) throw new Fail("暂无可赠送的会员卡");
        long orderId = ProxyOrderRoutes.giftOrder(s, r.user, m, card);
        issueCards(s, shop, Json.l(m, "userId"), false, giftCardId, 1, 2, orderId);
        return null;
    }

    private static JsonObject cardView(JsonObject c) {
        JsonObject o = Json.pick(c, "cardNumber", "cardName", "cardImg", "endOfValidityPeriod", "allCount", "totalCount",
                "cardSource", "cardPackageName", "createTime");
        o.addProperty("status", cardStatus(c));
        return o;
    }

    private static Object cardPack(StubServer s, Req r) {
        JsonObject m = member(s, r, r.lng("userId"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : cardsOf(s, Json.l(m, "userId"))) rows.add(cardView(c));
        return Json.page(rows, r.num("pageNum", 1), r.num("pageSize", 15));
    }

    /** Usable cards; cardType 1 = plain cards only, 2 = package cards grouped by package purchase. */
    private static Object usableCards(StubServer s, Req r) {
        JsonObject m = member(s, r, r.lng("userId"));
        String type = r.str("cardType");
        List<JsonObject> usable = new ArrayList<>();
        for (JsonObject c : cardsOf(s, Json.l(m, "userId"))) {
            if (usable(c)) usable.add(c);
        }
        JsonArray out = new JsonArray();
        if ("1".equals(type)) {
            for (JsonObject c : usable) {
                if (Json.l(c, "cardPackageId") == 0) out.add(cardView(c));
            }
        } else if ("2".equals(type)) {
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject c : usable) {
                if (Json.l(c, "cardPackageId") == 0) continue;
                String key = Json.s(c, "cardPackageId") + "|" + Json.s(c, "orderId") + "|" + Json.s(c, "createTime");
                groups.computeIfAbsent(key, k -> new JsonArray()).add(cardView(c));
            }
            for (JsonArray g : groups.values()) out.add(Json.obj("orderDetailVOS", g));
        } else {
            for (JsonObject c : usable) out.add(cardView(c));
        }
        return out;
    }

    /** "1" package cards only, "2" plain cards only, "3" both, "0" none. */
    private static Object cardKinds(StubServer s, Req r) {
        JsonObject m = member(s, r, r.lng("userId"));
        boolean pkg = false, plain = false;
        for (JsonObject c : cardsOf(s, Json.l(m, "userId"))) {
            if (!usable(c)) continue;
            if (Json.l(c, "cardPackageId") == 0) plain = true;
            else pkg = true;
        }
        return pkg && plain ? "3" : pkg ? "1" : plain ? "2" : "0";
    }

    private static Object cardTypes(StubServer s) {
        JsonArray out = new JsonArray();
        for (JsonObject t : Json.list(s.state.t("cardTypes"))) out.add(Json.pick(t, "id", "cardName"));
        return out;
    }

    /** Type 1: cards on sale; type 2: card packages on sale with their cards. */
    private static Object cardsOfType(StubServer s, Req r) {
        String type = r.str("cardType");
        JsonArray out = new JsonArray();
        if ("2".equals(type)) {
            for (JsonObject p : Json.list(s.state.t("cardPackages"))) {
                if (Json.i(p, "status") != 1) continue;
                JsonArray cards = new JsonArray();
                for (JsonElement cid : p.getAsJsonArray("cardIds")) {
                    JsonObject c = Json.find(s.state.t("cards"), "id", cid.getAsString());
                    if (c != null) cards.add(Json.pick(c, "id", "cardName", "cardMoney", "cardImg", "useCount"));
                }
                JsonObject o = Json.pick(p, "id", "packageName", "packageMoney", "packageImg", "status");
                o.add("cardInfoVOList", cards);
                out.add(o);
            }
        } else if ("1".equals(type)) {
            for (JsonObject c : Json.list(s.state.t("cards"))) {
                long gift = Json.l(s.state.cfg("cardConfig"), "giftCardId");
                if (Json.i(c, "status") != 1 || Json.l(c, "id") == gift) continue;
                out.add(Json.pick(c, "id", "cardName", "cardDetail", "cardMoney", "cardType", "cardImg", "useCount", "validDays"));
            }
        } else {
            throw new Fail("卡类型不存在");
        }
        return out;
    }

    private static Object cardOrderPage(StubServer s, Req r) {
        long shop = State.ownerId(r.user);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : Json.list(s.state.t("cardOrders"))) {
            if (Json.l(o, "storeOwnerId") == shop) {
                rows.add(Json.pick(o, "id", "userId", "orderId", "cardPackageName", "amount", "cardSource", "status", "createTime"));
            }
        }
        rows.sort(Comparator.comparing((JsonObject o) -> Json.s(o, "createTime")).thenComparing(o -> Json.l(o, "id")).reversed());
        return Json.page(rows, r.num("pageNum", 1), r.num("pageSize", 10));
    }
}
