package com.welroro.store.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.activity.erp2.select.ProxySelectGoodsActivity;
import com.welroro.store.support.Screen;
import com.welroro.store.support.StoreTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J35-J37: picking goods for a member, the scan into the cart, the member's cart. */
@RunWith(RobolectricTestRunner.class)
public class ProxyGoodsJobTest extends StoreTestBase {

    @Test
    public void picksASkuIntoTheMembersCart() {
        signInAsOwner();
        Activity host = ProxyScreens.host();
        ProxySelectGoodsActivity.jump(host, 20001L, "13900000001");
        ProxySelectGoodsActivity select = (ProxySelectGoodsActivity) startNext(host);
        settle();
        System.out.println(Screen.describe(select));
    }
}
