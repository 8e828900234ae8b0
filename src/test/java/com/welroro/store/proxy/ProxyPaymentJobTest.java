/*
 * Robolectric tests that take a member order from the confirm screen through payment to the result
 * screen. They check what each screen shows and also the order's state as read back through
 * ProxyApi. Each test starts signed in as the owner and seeds a cart or an unpaid order through
 * ProxyApi. It then opens a screen by calling its jump() from a blank host activity and picks up
 * the started screen with next(). Scans are played by ProxyScreens.scan, which needs a tap
 * beforehand that started the scan screen for a result.
 */
package com.welroro.store.proxy;

import static com.welroro.store.proxy.ProxyApi.footBath;
import static com.welroro.store.proxy.ProxyApi.shoulderPackage;
import static com.welroro.store.proxy.ProxyScreens.next;
import static com.welroro.store.proxy.ProxyScreens.shown;
import static com.welroro.store.proxy.ProxyScreens.tap;
import static com.welroro.store.proxy.ProxyScreens.text;
import static com.welroro.store.proxy.ProxyScreens.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.welroro.store.R;
import com.welroro.store.activity.erp2.detail.QueryOrderActivity;
import com.welroro.store.activity.erp2.detail.ShopOrderDetailActivity;
import com.welroro.store.activity.erp2.verify.ProxyVerifyOrderActivity;
import com.welroro.store.bean.ProxyShoppingCarItem;
import com.welroro.store.config.GlobalData;
import com.welroro.store.support.StoreTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.Base64;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** Confirming and creating the member's order, and collecting its payment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = ProxyScreens.TALL)
public class ProxyPaymentJobTest extends StoreTestBase {

    /**
     * Runs before each test: ProxyScreens.signInAsOwner clears the tap guard's statics, signs in
     * and drops the screen start the login asked for, so next() in a test sees only starts that
     * the test itself makes.
     */
    @Before
    public void signIn() {
        ProxyScreens.signInAsOwner();
    }

    /**
     * Opens the confirm screen the way the cart does, through jump() on a fresh host, and returns
     * the instance next() builds from the start it recorded.
     */
    private static ProxyVerifyOrderActivity openConfirm() {
        Activity cart = ProxyScreens.host();
        ProxyVerifyOrderActivity.jump(cart, 1);
        return next(cart, ProxyVerifyOrderActivity.class);
    }

    /** The payment screen as the confirm screen or the order list's 收款 opens it. */
    private static ShopOrderDetailActivity openPayment(long orderId) {
        Activity from = ProxyScreens.host();
        ShopOrderDetailActivity.jump(from, 1, orderId);
        ShopOrderDetailActivity pay = next(from, ShopOrderDetailActivity.class);
        // Waiting until the order id field is non-empty lets callers read the other fields without
        // racing the order's load.
        waitUntil(() -> !text(pay, R.id.tv_order_order_id).isEmpty());
        return pay;
    }

