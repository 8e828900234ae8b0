// Stand-in for the shop app's backend (written from the app's calls, not from any real server):
// the shop's own stock (mall4cloud_order/store_owner/...) – stock pages for the inventory and
// sales screens, SKU stock, barcode look-up, gift write-off and its records, and the daily
// low-stock list.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;

final class InventoryRoutes {
    private InventoryRoutes() {
    }

    static void register(StubServer s) {
        s.route("POST", "mall4cloud_order/store_owner/product/singleItemPage", r -> singlePage(s, r, false));
        s.route("POST", "mall4cloud_order/store_owner/product/singleItemPageOrder", r -> singlePage(s, r, true));
        s.route("POST", "mall4cloud_order/store_owner/product/packagePage", r -> packagePage(s, r));
        s.route("POST", "mall4cloud_order/store_owner/product/skuList", r -> skuList(s, r));
        s.route("POST", "mall4cloud_order/store_owner/order/scanCodeToCheckInventory", r -> scan(s, r));
        s.route("POST", "mall4cloud_order/store_owner/common/freeInventoryItems", r -> writeOff(s, r));
        s.route("GET", "mall4cloud_order/storeOwnerInventoryUsageDetails/inventoryWriteOffRecords", r -> writeOffPage(s, r));
        s.route("GET", "mall4cloud_order/store_owner/common/storeOwnerInventoryRanking", r -> lowStock(s, r));
    }

    // ---- stock rows ----

    static JsonObject stockRow(StubServer s, long shop, int isPackage, long productId, long skuId) {
        for (JsonObject row : Json.list(s.state.t("storeStock"))) {
            if (Json.l(row, "storeOwnerId") == shop && Json.i(row, "isPackage") == isPackage
                    && Json.l(row, "productId") == productId && Json.l(row, "productSkuId") == (isPackage == 1 ? 0 : skuId)) {
                return row;
            }
        }
        return null;
    }

    static int stock(StubServer s, long shop, int isPackage, long productId, long skuId) {
        JsonObject row = stockRow(s, shop, isPackage, productId, skuId);
        return row == null ? 0 : Json.i(row, "number");
    }

    /** Adds (or with a negative count takes) stock; refuses to go below zero. */
    static void addStock(StubServer s, long shop, int isPackage, long productId, long skuId, int count) {
        JsonObject row = stockRow(s, shop, isPackage, productId, skuId);
        if (row == null) {
            row = Json.obj("storeOwnerId", shop, "isPackage", isPackage, "productId", productId,
                    "productSkuId", isPackage == 1 ? 0 : skuId, "number", 0);
            s.state.t("storeStock").add(row);
        }
        int n = Json.i(row, "number") + count;
        if (n < 0) throw new Fail("库存不足");
        row.addProperty("number", n);
    }

    /** A store SKU as the sales screens read it: price = member price, inventory = the shop's stock. */
    static JsonObject storeSku(StubServer s, long shop, JsonObject product, JsonObject sku) {
        int stock = stock(s, shop, 0, Json.l(product, "id"), Json.l(sku, "id"));
        JsonObject o = Json.pick(sku, "id", "skuName", "skuMainImg", "skuImgs", "specifications", "marketPrice");
        o.addProperty("productId", Json.l(product, "id"));
        o.addProperty("price", Json.s(sku, "memberPrice"));
        o.addProperty("inventory", stock);
        o.addProperty("status", stock <= 0 ? 3 : 1);
        return o;
    }

