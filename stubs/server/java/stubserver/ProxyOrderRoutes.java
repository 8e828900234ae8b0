// Stand-in for the shop app's backend (written from the app's calls, not from any real server):
// the shop's sales orders – member and walk-in orders (confirm prices and remembers the order,
// createOrder creates it from that), card orders, the order list/detail, cancel, and payment:
// QR codes and the customer's pay code. The payment side is a billing stand-in: it never
// reports money as received by itself (payments stay pending/unpaid) until the test hook
// StubServer.markOrderPaid plays the payment service's callback.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import stubserver.StubServer.Fail;

final class ProxyOrderRoutes {
    // sales order status
    static final int UNPAID = 1, PAYING = 4, PAID = 5, CLOSED = 6, REFUNDED = 8;
    // orderType
    static final int MEMBER = 1, CARD = 2, WALK_IN = 3;
    // orderSource
    static final int STORE = 1, GIFT = 2;

    private ProxyOrderRoutes() {
    }

    static void register(StubServer s) {
        s.route("POST", "mall4cloud_order/store_owner/order/confirm", r -> confirm(s, r, false));
        s.route("POST", "mall4cloud_order/store_owner/nonMemberOrder/confirm", r -> confirm(s, r, true));
        s.route("POST", "mall4cloud_order/store_owner/order/createOrder", r -> create(s, r, false));
        s.route("POST", "mall4cloud_order/store_owner/nonMemberOrder/createOrder", r -> create(s, r, true));
        s.route("POST", "mall4cloud_order/store_owner/order/pageOrder", r -> page(s, r));
        s.route("GET", "mall4cloud_order/store_owner/order/cancelOrder/{orderId}", r -> cancel(s, r));
        s.route("POST", "mall4cloud_order/store_owner/order/getOrderInfoById/{orderId}", r -> view(s, order(s, r, r.vars.get("orderId")), false));
        s.route("POST", "mall4cloud_order/store_owner/order/getOrderDetailsInfo/{orderId}", r -> lines(order(s, r, r.vars.get("orderId"))));
        s.route("GET", "mall4cloud_order/store_owner/order/orderPayInfo", r -> view(s, order(s, r, r.p("orderId")), true));
        s.route("POST", "mall4cloud_order/store_owner/order/getPaymentCode", r -> paymentCode(s, r));
        s.route("POST", "mall4cloud_payment/orderPayment/merchantScanningCode", r -> scanPayCode(s, r));
        s.route("POST", "mall4cloud_payment/orderPayment/checkThePaymentStatusOfTheOrder", r -> paymentStatus(s, r));
        s.route("POST", "mall4cloud_payment/orderPayment/refundOrder", r -> refund(s, r));
    }

    private static JsonObject order(StubServer s, Req r, String id) {
        JsonObject o = Json.find(s.state.t("shopOrders"), "id", Json.toLong(id, -1));
        if (o == null || Json.l(o, "storeOwnerId") != State.ownerId(r.user)) throw new Fail("订单不存在");
        return o;
    }

    // ---- confirm / create ----

