package com.welroro.store.activity.scan;

import android.app.Activity;
import android.content.Intent;

import com.welroro.store.activity.order.recharge.RechargeOrderActivity;
import com.welroro.store.activity.order.shop.ShoppingActivity;
import com.welroro.store.utils.ScCodeUtils;
import com.xuexiang.xui.utils.XToastUtils;

/**
 * The home screen's scanner: it reads a member's code and opens that member's screen itself.
 */
public class ScanConditioningActivity extends ScanBaseActivity {

    public static void jump(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ScanConditioningActivity.class), requestCode);
    }

    @Override
    protected void onScanResult(String code) {
        // ScCodeUtils.isCarCode sorts codes by their prefix ("R=" 1, "H=" 2, anything else 3), and
        // the only screens the tree never opens, RechargeOrderActivity and ShoppingActivity, each
        // take a member's user id; so the text after the prefix is that id: "R=" (recharge) opens
        // the member's recharge orders, "H=" (huiyuan, member) the card shop for that member, and
        // any other code is not a member code, so scanning goes on.
        switch (ScCodeUtils.isCarCode(code)) {
            case 1:
                RechargeOrderActivity.jump(this, code.substring(2));
                finish();
                break;
            case 2:
                ShoppingActivity.jump(this, code.substring(2));
                finish();
                break;
            default:
                XToastUtils.error("请展示正确的二维码");
                break;
        }
    }
}
