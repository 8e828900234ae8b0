/*
 * Checks the Mine tab's entries and the settings screens reached from it, mostly by starting each
 * activity directly and reading its views. Intents the app asks to start are caught with
 * nextStarted, while start and startNext build activities whose screens must be read. The QR test
 * decodes the generated code with ZXing, and the update test changes the server's advertised
 * version between two taps to compare the up-to-date and newer cases.
 */
package com.welroro.store.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.welroro.store.R;
import com.welroro.store.activity.erp.address.AddressListActivity;
import com.welroro.store.activity.home.HomeActivity;
import com.welroro.store.activity.home.IDCardActivity;
import com.welroro.store.activity.setting.AboutUsActivity;
import com.welroro.store.activity.setting.ContactUsActivity;
import com.welroro.store.activity.setting.InformationCollectionActivity;
import com.welroro.store.activity.setting.MoreSettingActivity;
import com.welroro.store.activity.setting.PrivacyAgreementActivity;
import com.welroro.store.activity.setting.ThirdPartyActivity;
import com.welroro.store.config.GlobalData;
import com.welroro.store.fragment.mine.QRCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The Mine tab and the settings pages it leads to. */
@RunWith(RobolectricTestRunner.class)
public class MineAndSettingsTest extends HomeTestBase {

    @Test
    public void shopQrCodeCarriesTheReferralLink() throws Exception {
        HomeActivity home = openHome(OWNER_PHONE, OWNER_PASSWORD);
        View mine = mineTab(home);
        mine.findViewById(R.id.iv_qr_code).performClick();
        // startNext builds the QRCodeActivity the tap asked for, so its generated bitmap can be
        // read.
        QRCodeActivity qr = (QRCodeActivity) startNext(home);
        Bitmap bitmap = ((BitmapDrawable) qr.<ImageView>findViewById(R.id.iv_qr).getDrawable()).getBitmap();
        // Copies every pixel as an ARGB int, row by row with a stride of one row width, the layout
        // RGBLuminanceSource expects.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // HybridBinarizer turns luminance into black and white and MultiFormatReader tries its
        // supported formats; decode throws if no code is found, failing the test.
        String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        // The decoded link ends with the shop code that the Mine tab shows.
        assertEquals("https://shop.example/mall4cloud/?id=HY8K2Q", text);
    }

    @Test
    public void manualUpdateCheckOffersANewerVersionNeverForcedAndAboutShowsItsNotes() {
        HomeActivity home = openHome(OWNER_PHONE, OWNER_PASSWORD);
        // Waiting for the version notes means home's automatic check has answered, so its result
        // cannot be mistaken for the manual check's.
        waitUntil(() -> "修复已知问题，提升稳定性。".equals(GlobalData.getInstance().getVersionMsg()));
        View mine = mineTab(home);
        tap(mine, "当前版本：0.2.3");
        // With the server at the installed version, settle leaves time for a reply before
        // asserting that no dialog came.
        settle();
        assertNull("up to date: nothing to offer", updateOffer());

        // Version code 24 with flag "1", the value the automatic-update test uses to force an
        // update; the manual check still offers 以后再说.
        server.setVersion(24, "0.2.4", "1");
        tap(mine, "当前版本：0.2.3");
        waitUntil(() -> updateOffer() != null);
        Dialog offer = updateOffer();
        List<String> shown = texts(offer.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("发现新版本 0.2.4", "以后再说", "立即升级")));
        tap(offer.getWindow().getDecorView(), "以后再说");
        assertFalse(offer.isShowing());

        // The notes fetched by the version check show on the About page.
        AboutUsActivity about = start(AboutUsActivity.class);
        assertEquals("修复已知问题，提升稳定性。", about.<TextView>findViewById(R.id.tv_version_content).getText().toString());
    }

    @Test
    public void contactUsDialsTheNumberShown() {
        ContactUsActivity contact = start(ContactUsActivity.class);
        // Tapping the shown number asks for a dial intent, which is caught rather than launched.
        tap(contact.getWindow().getDecorView(), "400-800-8000");
        Intent dial = nextStarted(contact);
        // ACTION_DIAL only opens the dialer with the number filled in; no call is placed.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-8000", dial.getDataString());
    }

    @Test
    public void privacyPolicyCollectionListWithItsLinksAndThirdParties() {
        signInAsOwner();
        PrivacyAgreementActivity policy = start(PrivacyAgreementActivity.class);
        assertEquals(server.privacyUrl(), shadowOf(policy.<WebView>findViewById(R.id.webView)).getLastLoadedUrl());

        InformationCollectionActivity collection = start(InformationCollectionActivity.class);
        RecyclerView rows = collection.findViewById(R.id.recyclerView);
        // Four rows in all, but only the first three are checked for a link below.
        assertEquals(4, rows.getAdapter().getItemCount());
        Class<?>[] targets = {MoreSettingActivity.class, AddressListActivity.class, IDCardActivity.class};
        for (int i = 0; i < targets.length; i++) {
            // Copied to an effectively final local so the lambda can use it.
            int row = i;
            // RecyclerView binds only positions near the screen, so each row is scrolled to and
            // awaited before its view holder is read.
            rows.scrollToPosition(row);
            waitUntil(() -> rows.findViewHolderForAdapterPosition(row) != null);
            TextView link = rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_detail);
            assertEquals("收集详情:查看详情", link.getText().toString());
            Spanned text = (Spanned) link.getText();
            // performClick on the TextView does not reach a ClickableSpan, so the first span is
            // found and its onClick called directly; the span must cover exactly the 查看详情 part.
            ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
            assertEquals("查看详情", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
            spans[0].onClick(link);
            // Row i opens targets[i]: more settings, the address list, then the ID card page.
            assertEquals(targets[i].getName(), nextStarted(collection).getComponent().getClassName());
        }

        IDCardActivity idCard = start(IDCardActivity.class);
        // The ID number is shown masked, keeping only the first six and last four characters.
        assertEquals("440305********1234", idCard.<TextView>findViewById(R.id.tv_id_card).getText().toString());

        ThirdPartyActivity third = start(ThirdPartyActivity.class);
        assertTrue(third.<TextView>findViewById(R.id.tv_content).getText().toString().contains("一.第三方合作方清单"));
    }
}