    /**
     * ProxyShoppingCarRequest: each line is priced from the shop's stock (member price, or the
     * market price for a walk-in customer) and checked against it; the priced order is
     * remembered for createOrder and echoed. A refused confirm leaves nothing to create.
     */
    private static Object confirm(StubServer s, Req r, boolean walkIn) {
        (walkIn ? s.state.lastNonMemberConfirm : s.state.lastMemberConfirm).remove(Json.l(r.user, "userId"));
        long shop = State.ownerId(r.user);
        JsonObject owner = s.state.account(shop);
        JsonObject body = r.obj();
        JsonObject member = null;
        if (!walkIn) member = MemberRoutes.member(s, r, Json.l(body, "userId"));
        JsonArray items = body.has("memberOrderProductVOList") && body.get("memberOrderProductVOList").isJsonArray()
                ? body.getAsJsonArray("memberOrderProductVOList") : new JsonArray();
        if (items.size() == 0) throw new Fail("请选择商品");
        JsonArray priced = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        int pieces = 0;
        for (JsonObject it : Json.list(items)) {
            int isPackage = Json.i(it, "isPackage") == 1 ? 1 : 0;
            long productId = Json.l(it, "productId");
            long skuId = isPackage == 1 ? 0 : Json.l(it, "productSkuId");
            int qty = Json.i(it, "purchaseQuantity");
            if (qty < 1) throw new Fail("购买数量不能小于1");
            String name, img, spec;
            BigDecimal price;
            if (isPackage == 1) {
                if (walkIn) throw new Fail("非会员无法购买套餐");
                JsonObject p = ProductRoutes.pkg(s, productId);
                if (p == null || InventoryRoutes.stockRow(s, shop, 1, productId, 0) == null) throw new Fail("本店没有该商品");
                name = Json.s(p, "packageName");
                img = Json.s(p, "packageVideoImg");
                spec = "";
                price = Json.d(p, walkIn ? "marketPrice" : "price");
            } else {
                JsonObject[] k = ProductRoutes.sku(s, skuId);
                if (k == null || Json.l(k[1], "id") != productId || InventoryRoutes.stockRow(s, shop, 0, productId, skuId) == null) {
                    throw new Fail("本店没有该商品");
                }
                name = Json.s(k[0], "skuName");
                img = Json.s(k[0], "skuMainImg");
                spec = Json.s(k[0], "specifications");
                price = Json.d(k[0], walkIn ? "marketPrice" : "memberPrice");
            }
            int stock = InventoryRoutes.stock(s, shop, isPackage, productId, skuId);
            if (qty > stock) throw new Fail(name + " 库存不足");
            pieces += qty;
            total = total.add(price.multiply(BigDecimal.valueOf(qty)));
            priced.add(Json.obj("isPackage", isPackage, "productId", productId, "productSkuId", skuId,
                    "purchaseQuantity", qty, "productAmount", price, "productImg", img, "productName", name,
                    "specifications", spec, "inventory", stock));
        }
        JsonObject order = Json.obj(
                "orderSource", STORE, "orderType", walkIn ? WALK_IN : MEMBER,
                "userId", member == null ? 0 : Json.l(member, "userId"),
                "userPhone", member == null ? Json.s(body, "userPhone") : Json.s(member, "userName"),
                "storeOwnerId", shop, "storeOwnerPhone", Json.s(owner, "userName"), "shopNames", Json.s(owner, "shopNames"),
                "orderAmount", total, "actualPayment", total, "discount", "", "discountOrnot", "0",
                "totalNumberOfProducts", pieces, "memberOrderProductVOList", priced);
        (walkIn ? s.state.lastNonMemberConfirm : s.state.lastMemberConfirm).put(Json.l(r.user, "userId"), order);
        return order.deepCopy();
    }

    /** {} – creates the caller's last confirmed order; answers the new order id. */
    private static Object create(StubServer s, Req r, boolean walkIn) {
        long userId = Json.l(r.user, "userId");
        JsonObject c = (walkIn ? s.state.lastNonMemberConfirm : s.state.lastMemberConfirm).get(userId);
        if (c == null) throw new Fail("请先确认订单");
        long shop = State.ownerId(r.user);
        List<JsonObject> items = Json.list(c.getAsJsonArray("memberOrderProductVOList"));
        for (JsonObject it : items) {
            if (Json.i(it, "purchaseQuantity") > InventoryRoutes.stock(s, shop, Json.i(it, "isPackage"), Json.l(it, "productId"), Json.l(it, "productSkuId"))) {
                throw new Fail(Json.s(it, "productName") + " 库存不足");
            }
        }
        JsonArray lines = new JsonArray();
        for (JsonObject it : items) {
            int qty = Json.i(it, "purchaseQuantity");
            InventoryRoutes.addStock(s, shop, Json.i(it, "isPackage"), Json.l(it, "productId"), Json.l(it, "productSkuId"), -qty);
            lines.add(Json.obj("productId", Json.l(it, "productId"), "productSkuId", Json.l(it, "productSkuId"),
                    "isPackage", Json.i(it, "isPackage"), "productName", Json.s(it, "productName"),
                    "productImg", Json.s(it, "productImg"), "specifications", Json.s(it, "specifications"),
                    "purchaseQuantity", qty, "productAmount", Json.s(it, "productAmount"),
                    "totalAmountOfGoods", Json.d(it, "productAmount").multiply(BigDecimal.valueOf(qty))));
        }
        JsonObject o = newOrder(s, r.user, Json.l(c, "userId"), Json.s(c, "userPhone"), walkIn ? WALK_IN : MEMBER, STORE,
                Json.d(c, "actualPayment"), lines);
        (walkIn ? s.state.lastNonMemberConfirm : s.state.lastMemberConfirm).remove(userId);
        return Json.l(o, "id");
    }

