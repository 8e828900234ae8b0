// Stand-in for the shop app's backend (written from the app's calls, not from any real server):
// purchasing from the supplier – the purchase cart (per account, type 1 = loss goods,
// type 2 = normal goods), order confirmation and submission, purchase (stock) orders and their
// receipt, and the account's shipping addresses.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubserver.StubServer.Fail;

final class OrderRoutes {
    static final int MAX_COUNT = 9999;

    private OrderRoutes() {
    }

    static void register(StubServer s) {
        s.route("POST", "mall4cloud_product/purchaseCart/savePurchaseCart", r -> saveLine(s, r));
        s.route("POST", "mall4cloud_product/purchaseCart/getUserInfoCart", r -> cart(s, r, Json.toLong(r.p("type"), 2) == 1 ? 1 : 2));
        s.route("POST", "mall4cloud_product/purchaseCart/updatePurchaseCart", r -> updateLine(s, r));
        s.route("POST", "mall4cloud_product/purchaseCart/deletePurchaseCart", r -> deleteLines(s, r));
        s.route("POST", "mall4cloud_product/purchaseCart/check_items", r -> checkLines(s, r));
        s.route("GET", "mall4cloud_product/shoppingCart/info", r -> checkedInfo(s, r));
        s.route("POST", "mall4cloud_product/shoppingCart/change_item", r -> changeItem(s, r));

        s.route("POST", "mall4cloud_order/app/order/shopConfirm", r -> confirm(s, r));
        s.route("POST", "mall4cloud_order/app/order/submitOrderShop", r -> submit(s, r));
        s.route("GET", "mall4cloud_order/p/myOrder/searchOrder", r -> stockOrderPage(s, r));
        s.route("GET", "mall4cloud_order/p/myOrder/confirmReceipt", r -> confirmReceipt(s, r));
        s.route("GET", "mall4cloud_order/p/myOrder/getOrderDetail", r -> stockOrderDetail(s, r));

        s.route("GET", "mall4cloud_order/orderAddr/page", r -> addressPage(s, r));
        s.route("GET", "mall4cloud_order/orderAddr/getByOrderAddrId", r -> address(s, r, r.lng("orderAddrId")).deepCopy());
        s.route("POST", "mall4cloud_order/orderAddr/save", r -> saveAddress(s, r));
        s.route("POST", "mall4cloud_order/orderAddr/update", r -> updateAddress(s, r));
        s.route("DELETE", "mall4cloud_order/orderAddr/delete", r -> deleteAddress(s, r));
    }

    // ---- purchase cart ----

    private static long uid(Req r) {
        return Json.l(r.user, "userId");
    }

    private static List<JsonObject> lines(StubServer s, long userId, int type) {
        List<JsonObject> l = Json.filter(s.state.t("purchaseCart"), c -> Json.l(c, "userId") == userId && Json.i(c, "type") == type);
        l.sort(Comparator.comparingLong((JsonObject c) -> Json.l(c, "id")).reversed());
        return l;
    }

    private static JsonObject line(StubServer s, Req r, long id) {
        JsonObject c = Json.find(s.state.t("purchaseCart"), "id", id);
        if (c == null || Json.l(c, "userId") != uid(r)) throw new Fail("购物车商品不存在");
        return c;
    }

