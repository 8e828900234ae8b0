package com.welroro.store.goods;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.helper.GsonHelper;
import com.welroro.store.bean.AddShoppingCarRequest;
import com.welroro.store.bean.BaseResponse;
import com.welroro.store.bean.ShopCarResponse;
import com.welroro.store.support.StoreTestBase;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Helpers of the goods and purchasing tests: form posts to the stand-in and reading list rows. */
abstract class GoodsTestBase extends StoreTestBase {

    /** A form POST through the app's own API client, answered on this thread. */
    static <T> T postForm(String path, Map<String, Object> form, Class<T> type) {
        try {
            String body = ApiManager.getInstance().getDefault().postForm(path, form).blockingFirst().string();
            return GsonHelper.GSON.fromJson(body, type);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Puts a line into the purchase cart as the SKU sheet does (type 1 = loss goods, 2 = normal). */
    static void addToCart(long productId, long skuId, int isPackage, int count, int type) {
        AddShoppingCarRequest request = new AddShoppingCarRequest();
        request.setIsChecked(1);
        request.setType(type);
        request.setProductId(String.valueOf(productId));
        if (isPackage == 0) {
            request.setProductSkuId(String.valueOf(skuId));
        }
        request.setIsPackage(isPackage);
        request.setCount(count);
        try {
            String body = ApiManager.getInstance().getDefault()
                    .post("mall4cloud_product/purchaseCart/savePurchaseCart", request).blockingFirst().string();
            if (!GsonHelper.GSON.fromJson(body, BaseResponse.class).isSuccess()) {
                throw new AssertionError(body);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The purchase cart as its screen loads it. */
    static ShopCarResponse.DataDTO cart(int type) {
        Map<String, Object> form = new HashMap<>();
        form.put("type", type);
        return postForm("mall4cloud_product/purchaseCart/getUserInfoCart", form, ShopCarResponse.class).getData();
    }

    /**
     * Like waitUntil, but lets the main looper's clock run too, for work the screens delay or
     * animate (pull-to-refresh started in code, count-downs).
     */
    static void waitWithClock(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the given screen asked for an activity of this type, and starts it. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        asked(from, type);
        return type.cast(startNext(from));
    }

    /** Waits until the given screen asked for an activity of this type (the request stays queued). */
    static void asked(Activity from, Class<? extends Activity> type) {
        waitUntil(() -> {
            Intent intent = shadowOf(from).peekNextStartedActivity();
            return intent != null && type.getName().equals(intent.getComponent().getClassName());
        });
    }

    /** Lets a second passing on the main clock, so a next tap is not taken for a double tap. */
    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The texts of one view in every row the list has laid out. */
    static List<String> column(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View cell = list.getChildAt(i).findViewById(id);
            out.add(cell == null ? null : ((TextView) cell).getText().toString());
        }
        return out;
    }

    static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("row " + position + " is not laid out");
        }
        return holder.itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
