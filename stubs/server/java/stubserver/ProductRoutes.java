// Stand-in for the shop app's backend (written from the app's calls, not from any real server):
// mall4cloud_product/app/productInfo – the supplier catalog the shop purchases from (single
// items with SKUs, packages), with the supplier's own stock.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer.Fail;

final class ProductRoutes {
    private ProductRoutes() {
    }

    static void register(StubServer s) {
        s.route("POST", "mall4cloud_product/app/productInfo/ProductInfoPage", r -> singlePage(s, r));
        s.route("POST", "mall4cloud_product/app/productInfo/packagePage", r -> packagePage(s, r));
        s.route("GET", "mall4cloud_product/app/productInfo/prod_info", r -> singleDetail(s, r.lng("id")));
        s.route("POST", "mall4cloud_product/app/productInfo/packageDetailPage", r -> packageView(existingPackage(s, r.lng("id"))));
        s.route("GET", "mall4cloud_product/app/productInfo/productInformationAndDetails", r -> singleDetail(s, r.lng("productId")));
    }

    // ---- lookups shared with the cart, the store stock and the orders ----

    static JsonObject single(StubServer s, long productId) {
        return Json.find(s.state.t("singles"), "id", productId);
    }

    static JsonObject pkg(StubServer s, long packageId) {
        return Json.find(s.state.t("packages"), "id", packageId);
    }

    /** The SKU with its product, as {sku, product}; null if there is none. */
    static JsonObject[] sku(StubServer s, long skuId) {
        for (JsonObject p : Json.list(s.state.t("singles"))) {
            for (JsonObject k : Json.list(p.getAsJsonArray("skus"))) {
                if (Json.l(k, "id") == skuId) return new JsonObject[]{k, p};
            }
        }
        return null;
    }

    static JsonObject existingPackage(StubServer s, long id) {
        JsonObject p = pkg(s, id);
        if (p == null) throw new Fail("商品不存在");
        return p;
    }

    /** 1 on sale, 3 sold out (supplier stock 0), 0 off sale. */
    static int skuStatus(JsonObject product, JsonObject sku) {
        if (Json.i(product, "status") != 1 || Json.i(sku, "status") != 1) return 0;
        return Json.i(sku, "inventory") <= 0 ? 3 : 1;
    }

    static int packageStatus(JsonObject p) {
        if (Json.i(p, "status") != 1) return 0;
        return Json.i(p, "inventory") <= 0 ? 3 : 1;
    }

    static JsonObject skuView(JsonObject product, JsonObject sku) {
        JsonObject o = Json.pick(sku, "id", "skuName", "skuMainImg", "skuImgs", "specifications", "price", "marketPrice", "inventory");
        o.addProperty("productId", Json.l(product, "id"));
        o.addProperty("status", skuStatus(product, sku));
        return o;
    }

    private static JsonObject singleRow(JsonObject p) {
        BigDecimal min = null;
        BigDecimal market = null;
        int stock = 0;
        List<String> specs = new ArrayList<>();
        for (JsonObject k : Json.list(p.getAsJsonArray("skus"))) {
            BigDecimal price = Json.d(k, "price");
            if (min == null || price.compareTo(min) < 0) {
                min = price;
                market = Json.d(k, "marketPrice");
            }
            stock += Json.i(k, "inventory");
            specs.add(Json.s(k, "specifications"));
        }
        JsonObject o = Json.pick(p, "id", "productName", "productImg", "productType", "isGive");
        Json.put(o, "price", min == null ? BigDecimal.ZERO : min);
        Json.put(o, "marketPrice", market == null ? BigDecimal.ZERO : market);
        o.addProperty("productNumber", stock);
        o.addProperty("specifications", String.join("/", specs));
        return o;
    }

    /** Form pageNum, pageSize, productTypeList ("3" or "1,2"), productName. */
    private static Object singlePage(StubServer s, Req r) {
        List<String> types = Arrays.asList(r.str("productTypeList").split(","));
        String name = r.str("productName");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : Json.list(s.state.t("singles"))) {
            if (Json.i(p, "status") != 1) continue;
            if (!r.str("productTypeList").isEmpty() && !types.contains(Json.s(p, "productType"))) continue;
            if (!name.isEmpty() && !Json.s(p, "productName").contains(name)) continue;
            rows.add(singleRow(p));
        }
        return Json.page(rows, r.num("pageNum", 1), r.num("pageSize", 15));
    }

    static JsonObject packageView(JsonObject p) {
        JsonObject o = Json.pick(p, "id", "packageName", "packageVideoImg", "packageDetail", "price", "costPrice", "marketPrice",
                "inventory", "isGive", "productType");
        o.addProperty("productNumber", Json.i(p, "inventory"));
        o.addProperty("status", packageStatus(p));
        return o;
    }

    /** Form pageNum, pageSize, productType (0 = all), packageName. */
    private static Object packagePage(StubServer s, Req r) {
        String type = r.str("productType");
        String name = r.str("packageName");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : Json.list(s.state.t("packages"))) {
            if (Json.i(p, "status") != 1) continue;
            if (!type.isEmpty() && !"0".equals(type) && !type.equals(Json.s(p, "productType"))) continue;
            if (!name.isEmpty() && !Json.s(p, "packageName").contains(name)) continue;
            rows.add(packageView(p));
        }
        return Json.page(rows, r.num("pageNum", 1), r.num("pageSize", 15));
    }

    /** A single item with its SKUs; an off-sale item has none (the app says "sold out or off sale"). */
    private static Object singleDetail(StubServer s, long id) {
        JsonObject p = single(s, id);
        if (p == null) throw new Fail("商品不存在");
        JsonObject o = singleRow(p);
        o.addProperty("productDetail", Json.s(p, "productDetail"));
        JsonArray skus = new JsonArray();
        if (Json.i(p, "status") == 1) {
            for (JsonObject k : Json.list(p.getAsJsonArray("skus"))) {
                if (Json.i(k, "status") == 1) skus.add(skuView(p, k));
            }
        }
        o.add("productSkuVOS", skus);
        return o;
    }
}