    private static JsonObject newOrder(StubServer s, JsonObject user, long memberId, String phone, int orderType, int source,
                                       BigDecimal amount, JsonArray lines) {
        long id = s.state.nextId("shopOrders", "id");
        JsonObject o = Json.obj(
                "id", id, "orderNo", s.state.orderNo("SO", id), "storeOwnerId", State.ownerId(user),
                "userId", memberId, "userPhone", phone, "orderType", orderType, "orderSource", source,
                "status", UNPAID, "isPayed", 0, "paymentType", 2, "paymentMethod", "", "paymentQrCode", "",
                "orderAmount", amount, "actualPayment", amount, "createTime", State.now(), "payTime", "",
                "createBy", Json.l(user, "userId"), "lines", lines);
        s.state.t("shopOrders").add(o);
        return o;
    }

    /** memberOrder/createOrder {userId, isPackage "0"|"1", cardId | cardPackageId, purchaseQuantity}: an unpaid card order. */
    static Object createCardOrder(StubServer s, Req r) {
        JsonObject m = MemberRoutes.member(s, r, r.lng("userId"));
        boolean isPackage = "1".equals(r.str("isPackage"));
        int qty = r.num("purchaseQuantity", 0);
        if (qty < 1) throw new Fail("请选择数量,数量不能为0");
        String name, img, spec;
        BigDecimal price;
        long id;
        if (isPackage) {
            id = r.lng("cardPackageId");
            JsonObject p = Json.find(s.state.t("cardPackages"), "id", id);
            if (p == null || Json.i(p, "status") != 1) throw new Fail("套餐不存在或已下架");
            name = Json.s(p, "packageName");
            img = Json.s(p, "packageImg");
            spec = "套餐";
            price = Json.d(p, "packageMoney");
        } else {
            id = r.lng("cardId");
            JsonObject c = Json.find(s.state.t("cards"), "id", id);
            if (c == null || Json.i(c, "status") != 1 || id == Json.l(s.state.cfg("cardConfig"), "giftCardId")) {
                throw new Fail("卡不存在或已下架");
            }
            name = Json.s(c, "cardName");
            img = Json.s(c, "cardImg");
            spec = Json.i(c, "useCount") + "次";
            price = Json.d(c, "cardMoney");
        }
        BigDecimal total = price.multiply(BigDecimal.valueOf(qty));
        JsonArray lines = new JsonArray();
        lines.add(Json.obj("productId", id, "productSkuId", 0, "isPackage", isPackage ? 1 : 0, "isCard", 1,
                "cardId", isPackage ? 0 : id, "cardPackageId", isPackage ? id : 0,
                "productName", name, "productImg", img, "specifications", spec, "purchaseQuantity", qty,
                "productAmount", price, "totalAmountOfGoods", total));
        JsonObject o = newOrder(s, r.user, Json.l(m, "userId"), Json.s(m, "userName"), CARD, STORE, total, lines);
        s.state.t("cardOrders").add(Json.obj("id", s.state.nextId("cardOrders", "id"), "storeOwnerId", State.ownerId(r.user),
                "userId", Json.l(m, "userId"), "orderId", Json.l(o, "id"), "cardPackageName", name, "amount", total,
                "cardSource", 1, "status", "unpaid", "createTime", Json.s(o, "createTime")));
        return Json.l(o, "id");
    }

    /** A gift card order: free, settled at once (the card itself is issued by the caller). */
    static long giftOrder(StubServer s, JsonObject user, JsonObject member, JsonObject card) {
        JsonArray lines = new JsonArray();
        lines.add(Json.obj("productId", Json.l(card, "id"), "productSkuId", 0, "isPackage", 0, "isCard", 1,
                "cardId", Json.l(card, "id"), "cardPackageId", 0,
                "productName", Json.s(card, "cardName"), "productImg", Json.s(card, "cardImg"),
                "specifications", Json.i(card, "useCount") + "次", "purchaseQuantity", 1,
                "productAmount", BigDecimal.ZERO, "totalAmountOfGoods", BigDecimal.ZERO));
        JsonObject o = newOrder(s, user, Json.l(member, "userId"), Json.s(member, "userName"), CARD, GIFT, BigDecimal.ZERO, lines);
        o.addProperty("status", PAID);
        o.addProperty("isPayed", 1);
        o.addProperty("payTime", Json.s(o, "createTime"));
        s.state.t("cardOrders").add(Json.obj("id", s.state.nextId("cardOrders", "id"), "storeOwnerId", State.ownerId(user),
                "userId", Json.l(member, "userId"), "orderId", Json.l(o, "id"), "cardPackageName", Json.s(card, "cardName"),
                "amount", BigDecimal.ZERO, "cardSource", 2, "status", "paid", "createTime", Json.s(o, "createTime")));
        return Json.l(o, "id");
    }