    /** What the catalog says about a cart line now: name, picture, price, supplier stock, status. */
    static JsonObject lineView(StubServer s, JsonObject c) {
        JsonObject o = Json.pick(c, "id", "userId", "productId", "productSkuId", "isPackage", "isChecked", "count", "type");
        if (Json.i(c, "isPackage") == 1) {
            JsonObject p = ProductRoutes.pkg(s, Json.l(c, "productId"));
            o.addProperty("skuName", p == null ? "" : Json.s(p, "packageName"));
            o.addProperty("imgUrl", p == null ? "" : Json.s(p, "packageVideoImg"));
            o.addProperty("specifications", "");
            o.addProperty("skuPriceFee", p == null ? "0.00" : Json.fmt(Json.d(p, "costPrice")));
            o.addProperty("inventory", p == null ? 0 : Json.i(p, "inventory"));
            o.addProperty("status", p == null ? 0 : ProductRoutes.packageStatus(p));
        } else {
            JsonObject[] k = ProductRoutes.sku(s, Json.l(c, "productSkuId"));
            o.addProperty("skuName", k == null ? "" : Json.s(k[0], "skuName"));
            o.addProperty("imgUrl", k == null ? "" : Json.s(k[0], "skuMainImg"));
            o.addProperty("specifications", k == null ? "" : Json.s(k[0], "specifications"));
            o.addProperty("skuPriceFee", k == null ? "0.00" : Json.fmt(Json.d(k[0], "price")));
            o.addProperty("inventory", k == null ? 0 : Json.i(k[0], "inventory"));
            o.addProperty("status", k == null ? 0 : ProductRoutes.skuStatus(k[1], k[0]));
        }
        o.addProperty("discountedPrice", "0.00");
        return o;
    }

    /** {isChecked, type, productId, productSkuId, isPackage, count}: adds to a matching line or makes one. */
    private static Object saveLine(StubServer s, Req r) {
        int type = r.num("type", 2) == 1 ? 1 : 2;
        int isPackage = r.num("isPackage", 0) == 1 ? 1 : 0;
        long productId = r.lng("productId");
        long skuId = isPackage == 1 ? 0 : r.lng("productSkuId");
        int count = r.num("count", 1);
        if (count < 1) throw new Fail("数量不能小于1");
        int stock;
        if (isPackage == 1) {
            JsonObject p = ProductRoutes.pkg(s, productId);
            if (p == null || ProductRoutes.packageStatus(p) == 0) throw new Fail("商品不存在或已下架");
            stock = Json.i(p, "inventory");
        } else {
            JsonObject[] k = ProductRoutes.sku(s, skuId);
            if (k == null || Json.l(k[1], "id") != productId || ProductRoutes.skuStatus(k[1], k[0]) == 0) {
                throw new Fail("商品不存在或已下架");
            }
            stock = Json.i(k[0], "inventory");
        }
        JsonObject existing = null;
        for (JsonObject c : lines(s, uid(r), type)) {
            if (Json.i(c, "isPackage") == isPackage && Json.l(c, "productId") == productId && Json.l(c, "productSkuId") == skuId) {
                existing = c;
            }
        }
        int total = count + (existing == null ? 0 : Json.i(existing, "count"));
        if (total > stock) throw new Fail("库存不足");
        if (total > MAX_COUNT) throw new Fail("已达最大数量");
        if (existing != null) {
            existing.addProperty("count", total);
            existing.addProperty("isChecked", r.num("isChecked", 1) == 1 ? 1 : Json.i(existing, "isChecked"));
        } else {
            s.state.t("purchaseCart").add(Json.obj(
                    "id", s.state.nextId("purchaseCart", "id"), "userId", uid(r), "type", type,
                    "productId", productId, "productSkuId", skuId, "isPackage", isPackage,
                    "isChecked", r.num("isChecked", 1) == 1 ? 1 : 0, "count", count, "createTime", State.now()));
        }
        return null;
    }

    /** Form type: {count (lines), totalCount (checked pieces), totalMoney (checked), purchaseCartList}. */
    private static Object cart(StubServer s, Req r, int type) {
        JsonArray list = new JsonArray();
        int pieces = 0;
        BigDecimal money = BigDecimal.ZERO;
        for (JsonObject c : lines(s, uid(r), type)) {
            JsonObject v = lineView(s, c);
            list.add(v);
            if (Json.i(c, "isChecked") == 1 && Json.i(v, "status") == 1) {
                pieces += Json.i(c, "count");
                money = money.add(Json.d(v, "skuPriceFee").multiply(BigDecimal.valueOf(Json.i(c, "count"))));
            }
        }
        return Json.obj("count", list.size(), "totalCount", pieces, "totalMoney", money, "purchaseCartList", list);
    }