    /**
     * Reads the QR image from a PNG data URL: 22 is the length of the "data:image/png;base64,"
     * prefix, so substring(22) leaves only the Base64 payload. The pixels go to ZXing as ARGB
     * ints. PURE_BARCODE tells the reader the image holds just the code with nothing around it,
     * and CHARACTER_SET makes the text decode as UTF-8. If no code is found, decode throws and the
     * test fails.
     */
    private static String decodeQr(String dataUrl) throws Exception {
        assertTrue(dataUrl, dataUrl.startsWith("data:image/png;base64,"));
        BufferedImage png = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(dataUrl.substring(22))));
        int[] pixels = png.getRGB(0, 0, png.getWidth(), png.getHeight(), null, 0, png.getWidth());
        RGBLuminanceSource source = new RGBLuminanceSource(png.getWidth(), png.getHeight(), pixels);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
    }

    /**
     * Only selected cart lines are ordered: the foot bath at 2 × 59.00 = 118.00 plus the shoulder
     * package at 299.00 gives 417.00. The unselected 25.00 electrode pads are left out of both the
     * total and the order.
     */
    @Test
    public void confirmsTheSelectedLinesAndCreatesTheOrder() {
        ProxyShoppingCarItem notChosen = ProxyApi.sku(2003, 3005, "理疗电极片 4片装", "25.00", 1, 40);
        notChosen.setSelected(false);
        ProxyApi.cart(footBath(2), shoulderPackage(1), notChosen);

        ProxyVerifyOrderActivity confirm = openConfirm();
        waitUntil(() -> "417.00".equals(text(confirm, R.id.tv_order_total_money)));
        assertEquals(ProxyApi.MEMBER_PHONE, text(confirm, R.id.tv_order_user_name));
        assertEquals("和悦养生馆（南山店）", text(confirm, R.id.tv_order_store_id));
        // Two rows, matching the two selected lines; the first is the foot bath with its count and
        // line total.
        List<View> rows = waitForRows(confirm.findViewById(R.id.rv_order_list), 2);
        assertEquals("艾草足浴包 10袋装", text(rows.get(0), R.id.tv_item_title));
        assertEquals("2", text(rows.get(0), R.id.tv_item_count));
        assertEquals("118.00", text(rows.get(0), R.id.tv_item_total_price));

        tap(confirm, R.id.iv_confirm);
        // The cleared shopping car request in GlobalData is taken as the sign that submitting has
        // finished, before the test looks for the started payment screen.
        waitUntil(() -> GlobalData.getInstance().getShoppingCarRequest() == null);
        Intent payment = shadowOf(confirm).getNextStartedActivity();
        assertEquals(ShopOrderDetailActivity.class.getName(), payment.getComponent().getClassName());
        // The payment screen is started with page type 1 and the new order's id, and the confirm
        // screen closes behind it.
        assertEquals(1, payment.getIntExtra("INTENT_ARG_PAGE_TYPE", -1));
        assertTrue(confirm.isFinishing());

        long id = payment.getLongExtra("INTENT_ARG_ORDER_ID", 0);
        JsonObject order = ProxyApi.order(id);
        // On the server the order exists but is unpaid: status 1, isPayed 0, with the screen's
        // total and the member's phone. Stock drops only for ordered lines: the foot bath SKU is
        // at 18 after 2 were bought, the package is at 7, and the unselected SKU stays at 40.
        assertEquals(1, order.get("status").getAsInt());
        assertEquals(0, order.get("isPayed").getAsInt());
        assertEquals("417.00", order.get("actualPayment").getAsString());
        assertEquals(ProxyApi.MEMBER_PHONE, order.get("userPhone").getAsString());
        assertEquals(2, order.getAsJsonArray("membershipOrdersDetailVos").size());
        assertEquals(18, ProxyApi.skuStock(2001, 3001));
        assertEquals(7, ProxyApi.packageStock(2501));
        assertEquals(40, ProxyApi.skuStock(2003, 3005));
    }

    /** The server prices the lines itself and refuses more than the stock; an order is created once per confirm. */
    @Test
    public void confirmRulesPricesStockAndOneOrderPerConfirm() {
        // The client sends a price of 1.00 per bag, yet the confirm screen shows 118.00, which is
        // 2 × 59.00, so the price in the cart is not what gets charged.
        ProxyShoppingCarItem cheap = footBath(2);
        cheap.setProductAmount("1.00");
        ProxyApi.cart(cheap);
        ProxyVerifyOrderActivity priced = openConfirm();
        waitUntil(() -> "118.00".equals(text(priced, R.id.tv_order_total_money)));

        // 21 bags is one more than the 20 in stock, so opening the confirm screen already shows
        // the stock error. The total stays empty and the screen stays open.
        ProxyApi.cart(footBath(21));
        ProxyVerifyOrderActivity tooMany = openConfirm();
        waitForToast("生成订单失败：艾草足浴包 10袋装 库存不足");
        assertEquals("", text(tooMany, R.id.tv_order_total_money));
        assertFalse(tooMany.isFinishing());
        // With no confirmed order behind it, the confirm button only toasts and starts no screen.
        tap(tooMany, R.id.iv_confirm);
        waitForToast("提交订单失败：请先确认订单");
        assertNull(shadowOf(tooMany).getNextStartedActivity());

        ProxyApi.cart(footBath(1));
        ProxyVerifyOrderActivity once = openConfirm();
        waitUntil(() -> "59.00".equals(text(once, R.id.tv_order_total_money)));
        tap(once, R.id.iv_confirm);
        // The first tap creates the order and starts the payment screen, and a second tap on the
        // same confirm screen is refused. The SKU stock of 19 (20 − 1) shows that only one order
        // took stock.
        waitUntil(() -> shadowOf(once).peekNextStartedActivity() != null);
        tap(once, R.id.iv_confirm);
        waitForToast("提交订单失败：请先确认订单");
        assertEquals(19, ProxyApi.skuStock(2001, 3001));
    }

    @Test
    public void collectsByQrCode() throws Exception {
        long id = ProxyApi.unpaidOrder(footBath(1));
        ShopOrderDetailActivity pay = openPayment(id);
        // The decor view is what shown() searches, since the payment panel's parts are checked for
        // visibility rather than text.
        View screen = pay.getWindow().getDecorView();
        assertEquals("收款", text(pay, R.id.tv_action_title));
        assertEquals("待支付", text(pay, R.id.tv_order_pay_status));
        assertEquals("59.00", text(pay, R.id.tv_order_pay_money));
        waitForRows(pay.findViewById(R.id.rv_shop_list), 1);

        // Choosing QR collection opens the create panel and hides the scan button; creating a code
        // before a payment method is picked only toasts.
        tap(pay, R.id.btn_create_qr);
        assertTrue(shown(screen, R.id.ll_pay_create));
        assertFalse(shown(screen, R.id.iv_scan));
        tap(pay, R.id.btn_create_qrcode);
        waitForToast("请选择支付方式！");
        // Picking WeChat and creating asks for confirmation in a dialog, and only the dialog's
        // confirm sends the request.
        tap(pay, R.id.ll_wxpay);
        tap(pay, R.id.btn_create_qrcode);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确认使用微信支付吗?", text(ask.getWindow().getDecorView(), R.id.tv_tip_message));
        ask.findViewById(R.id.tv_confirm).performClick();

        ImageView qr = pay.findViewById(R.id.iv_qr_code);
        // The code image arrives asynchronously; it is checked to be 300 pixels wide, and the
        // create button is gone once the image shows.
        waitUntil(() -> qr.getDrawable() instanceof BitmapDrawable);
        Bitmap image = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        assertEquals(300, image.getWidth());
        assertFalse(shown(screen, R.id.btn_create_qrcode));

        // the image encodes the payment request; the billing stand-in leaves the order unpaid
        JsonObject order = ProxyApi.order(id);
        // The stored paymentQrCode is a PNG data URL whose decoded text must name the order
        // number, WECHAT and the 59.00 amount. The order records WECHAT as its method while
        // staying at status 1 and unpaid.
        String request = decodeQr(order.get("paymentQrCode").getAsString());
        assertTrue(request, request.contains(order.get("orderNo").getAsString()));
        assertTrue(request, request.contains("WECHAT"));
        assertTrue(request, request.contains("59.00"));
        assertEquals("WECHAT", order.get("paymentMethod").getAsString());
        assertEquals(1, order.get("status").getAsInt());
        assertEquals(0, order.get("isPayed").getAsInt());

        // opened again, the screen shows that code instead of offering a new one
        ShopOrderDetailActivity reopened = openPayment(id);
        ImageView shownAgain = reopened.findViewById(R.id.iv_qr_code);
        waitUntil(() -> shownAgain.getDrawable() instanceof BitmapDrawable);
        assertFalse(shown(reopened.getWindow().getDecorView(), R.id.btn_create_qr));
        assertFalse(shown(reopened.getWindow().getDecorView(), R.id.btn_create_qrcode));
    }

    /**
     * After the scan dialog's btn_sure, the 18-digit pay code goes through the scan screen. The
     * answer payResult "2" opens the result screen and finishes the payment screen, and the order
     * reads status 4.
     */
    @Test
    public void collectsByScanningThePayCodeThenRequeriesTheResult() {
        long id = ProxyApi.unpaidOrder(footBath(1));
        ShopOrderDetailActivity pay = openPayment(id);

        tap(pay, R.id.iv_scan);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        ProxyScreens.scan(pay, "134567890123456789");

        waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent result = shadowOf(pay).getNextStartedActivity();
        assertEquals(QueryOrderActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("2", result.getStringExtra("payResult"));
        assertTrue(pay.isFinishing());
        assertEquals(4, ProxyApi.status(id));

        // The result screen, started from that intent, offers a re-query. Once the server marks
        // the order paid, a query shows success, hides the button, and the order reads status 5.
        QueryOrderActivity query = start(QueryOrderActivity.class, result);
        assertEquals("支付中,请稍后查询", text(query, R.id.tv_pay_result));
        assertTrue(shown(query.getWindow().getDecorView(), R.id.btn_query));

        server.markOrderPaid(id);
        tap(query, R.id.btn_query);
        waitUntil(() -> "支付成功".equals(text(query, R.id.tv_pay_result)));
        assertFalse(shown(query.getWindow().getDecorView(), R.id.btn_query));
        assertEquals(5, ProxyApi.status(id));
    }

    /** The result screen's text and re-query button for each payment status 1 to 6, and for none. */
    @Test
    public void resultScreenShowsEachPaymentStatus() {
        // Each pair is a payResult extra and the text expected for it; an empty result shows the
        // same text as "3".
        String[][] cases = {
                {"1", "支付成功"}, {"2", "支付中,请稍后查询"}, {"3", "支付失败"}, {"4", "订单已关闭"},
                {"5", "订单已撤销"}, {"6", "订单不存在"}, {"", "支付失败"}};
        for (String[] c : cases) {
            Intent intent = new Intent(ProxyScreens.host(), QueryOrderActivity.class)
                    .putExtra("payResult", c[0]).putExtra("orderNo", "SO1").putExtra("orderId", "1");
            QueryOrderActivity screen = start(QueryOrderActivity.class, intent);
            assertEquals(c[0], c[1], text(screen, R.id.tv_pay_result));
            // Only payResult "2" leaves the re-query button visible; c[0] is the assertion
            // message, so a failure names its case.
            assertEquals(c[0], "2".equals(c[0]), shown(screen.getWindow().getDecorView(), R.id.btn_query));
        }

        // re-queried from the server: a paying order that was then closed, and an unknown order
        long id = ProxyApi.unpaidOrder(footBath(1));
        String orderNo = ProxyApi.order(id).get("orderNo").getAsString();
        // A scanned pay code puts the order into the "2" state and it is then cancelled, so a
        // re-query must report it closed even though the screen was opened with "2".
        assertEquals("2", ProxyApi.scanPayCode(id, "134567890123456789"));
        ProxyApi.cancel(id);
        QueryOrderActivity closed = start(QueryOrderActivity.class, new Intent(ProxyScreens.host(), QueryOrderActivity.class)
                .putExtra("payResult", "2").putExtra("orderNo", orderNo).putExtra("orderId", String.valueOf(id)));
        tap(closed, R.id.btn_query);
        waitUntil(() -> "订单已关闭".equals(text(closed, R.id.tv_pay_result)));

        // An order number and id the server does not know come back with the not-exist text.
        QueryOrderActivity unknown = start(QueryOrderActivity.class, new Intent(ProxyScreens.host(), QueryOrderActivity.class)
                .putExtra("payResult", "2").putExtra("orderNo", "SO404").putExtra("orderId", "404"));
        tap(unknown, R.id.btn_query);
        waitUntil(() -> "订单不存在".equals(text(unknown, R.id.tv_pay_result)));
    }

    /** A closed order can be paid neither by QR code nor by pay code; an empty pay code is not sent. */
    @Test
    public void paymentRefusedForAClosedOrder() {
        // The payment screen is opened first and the order cancelled after, so the screen still
        // offers payment for an order the server has closed.
        long id = ProxyApi.unpaidOrder(footBath(1));
        ShopOrderDetailActivity pay = openPayment(id);
        ProxyApi.cancel(id);

        tap(pay, R.id.iv_scan);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        // An empty scan result is turned away on the device with a toast.
        ProxyScreens.scan(pay, "");
        waitForToast("请展示正确的二维码");

        // The second scan confirms no dialog. The server refuses the code for the closed order,
        // and the screen shows its error tip and stays open.
        tap(pay, R.id.iv_scan);
        ProxyScreens.scan(pay, "134567890123456789");
        waitForToast("订单已关闭");
        assertTrue(shown(pay.getWindow().getDecorView(), R.id.tv_error_tips));
        assertFalse(pay.isFinishing());

        // Reopened, the order shows 失败. An Alipay QR request is refused because the order is not
        // awaiting payment, and its status stays at 6.
        ShopOrderDetailActivity again = openPayment(id);
        assertEquals("失败", text(again, R.id.tv_order_pay_status));
        tap(again, R.id.btn_create_qr);
        tap(again, R.id.ll_alipay);
        tap(again, R.id.btn_create_qrcode);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确认使用支付宝支付吗?", text(ask.getWindow().getDecorView(), R.id.tv_tip_message));
        ask.findViewById(R.id.tv_confirm).performClick();
        waitForToast("二维码获取失败：订单不是待支付状态");
        assertEquals(6, ProxyApi.status(id));
    }
}