    /** Products of which the shop has (or had) stock rows, in catalog order. */
    private static List<JsonObject> storeSingles(StubServer s, long shop) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : Json.list(s.state.t("singles"))) {
            for (JsonObject k : Json.list(p.getAsJsonArray("skus"))) {
                if (stockRow(s, shop, 0, Json.l(p, "id"), Json.l(k, "id")) != null) {
                    out.add(p);
                    break;
                }
            }
        }
        return out;
    }

    static JsonObject storeSingle(StubServer s, long shop, JsonObject p) {
        JsonArray skus = new JsonArray();
        int total = 0;
        BigDecimal min = null;
        BigDecimal market = null;
        List<String> specs = new ArrayList<>();
        for (JsonObject k : Json.list(p.getAsJsonArray("skus"))) {
            if (stockRow(s, shop, 0, Json.l(p, "id"), Json.l(k, "id")) == null) continue;
            JsonObject v = storeSku(s, shop, p, k);
            skus.add(v);
            total += Json.i(v, "inventory");
            specs.add(Json.s(k, "specifications"));
            if (min == null || Json.d(v, "price").compareTo(min) < 0) {
                min = Json.d(v, "price");
                market = Json.d(v, "marketPrice");
            }
        }
        JsonObject o = Json.pick(p, "id", "productName", "productImg", "productDetail", "isGive", "productType");
        Json.put(o, "price", min == null ? BigDecimal.ZERO : min);
        Json.put(o, "marketPrice", market == null ? BigDecimal.ZERO : market);
        o.addProperty("productNumber", total);
        o.addProperty("specifications", String.join("/", specs));
        o.add("productSkuVOS", skus);
        return o;
    }

    /**
     * Form pageNum, pageSize, storeOwnerId, isPackage=0, optional productName / productId.
     * The sales list (singleItemPageOrder) shows only what is in stock.
     */
    private static Object singlePage(StubServer s, Req r, boolean forSale) {
        long shop = State.ownerId(r.user);
        String name = r.str("productName");
        long productId = r.lng("productId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : storeSingles(s, shop)) {
            if (productId > 0 && Json.l(p, "id") != productId) continue;
            if (!name.isEmpty() && !Json.s(p, "productName").contains(name)) continue;
            JsonObject v = storeSingle(s, shop, p);
            if (forSale && productId == 0 && Json.i(v, "productNumber") <= 0) continue;
            rows.add(v);
        }
        return Json.page(rows, r.num("pageNum", 1), r.num("pageSize", 15));
    }

    static JsonObject storePackage(StubServer s, long shop, JsonObject p) {
        int stock = stock(s, shop, 1, Json.l(p, "id"), 0);
        JsonObject o = Json.pick(p, "id", "packageName", "packageVideoImg", "packageDetail", "price", "costPrice", "marketPrice", "isGive");
        o.addProperty("productNumber", stock);
        o.addProperty("inventory", stock);
        return o;
    }

    /** Form pageNum, pageSize, storeOwnerId, isPackage=1, optional productName / productId. */
    private static Object packagePage(StubServer s, Req r) {
        long shop = State.ownerId(r.user);
        String name = r.str("productName");
        long productId = r.lng("productId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : Json.list(s.state.t("packages"))) {
            if (stockRow(s, shop, 1, Json.l(p, "id"), 0) == null) continue;
            if (productId > 0 && Json.l(p, "id") != productId) continue;
            if (!name.isEmpty() && !Json.s(p, "packageName").contains(name)) continue;
            rows.add(storePackage(s, shop, p));
        }
        return Json.page(rows, r.num("pageNum", 1), r.num("pageSize", 15));
    }

    /** Form storeOwnerId, isPackage=0, productId: [{productSkuNumber, productSkuOrderVO}]. */
    private static Object skuList(StubServer s, Req r) {
        long shop = State.ownerId(r.user);
        JsonObject p = ProductRoutes.single(s, r.lng("productId"));
        if (p == null) throw new Fail("商品不存在");
        JsonArray out = new JsonArray();
        for (JsonObject k : Json.list(p.getAsJsonArray("skus"))) {
            if (stockRow(s, shop, 0, Json.l(p, "id"), Json.l(k, "id")) == null) continue;
            JsonObject v = storeSku(s, shop, p, k);
            out.add(Json.obj("productSkuNumber", Json.i(v, "inventory"), "productSkuOrderVO", v));
        }
        return out;
    }

    /** Form barcodeParameters: the SKU or package with that barcode, with the shop's stock. */
    private static Object scan(StubServer s, Req r) {
        long shop = State.ownerId(r.user);
        String code = r.str("barcodeParameters");
        if (code.isEmpty()) throw new Fail("请展示正确的二维码");
        for (JsonObject p : Json.list(s.state.t("singles"))) {
            for (JsonObject k : Json.list(p.getAsJsonArray("skus"))) {
                if (!code.equals(Json.s(k, "barcode"))) continue;
                if (stockRow(s, shop, 0, Json.l(p, "id"), Json.l(k, "id")) == null) throw new Fail("本店没有该商品");
                JsonObject v = storeSku(s, shop, p, k);
                return Json.obj("productId", Json.l(p, "id"), "productSkuId", Json.l(k, "id"), "isPackage", 0,
                        "productName", Json.s(k, "skuName"), "productImg", Json.s(k, "skuMainImg"),
                        "price", Json.s(v, "price"), "marketPrice", Json.s(v, "marketPrice"),
                        "productNumber", Json.i(v, "inventory"), "specifications", Json.s(k, "specifications"));
            }
        }
        for (JsonObject p : Json.list(s.state.t("packages"))) {
            if (!code.equals(Json.s(p, "barcode"))) continue;
            if (stockRow(s, shop, 1, Json.l(p, "id"), 0) == null) throw new Fail("本店没有该商品");
            return Json.obj("productId", Json.l(p, "id"), "productSkuId", 0, "isPackage", 1,
                    "productName", Json.s(p, "packageName"), "productImg", Json.s(p, "packageVideoImg"),
                    "price", Json.s(p, "price"), "marketPrice", Json.s(p, "marketPrice"),
                    "productNumber", stock(s, shop, 1, Json.l(p, "id"), 0), "specifications", "");
        }
        throw new Fail("未找到该商品");
    }

    /** {productName, productId, productSkuId ("" for a package), isPackage, quantity}: gives stock away. */
    private static Object writeOff(StubServer s, Req r) {
        long shop = State.ownerId(r.user);
        int isPackage = r.num("isPackage", 0) == 1 ? 1 : 0;
        long productId = r.lng("productId");
        long skuId = isPackage == 1 ? 0 : r.lng("productSkuId");
        int qty = r.num("quantity", 0);
        if (qty < 1) throw new Fail("请选择数量");
        String name;
        if (isPackage == 1) {
            JsonObject p = ProductRoutes.pkg(s, productId);
            if (p == null) throw new Fail("商品不存在");
            if (Json.i(p, "isGive") == 0) throw new Fail("该商品不可赠送");
            name = Json.s(p, "packageName");
        } else {
            JsonObject[] k = ProductRoutes.sku(s, skuId);
            if (k == null || Json.l(k[1], "id") != productId) throw new Fail("商品不存在");
            if (Json.i(k[1], "isGive") == 0) throw new Fail("该商品不可赠送");
            name = Json.s(k[0], "skuName");
        }
        if (stock(s, shop, isPackage, productId, skuId) < qty) throw new Fail("库存不足");
        addStock(s, shop, isPackage, productId, skuId, -qty);
        s.state.t("writeOffs").add(Json.obj(
                "id", s.state.nextId("writeOffs", "id"), "storeOwnerId", shop, "productName", name,
                "productId", productId, "productSkuId", skuId, "isPackage", isPackage, "numberOfOperations", qty,
                "createBy", Json.l(r.user, "userId"), "createByName", Json.s(r.user, "userName"), "createTime", State.now()));
        return null;
    }

    private static Object writeOffPage(StubServer s, Req r) {
        long shop = State.ownerId(r.user);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject w : Json.list(s.state.t("writeOffs"))) {
            if (Json.l(w, "storeOwnerId") == shop) {
                rows.add(Json.pick(w, "id", "productName", "isPackage", "numberOfOperations", "createByName", "createTime"));
            }
        }
        rows.sort(Comparator.comparing((JsonObject w) -> Json.s(w, "createTime")).thenComparing(w -> Json.l(w, "id")).reversed());
        return Json.page(rows, r.num("pageNum", 1), r.num("pageSize", 20));
    }

    /** What is at or below the low-stock threshold, lowest first ([] = no reminder). */
    private static Object lowStock(StubServer s, Req r) {
        long shop = State.ownerId(r.user);
        int threshold = Json.i(s.state.cfg("inventoryConfig"), "lowStockThreshold");
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject row : Json.list(s.state.t("storeStock"))) {
            if (Json.l(row, "storeOwnerId") != shop || Json.i(row, "number") > threshold) continue;
            String name;
            if (Json.i(row, "isPackage") == 1) {
                JsonObject p = ProductRoutes.pkg(s, Json.l(row, "productId"));
                name = p == null ? "" : Json.s(p, "packageName");
            } else {
                JsonObject[] k = ProductRoutes.sku(s, Json.l(row, "productSkuId"));
                name = k == null ? "" : Json.s(k[0], "skuName");
            }
            rows.put(Json.s(row, "isPackage") + "|" + Json.s(row, "productId") + "|" + Json.s(row, "productSkuId"),
                    Json.obj("productName", name, "productNumber", Json.i(row, "number"), "isPackage", Json.i(row, "isPackage"),
                            "productId", Json.l(row, "productId"), "productSkuId", Json.l(row, "productSkuId")));
        }
        List<JsonObject> list = new ArrayList<>(rows.values());
        list.sort(Comparator.comparingInt(o -> Json.i(o, "productNumber")));
        return Json.arr(list);
    }
}