    /** The whole cart line comes back with the new count. */
    private static Object updateLine(StubServer s, Req r) {
        JsonObject c = line(s, r, r.lng("id"));
        int count = r.num("count", Json.i(c, "count"));
        if (count < 1) throw new Fail("数量不能小于1");
        JsonObject v = lineView(s, c);
        if (Json.i(v, "status") == 0) throw new Fail("商品已失效");
        if (count > Json.i(v, "inventory")) throw new Fail("库存已达上限");
        if (count > MAX_COUNT) throw new Fail("已达最大数量");
        c.addProperty("count", count);
        return null;
    }

    /** ["12", "13"]. */
    private static Object deleteLines(StubServer s, Req r) {
        JsonArray ids = r.arr();
        if (ids.size() == 0) throw new Fail("请选择商品");
        List<JsonObject> doomed = new ArrayList<>();
        for (JsonElement e : ids) doomed.add(line(s, r, Json.toLong(e.isJsonPrimitive() ? e.getAsString() : "", 0)));
        JsonArray table = s.state.t("purchaseCart");
        for (JsonObject c : doomed) table.remove(c);
        return null;
    }

    /** [{purchaseCartId, isChecked, type}]. */
    private static Object checkLines(StubServer s, Req r) {
        JsonArray items = r.arr();
        List<JsonObject[]> changes = new ArrayList<>();
        for (JsonObject it : Json.list(items)) {
            JsonObject c = line(s, r, Json.l(it, "purchaseCartId"));
            changes.add(new JsonObject[]{c, it});
        }
        for (JsonObject[] ch : changes) ch[0].addProperty("isChecked", Json.i(ch[1], "isChecked") == 1 ? 1 : 0);
        return null;
    }

    private static int cartTypeOf(String productType) {
        return "3".equals(productType) ? 1 : 2;
    }

    /** The checked lines of the purchase cart (of the goods type asked) in the older cart shape. */
    private static Object checkedInfo(StubServer s, Req r) {
        int type = cartTypeOf(r.str("productType"));
        JsonArray vos = new JsonArray();
        int count = 0;
        BigDecimal money = BigDecimal.ZERO;
        for (JsonObject c : lines(s, uid(r), type)) {
            if (Json.i(c, "isChecked") != 1) continue;
            JsonObject v = lineView(s, c);
            if (Json.i(v, "status") != 1) continue;
            vos.add(oldLine(v));
            count += Json.i(c, "count");
            money = money.add(Json.d(v, "skuPriceFee").multiply(BigDecimal.valueOf(Json.i(c, "count"))));
        }
        return Json.obj("shoppingCartVOS", vos, "count", count, "totalMoney", money);
    }

    private static JsonObject oldLine(JsonObject v) {
        return Json.pick(v, "id", "userId", "productId", "productSkuId", "isPackage", "count", "imgUrl", "skuName",
                "specifications", "skuPriceFee", "discountedPrice");
    }

    /** ShoppingCarChangeRequest: {skuCount[{skuId, count}], skuId, count, shoppiongCartId, spuId, isPackage, productType}. */
    private static Object changeItem(StubServer s, Req r) {
        long id = r.lng("shoppiongCartId");
        JsonObject c = id > 0 ? line(s, r, id) : null;
        if (c == null) {
            long skuId = r.lng("skuId");
            for (JsonObject l : lines(s, uid(r), cartTypeOf(r.str("productType")))) {
                if (Json.l(l, "productSkuId") == skuId || (Json.i(l, "isPackage") == 1 && Json.l(l, "productId") == r.lng("spuId"))) c = l;
            }
        }
        if (c == null) throw new Fail("购物车商品不存在");
        int count = r.num("count", Json.i(c, "count"));
        if (count < 1) throw new Fail("数量不能小于1");
        if (count > Json.i(lineView(s, c), "inventory")) throw new Fail("库存不足");
        c.addProperty("count", count);
        return null;
    }

