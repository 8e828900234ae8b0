/*
 * Gives the member-order tests direct backend calls through the app's ApiManager client, alongside
 * what the screens do. Each call blocks on the Observable's first emission, parses the JSON
 * envelope, and in most cases asserts its success flag before returning data. Builders make cart
 * lines and the member's cart, and cart stores the cart in GlobalData where the screens read it.
 * unpaidOrderOf runs confirm and then createOrder, and the getters, scanPayCode, cancel and refund
 * then act on the returned id.
 */
package com.welroro.store.proxy;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obdator.lib.net.ApiManager;
import com.welroro.store.bean.ProxyShoppingCarItem;
import com.welroro.store.bean.ProxyShoppingCarRequest;
import com.welroro.store.config.GlobalData;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.ResponseBody;

/**
 * The member-order tests' own calls through the app's API client (answered on the test thread):
 * orders made ready for a list or a payment screen, and what the backend now holds.
 */
final class ProxyApi {
    /**
     * The member every cart and order is built for unless unpaidOrderOf is given another.
     */
    static final String MEMBER_PHONE = "13900000001";
    static final long MEMBER_ID = 20001L;

    private ProxyApi() {
    }

    /**
     * Waits for the call's first response and parses the raw body; an IOException becomes an
     * AssertionError so the test fails rather than declaring a checked exception.
     */
    static JsonObject envelope(Observable<ResponseBody> call) {
        try {
            return JsonParser.parseString(call.blockingFirst().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static JsonObject data(Observable<ResponseBody> call) {
        JsonObject e = envelope(call);
        // The whole envelope is the failure message, so the server's reason appears in the test
        // report.
        assertTrue(e.toString(), e.get("success").getAsBoolean());
        return e.getAsJsonObject("data");
    }

    /** A line as the SKU sheet puts it in the cart. */
    static ProxyShoppingCarItem sku(long productId, long skuId, String name, String price, int qty, int stock) {
        ProxyShoppingCarItem i = new ProxyShoppingCarItem();
        // isPackage 0 marks a single SKU; pkg sets it to 1.
        i.setIsPackage(0);
        i.setProductId(productId);
        i.setProductSkuId(skuId);
        i.setProductName(name);
        i.setProductAmount(price);
        i.setPurchaseQuantity(qty);
        i.setInventory(stock);
        return i;
    }

    static ProxyShoppingCarItem pkg(long packageId, String name, String price, int qty, int stock) {
        // A package is built as a line with skuId 0, and its id goes in the productId slot.
        ProxyShoppingCarItem i = sku(packageId, 0, name, price, qty, stock);
        i.setIsPackage(1);
        return i;
    }

    /** 艾草足浴包 10袋装: member price 59.00, 20 in the shop's seed stock. */
    static ProxyShoppingCarItem footBath(int qty) {
        return sku(2001, 3001, "艾草足浴包 10袋装", "59.00", qty, 20);
    }

    /** 肩颈舒缓套餐: member price 299.00, 8 in the shop's seed stock. */
    static ProxyShoppingCarItem shoulderPackage(int qty) {
        return pkg(2501, "肩颈舒缓套餐", "299.00", qty, 8);
    }

    /** The member's cart as the pick-goods screen leaves it in GlobalData. */
    static ProxyShoppingCarRequest cart(ProxyShoppingCarItem... items) {
        ProxyShoppingCarRequest cart = new ProxyShoppingCarRequest();
        cart.setUserId(MEMBER_ID);
        cart.setUserPhone(MEMBER_PHONE);
        for (ProxyShoppingCarItem i : items) {
            cart.addList(i);
        }
        // The screens read the member's cart from GlobalData, so this replaces whatever cart a
        // previous step left there.
        GlobalData.getInstance().setShoppingCarRequest(cart);
        return cart;
    }

    /** An unpaid member order of these lines, confirmed and created as the confirm screen does. */
    static long unpaidOrder(ProxyShoppingCarItem... items) {
        return unpaidOrderOf(MEMBER_ID, MEMBER_PHONE, items);
    }

    static long unpaidOrderOf(long memberId, String phone, ProxyShoppingCarItem... items) {
        ProxyShoppingCarRequest body = new ProxyShoppingCarRequest();
        body.setUserId(memberId);
        body.setUserPhone(phone);
        for (ProxyShoppingCarItem i : items) {
            body.addList(i);
        }
        // The confirm step must succeed first: createOrder is sent with an empty body and builds
        // the order from what confirm left on the server.
        data(ApiManager.getInstance().getDefault().post("mall4cloud_order/store_owner/order/confirm", body));
        JsonObject created = envelope(ApiManager.getInstance().getDefault()
                .post("mall4cloud_order/store_owner/order/createOrder", new HashMap<String, Object>()));
        assertTrue(created.toString(), created.get("success").getAsBoolean());
        // createOrder's data is the new order's numeric id.
        return created.get("data").getAsLong();
    }

    /** The order as the backend holds it now (getOrderInfoById). */
    static JsonObject order(long id) {
        return data(ApiManager.getInstance().getDefault()
                .post("mall4cloud_order/store_owner/order/getOrderInfoById/" + id, new HashMap<String, Object>()));
    }

    static int status(long id) {
        // The status codes match those PurchaseOrderRulesTest lists for purchase orders only as
        // far as these tests check them.
        return order(id).get("status").getAsInt();
    }

    /** The shop's stock of a SKU (skuList). */
    static int skuStock(long productId, long skuId) {
        // skuList is a form post with isPackage 0 for singles, and its body is parsed directly
        // instead of going through data, so the success flag is not checked.
        Map<String, Object> form = new HashMap<>();
        form.put("productId", productId);
        form.put("isPackage", 0);
        JsonArray list = JsonParser.parseString(body(ApiManager.getInstance().getDefault()
                .postForm("mall4cloud_order/store_owner/product/skuList", form))).getAsJsonObject().getAsJsonArray("data");
        // Returns the stock of the row whose nested productSkuOrderVO id matches, and fails if no
        // row does.
        for (int n = 0; n < list.size(); n++) {
            JsonObject w = list.get(n).getAsJsonObject();
            if (w.getAsJsonObject("productSkuOrderVO").get("id").getAsLong() == skuId) {
                return w.get("productSkuNumber").getAsInt();
            }
        }
        throw new AssertionError("no stock row for sku " + skuId);
    }

    /** The shop's stock of a package (packagePage with productId). */
    static int packageStock(long packageId) {
        // Asks for the first page of packages filtered by productId and reads productNumber from
        // the first row.
        Map<String, Object> form = new HashMap<>();
        form.put("pageNum", 1);
        form.put("pageSize", 10);
        form.put("isPackage", 1);
        form.put("productId", packageId);
        return data(ApiManager.getInstance().getDefault().postForm("mall4cloud_order/store_owner/product/packagePage", form))
                .getAsJsonArray("list").get(0).getAsJsonObject().get("productNumber").getAsInt();
    }

    /** The customer's pay code goes to the payment service, as the pay screen sends it. */
    static String scanPayCode(long id, String code) {
        Map<String, Object> body = new HashMap<>();
        body.put("orderId", id);
        // The pay request needs the order number too, so the order is fetched first.
        body.put("orderNo", order(id).get("orderNo").getAsString());
        body.put("paymentMethod", "");
        body.put("barcodeParameters", code);
        JsonObject e = envelope(ApiManager.getInstance().getDefault()
                .post("mall4cloud_payment/orderPayment/merchantScanningCode", body));
        assertTrue(e.toString(), e.get("success").getAsBoolean());
        // The payment service's data is returned as a string for the test to check.
        return e.get("data").getAsString();
    }

    static void cancel(long id) {
        // Cancelling is a GET with the id in the path, and it must report success.
        JsonObject e = envelope(ApiManager.getInstance().getDefault()
                .get("mall4cloud_order/store_owner/order/cancelOrder/" + id, new HashMap<>()));
        assertTrue(e.toString(), e.get("success").getAsBoolean());
    }

    static void refund(long id) {
        // A refund is a form post carrying both the id and the order number.
        Map<String, Object> form = new HashMap<>();
        form.put("orderId", id);
        form.put("orderNo", order(id).get("orderNo").getAsString());
        form.put("refundSource", "A52");
        JsonObject e = envelope(ApiManager.getInstance().getDefault()
                .postForm("mall4cloud_payment/orderPayment/refundOrder", form));
        assertTrue(e.toString(), e.get("success").getAsBoolean());
    }

    static String orderNo(long id) {
        return order(id).get("orderNo").getAsString();
    }

    /**
     * Like envelope but returns the raw text, for responses whose data is read without the success
     * check.
     */
    private static String body(Observable<ResponseBody> call) {
        try {
            return call.blockingFirst().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
