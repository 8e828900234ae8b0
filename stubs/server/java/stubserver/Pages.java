// Stand-in for the shop app's backend (written from the app's calls, not from any real server):
// what the app loads outside the JSON API – the store-data and member web pages (WebViews that
// get the token through JS getToken(t), the member page also getUserId(id)), the privacy policy
// page, images under the image prefix (small solid-colour PNGs), the update apk, and the
// upgrade to the device-notice WebSocket.
package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class Pages {
    static final String APK_PATH = "download/instrument_merchant.apk";

    private Pages() {
    }

    static void register(StubServer s) {
        s.open("GET", "store", r -> html(STORE_PAGE));
        s.open("GET", "member", r -> html(MEMBER_PAGE));
        s.open("GET", "privacy_policy", r -> html(PRIVACY_PAGE));
        s.open("GET", APK_PATH, r -> apk(s));
        s.openPrefix("GET", StubServer.IMAGE_PREFIX + "/", r -> image(r.path));
        s.openPrefix("GET", StubServer.WEBSOCKET_PREFIX, r -> {
            String id = r.path.substring(StubServer.WEBSOCKET_PREFIX.length());
            if (id.isEmpty() || id.contains("/")) return new MockResponse().setResponseCode(404);
            return s.sockets.upgrade(id);
        });
    }

    /** An image path as the app would load it: absolute stays, a relative one ("/...") gets the image prefix. */
    static String absolute(StubServer s, String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) return path;
        return s.imageBaseUrl() + path;
    }

    private static MockResponse html(String page) {
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html;charset=UTF-8").setBody(page);
    }

    /** A solid PNG whose colour follows from the path; banners are wide, everything else square. */
    static MockResponse image(String path) {
        boolean wide = path.contains("banner");
        int w = wide ? 750 : 200, h = wide ? 300 : 200;
        int hash = path.hashCode();
        Color c = Color.getHSBColor(((hash >>> 8) & 0xff) / 255f, 0.45f, 0.85f);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(c);
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png")
                .setBody(new Buffer().write(out.toByteArray()));
    }

    /** A small zip file standing for the update package, tagged with the current version record. */
    private static MockResponse apk(StubServer s) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            String v = "versionCode=" + Json.s(s.state.cfg("version"), "versionCode")
                    + "\nversionName=" + Json.s(s.state.cfg("version"), "merchantVersion") + "\n";
            zip.write(v.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/vnd.android.package-archive")
                .setHeader("Content-Disposition", "attachment; filename=\"instrument_merchant.apk\"")
                .setBody(new Buffer().write(bytes.toByteArray()));
    }

    private static final String STORE_PAGE = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>门店数据</title></head>\n"
            + "<body><h2>门店数据</h2><p>token: <span id=\"token\">(none)</span></p>\n"
            + "<script>\nfunction getToken(t) { document.getElementById('token').textContent = t; window.receivedToken = t; }\n</script>\n"
            + "</body></html>\n";

    private static final String MEMBER_PAGE = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>月度汇总</title></head>\n"
            + "<body><h2>月度汇总</h2><p>token: <span id=\"token\">(none)</span></p><p>userId: <span id=\"userId\">(none)</span></p>\n"
            + "<script>\nfunction getToken(t) { document.getElementById('token').textContent = t; window.receivedToken = t; }\n"
            + "function getUserId(id) { document.getElementById('userId').textContent = id; window.receivedUserId = id; }\n</script>\n"
            + "</body></html>\n";

    private static final String PRIVACY_PAGE = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>隐私政策</title></head>\n"
            + "<body><h2>隐私政策</h2>"
            + "<p>本应用为门店经营者提供会员、设备、订单与库存管理服务。为此我们会处理您的手机号码、门店信息、身份证号（子账号登记时）"
            + "以及您录入的会员信息和收货地址，仅用于提供上述服务。</p>"
            + "<p>我们不会向第三方出售您的个人信息。您可以在“设置-账户安全”中申请注销账号。</p>"
            + "</body></html>\n";
}