    // ---- confirmation and submission ----

    /** The checked lines of one cart, each still on sale and in stock; refuses otherwise. */
    private static List<JsonObject> orderLines(StubServer s, Req r, int type) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject c : lines(s, uid(r), type)) {
            if (Json.i(c, "isChecked") != 1) continue;
            JsonObject v = lineView(s, c);
            if (Json.i(v, "status") == 0) throw new Fail(Json.s(v, "skuName") + " 已失效");
            if (Json.i(c, "count") > Json.i(v, "inventory")) throw new Fail(Json.s(v, "skuName") + " 库存不足");
            views.add(v);
        }
        if (views.isEmpty()) throw new Fail("请选择商品");
        return views;
    }

    private static BigDecimal total(List<JsonObject> views) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject v : views) sum = sum.add(Json.d(v, "skuPriceFee").multiply(BigDecimal.valueOf(Json.i(v, "count"))));
        return sum;
    }

    private static JsonObject defaultAddress(StubServer s, long userId) {
        for (JsonObject a : Json.list(s.state.t("addresses"))) {
            if (Json.l(a, "userId") == userId && Json.i(a, "isDefault") == 1) return a;
        }
        return null;
    }

    /** {orderType: "NORMAL" | "LOSS"} – priced from the caller's checked purchase-cart lines. */
    private static Object confirm(StubServer s, Req r) {
        String orderType = "LOSS".equalsIgnoreCase(r.str("orderType")) ? "LOSS" : "NORMAL";
        int type = "LOSS".equals(orderType) ? 1 : 2;
        List<JsonObject> views = orderLines(s, r, type);
        s.state.lastShopConfirmType.put(uid(r), type);
        BigDecimal sum = total(views);
        int pieces = 0;
        JsonArray vos = new JsonArray();
        for (JsonObject v : views) {
            pieces += Json.i(v, "count");
            vos.add(oldLine(v));
        }
        JsonObject addr = defaultAddress(s, uid(r));
        JsonObject owner = s.state.owner(r.user);
        return Json.obj(
                "userName", Json.s(r.user, "userName"),
                "shopPhone", Json.s(owner, "userName"),
                "orderType", orderType,
                "dvyType", 1,
                "total", sum,
                "totalCount", pieces,
                "remittancAmount", sum,
                "userCashBankVo", s.state.cfg("remittanceBank").deepCopy(),
                "orderAddr", addr == null ? null : addr.deepCopy(),
                "shoppingCartVOS", vos,
                "filterShopItems", new JsonArray());
    }

    /** Form addrId: the checked lines of the last confirmed cart become a purchase order. */
    private static Object submit(StubServer s, Req r) {
        JsonObject addr = address(s, r, r.lng("addrId"));
        int type = s.state.lastShopConfirmType.getOrDefault(uid(r), 2);
        List<JsonObject> views = orderLines(s, r, type);
        JsonArray items = new JsonArray();
        for (JsonObject v : views) {
            items.add(Json.obj("productId", Json.l(v, "productId"), "productSkuId", Json.l(v, "productSkuId"),
                    "isPackage", Json.i(v, "isPackage"), "skuName", Json.s(v, "skuName"), "pic", Json.s(v, "imgUrl"),
                    "price", Json.s(v, "skuPriceFee"), "count", Json.i(v, "count")));
            // the supplier sets the goods aside
            if (Json.i(v, "isPackage") == 1) {
                JsonObject p = ProductRoutes.pkg(s, Json.l(v, "productId"));
                p.addProperty("inventory", Json.i(p, "inventory") - Json.i(v, "count"));
            } else {
                JsonObject k = ProductRoutes.sku(s, Json.l(v, "productSkuId"))[0];
                k.addProperty("inventory", Json.i(k, "inventory") - Json.i(v, "count"));
            }
        }
        long orderId = s.state.nextId("stockOrders", "orderId");
        JsonObject order = Json.obj(
                "orderId", orderId, "orderNo", s.state.orderNo("PO", orderId),
                "storeOwnerId", State.ownerId(r.user), "userId", uid(r), "status", 1,
                "orderType", type == 1 ? "LOSS" : "NORMAL", "createTime", State.now(), "payTime", "", "expressNo", "",
                "remittanceAmount", total(views), "orderAddrId", Json.l(addr, "orderAddrId"),
                "orderAddr", addr.deepCopy(), "orderItems", items);
        s.state.t("stockOrders").add(order);
        JsonArray cartTable = s.state.t("purchaseCart");
        for (JsonObject v : views) cartTable.remove(Json.find(cartTable, "id", Json.l(v, "id")));
        s.state.lastShopConfirmType.remove(uid(r));
        return Json.obj("orderId", orderId, "orderNo", Json.s(order, "orderNo"));
    }

    // ---- purchase (stock) orders ----

    private static JsonObject stockOrder(StubServer s, Req r, long orderId) {
        JsonObject o = Json.find(s.state.t("stockOrders"), "orderId", orderId);
        if (o == null || Json.l(o, "storeOwnerId") != State.ownerId(r.user)) throw new Fail("订单不存在");
        return o;
    }

    private static JsonObject orderAddr(StubServer s, JsonObject o) {
        if (o.has("orderAddr")) return o.getAsJsonObject("orderAddr").deepCopy();
        JsonObject a = Json.find(s.state.t("addresses"), "orderAddrId", Json.l(o, "orderAddrId"));
        return a == null ? null : a.deepCopy();
    }

    private static Object stockOrderPage(StubServer s, Req r) {
        long shop = State.ownerId(r.user);
        int status = r.num("status", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : Json.list(s.state.t("stockOrders"))) {
            if (Json.l(o, "storeOwnerId") != shop) continue;
            if (status > 0 && Json.i(o, "status") != status) continue;
            rows.add(Json.pick(o, "orderId", "orderNo", "status", "createTime", "payTime", "remittanceAmount", "orderType",
                    "expressNo", "orderItems"));
        }
        rows.sort(Comparator.comparing((JsonObject o) -> Json.s(o, "createTime")).thenComparing(o -> Json.l(o, "orderId")).reversed());
        return Json.page(rows, r.num("pageNum", 1), r.num("pageSize", 10));
    }

    /** Only a shipped order (3) can be received (-> 5); the goods go into the shop's stock. */
    private static Object confirmReceipt(StubServer s, Req r) {
        JsonObject o = stockOrder(s, r, r.lng("orderId"));
        if (Json.i(o, "status") == 5) throw new Fail("订单已确认收货");
        if (Json.i(o, "status") != 3) throw new Fail("订单未发货，不能确认收货");
        o.addProperty("status", 5);
        o.addProperty("receiptTime", State.now());
        for (JsonObject it : Json.list(o.getAsJsonArray("orderItems"))) {
            InventoryRoutes.addStock(s, Json.l(o, "storeOwnerId"), Json.i(it, "isPackage"), Json.l(it, "productId"),
                    Json.l(it, "productSkuId"), Json.i(it, "count"));
        }
        return null;
    }

    private static Object stockOrderDetail(StubServer s, Req r) {
        JsonObject o = stockOrder(s, r, r.lng("orderId"));
        return Json.obj(
                "orderId", Json.l(o, "orderId"), "orderNo", Json.s(o, "orderNo"), "createTime", Json.s(o, "createTime"),
                "payTime", Json.s(o, "payTime"), "status", Json.i(o, "status"), "expressNo", Json.s(o, "expressNo"),
                "remittancAmount", Json.s(o, "remittanceAmount"), "userCashBankVo", s.state.cfg("remittanceBank").deepCopy(),
                "orderAddr", orderAddr(s, o), "orderItems", o.getAsJsonArray("orderItems").deepCopy());
    }

    /** Test hook: the supplier ships an order awaiting payment or shipment (remittance taken as received). */
    static void ship(StubServer s, long orderId) {
        JsonObject o = Json.find(s.state.t("stockOrders"), "orderId", orderId);
        if (o == null) throw new IllegalArgumentException("no stock order " + orderId);
        int st = Json.i(o, "status");
        if (st != 1 && st != 2) throw new IllegalStateException("stock order " + orderId + " has status " + st + ", cannot ship");
        if (Json.s(o, "payTime").isEmpty()) o.addProperty("payTime", State.now());
        o.addProperty("expressNo", "SF" + (1400000000L + orderId));
        o.addProperty("status", 3);
    }

    // ---- addresses ----

    private static JsonObject address(StubServer s, Req r, long id) {
        JsonObject a = Json.find(s.state.t("addresses"), "orderAddrId", id);
        if (a == null || Json.l(a, "userId") != uid(r)) throw new Fail("地址不存在");
        return a;
    }

    private static Object addressPage(StubServer s, Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : Json.list(s.state.t("addresses"))) {
            if (Json.l(a, "userId") == uid(r)) rows.add(a.deepCopy());
        }
        rows.sort(Comparator.comparingInt((JsonObject a) -> Json.i(a, "isDefault")).reversed()
                .thenComparing(Comparator.comparingLong((JsonObject a) -> Json.l(a, "orderAddrId")).reversed()));
        return Json.page(rows, r.num("pageNum", 1), r.num("pageSize", 15));
    }

    static final String[] ADDRESS_KEYS = {"consignee", "mobile", "province", "provinceId", "city", "cityId", "area", "areaId",
            "street", "streetId", "addr", "isDefault"};

    private static void fill(JsonObject a, JsonObject body) {
        for (String k : ADDRESS_KEYS) {
            if (body.has(k) && !body.get(k).isJsonNull()) a.add(k, body.get(k).deepCopy());
        }
        if (Json.s(a, "consignee").trim().isEmpty()) throw new Fail("请输入收货人！");
        if (!AuthRoutes.isPhone(Json.s(a, "mobile"))) throw new Fail("请输入正确手机号！");
        if (Json.s(a, "province").isEmpty() && Json.s(a, "city").isEmpty() && Json.s(a, "area").isEmpty()) throw new Fail("请选择所在区域！");
        if (Json.s(a, "addr").trim().isEmpty()) throw new Fail("请输入详细地址！");
        a.addProperty("isDefault", Json.i(a, "isDefault") == 1 ? 1 : 0);
    }

    private static void onlyDefault(StubServer s, JsonObject a) {
        if (Json.i(a, "isDefault") != 1) return;
        for (JsonObject o : Json.list(s.state.t("addresses"))) {
            if (o != a && Json.l(o, "userId") == Json.l(a, "userId")) o.addProperty("isDefault", 0);
        }
    }

    private static Object saveAddress(StubServer s, Req r) {
        JsonObject a = new JsonObject();
        a.addProperty("orderAddrId", s.state.nextId("addresses", "orderAddrId"));
        a.addProperty("userId", uid(r));
        fill(a, r.obj());
        boolean first = true;
        for (JsonObject o : Json.list(s.state.t("addresses"))) {
            if (Json.l(o, "userId") == uid(r)) first = false;
        }
        if (first) a.addProperty("isDefault", 1);
        s.state.t("addresses").add(a);
        onlyDefault(s, a);
        return null;
    }

    private static Object updateAddress(StubServer s, Req r) {
        JsonObject a = address(s, r, r.lng("orderAddrId"));
        JsonObject copy = a.deepCopy();
        fill(copy, r.obj());
        for (String k : ADDRESS_KEYS) {
            if (copy.has(k)) a.add(k, copy.get(k));
        }
        onlyDefault(s, a);
        return null;
    }

    private static Object deleteAddress(StubServer s, Req r) {
        JsonObject a = address(s, r, r.lng("orderAddrId"));
        s.state.t("addresses").remove(a);
        return null;
    }
}