    // ---- list / detail ----

    private static JsonArray lines(JsonObject o) {
        JsonArray out = new JsonArray();
        for (JsonObject l : Json.list(o.getAsJsonArray("lines"))) {
            out.add(Json.pick(l, "productId", "productSkuId", "isPackage", "productName", "productImg", "specifications",
                    "purchaseQuantity", "productAmount", "totalAmountOfGoods"));
        }
        return out;
    }

    private static JsonObject view(StubServer s, JsonObject o, boolean payInfo) {
        JsonObject owner = s.state.account(Json.l(o, "storeOwnerId"));
        JsonObject v = Json.pick(o, "id", "orderNo", "status", "isPayed", "orderSource", "orderType", "paymentType",
                "paymentMethod", "paymentQrCode", "orderAmount", "actualPayment", "userId", "userPhone", "createTime", "payTime");
        v.addProperty("orderId", Json.l(o, "id"));
        v.addProperty("shopNames", Json.s(owner, "shopNames"));
        v.add(payInfo ? "membershipOrdersDetailFrontEndDataVos" : "membershipOrdersDetailVos", lines(o));
        return v;
    }

    /** Form pageNum, pageSize, storeOwnerId, status (if > 0), userPhone (search). */
    private static Object page(StubServer s, Req r) {
        long shop = State.ownerId(r.user);
        int status = r.num("status", 0);
        String phone = r.str("userPhone");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : Json.list(s.state.t("shopOrders"))) {
            if (Json.l(o, "storeOwnerId") != shop) continue;
            if (status > 0 && Json.i(o, "status") != status) continue;
            if (!phone.isEmpty() && !Json.s(o, "userPhone").contains(phone)) continue;
            rows.add(view(s, o, false));
        }
        rows.sort(Comparator.comparing((JsonObject o) -> Json.s(o, "createTime")).thenComparing(o -> Json.l(o, "id")).reversed());
        return Json.page(rows, r.num("pageNum", 1), r.num("pageSize", 15));
    }

    private static boolean unpaid(JsonObject o) {
        int st = Json.i(o, "status");
        return (st == UNPAID || st == PAYING) && Json.i(o, "isPayed") == 0;
    }

    /** Puts the goods of a sales order back into the shop's stock (cards are not stock). */
    private static void restock(StubServer s, JsonObject o) {
        for (JsonObject l : Json.list(o.getAsJsonArray("lines"))) {
            if (Json.i(l, "isCard") == 1) continue;
            InventoryRoutes.addStock(s, Json.l(o, "storeOwnerId"), Json.i(l, "isPackage"), Json.l(l, "productId"),
                    Json.l(l, "productSkuId"), Json.i(l, "purchaseQuantity"));
        }
    }

    private static void setCardOrderStatus(StubServer s, long orderId, String status) {
        for (JsonObject c : Json.list(s.state.t("cardOrders"))) {
            if (Json.l(c, "orderId") == orderId) c.addProperty("status", status);
        }
    }

    private static Object cancel(StubServer s, Req r) {
        JsonObject o = order(s, r, r.vars.get("orderId"));
        if (!unpaid(o)) throw new Fail("只能取消未支付的订单");
        o.addProperty("status", CLOSED);
        o.addProperty("cancelTime", State.now());
        restock(s, o);
        setCardOrderStatus(s, Json.l(o, "id"), "closed");
        return null;
    }

    // ---- payment ----

    /** Form orderType ("ALIPAY" | "WECHAT"), orderId: a QR code for the customer to pay with, as a PNG data URL. */
    private static Object paymentCode(StubServer s, Req r) {
        JsonObject o = order(s, r, r.p("orderId"));
        String method = r.str("orderType").toUpperCase();
        if (!"ALIPAY".equals(method) && !"WECHAT".equals(method)) throw new Fail("请选择支付方式！");
        if (Json.i(o, "status") == PAYING) throw new Fail("订单支付中，请稍后查询");
        if (!unpaid(o)) throw new Fail("订单不是待支付状态");
        JsonObject payment = Json.obj("payMethod", method, "orderNo", Json.s(o, "orderNo"),
                "amount", Json.s(o, "actualPayment"), "subject", Json.s(s.state.account(Json.l(o, "storeOwnerId")), "shopNames"));
        String url = "data:image/png;base64," + Base64.getEncoder().encodeToString(qrPng(payment.toString(), 300));
        o.addProperty("paymentMethod", method);
        o.addProperty("paymentType", 2);
        o.addProperty("paymentQrCode", url);
        return url;
    }

    static byte[] qrPng(String text, int size) {
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException("QR code", e);
        }
    }

    /** Payment status as the app's PaymentStatus: 1 paid, 2 paying, 3 unpaid, 4 closed, 5 revoked, 6 not found. */
    static String payStatus(JsonObject o) {
        if (o == null) return "6";
        switch (Json.i(o, "status")) {
            case PAID:
                return "1";
            case PAYING:
                return "2";
            case UNPAID:
                return "3";
            case CLOSED:
                return "4";
            case REFUNDED:
                return "5";
            default:
                return "6";
        }
    }

    /** {orderId, orderNo, paymentMethod, barcodeParameters}: the customer's pay code goes to the billing stand-in. */
    private static Object scanPayCode(StubServer s, Req r) {
        JsonObject o = order(s, r, r.p("orderId"));
        String no = r.str("orderNo");
        if (!no.isEmpty() && !no.equals(Json.s(o, "orderNo"))) throw new Fail("订单号不匹配");
        String code = r.str("barcodeParameters");
        if (code.isEmpty()) throw new Fail("请展示正确的付款码");
        if (Json.i(o, "status") == PAID) return "1";
        if (!unpaid(o)) throw new Fail("订单已关闭");
        String method = code.matches("1[0-5]\\d{14,22}") ? "WECHAT" : code.matches("(2[5-9]|30)\\d{14,22}") ? "ALIPAY" : r.str("paymentMethod");
        o.addProperty("status", PAYING);
        o.addProperty("paymentType", 1);
        o.addProperty("paymentMethod", method);
        return payStatus(o);
    }

    /** {orderId, orderNo}: always a status string, "6" when there is no such order. */
    private static Object paymentStatus(StubServer s, Req r) {
        JsonObject o = Json.find(s.state.t("shopOrders"), "id", Json.toLong(r.p("orderId"), -1));
        if (o == null || Json.l(o, "storeOwnerId") != State.ownerId(r.user)) {
            o = Json.find(s.state.t("shopOrders"), "orderNo", r.str("orderNo"));
            if (o != null && Json.l(o, "storeOwnerId") != State.ownerId(r.user)) o = null;
        }
        return payStatus(o);
    }

    /** Form orderId, orderNo, refundSource: only a paid store order can be refunded. */
    private static Object refund(StubServer s, Req r) {
        JsonObject o = order(s, r, r.p("orderId"));
        if (Json.i(o, "status") != PAID || Json.i(o, "isPayed") != 1 || Json.i(o, "orderSource") != STORE) {
            throw new Fail("只能对已支付的订单退款");
        }
        o.addProperty("status", REFUNDED);
        o.addProperty("refundTime", State.now());
        o.addProperty("refundSource", r.str("refundSource"));
        restock(s, o);
        for (JsonObject c : Json.list(s.state.t("memberCards"))) {
            if (Json.l(c, "orderId") == Json.l(o, "id")) c.addProperty("refunded", 1);
        }
        setCardOrderStatus(s, Json.l(o, "id"), "refunded");
        return null;
    }

    /** Test hook: the payment service reports the order paid. Card orders then issue their cards. */
    static void markPaid(StubServer s, long orderId) {
        JsonObject o = Json.find(s.state.t("shopOrders"), "id", orderId);
        if (o == null) throw new IllegalArgumentException("no sales order " + orderId);
        if (!unpaid(o)) throw new IllegalStateException("sales order " + orderId + " has status " + Json.i(o, "status") + ", not unpaid");
        o.addProperty("status", PAID);
        o.addProperty("isPayed", 1);
        o.addProperty("payTime", State.now());
        if (Json.s(o, "paymentMethod").isEmpty()) o.addProperty("paymentMethod", "WECHAT");
        for (JsonObject l : Json.list(o.getAsJsonArray("lines"))) {
            if (Json.i(l, "isCard") != 1) continue;
            boolean pkg = Json.i(l, "isPackage") == 1;
            MemberRoutes.issueCards(s, Json.l(o, "storeOwnerId"), Json.l(o, "userId"), pkg,
                    pkg ? Json.l(l, "cardPackageId") : Json.l(l, "cardId"), Json.i(l, "purchaseQuantity"), 1, orderId);
        }
        setCardOrderStatus(s, orderId, "paid");
    }
}
