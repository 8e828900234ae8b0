/*
 * Lets the user choose what to count in an inventory check. Each of the two buttons stores a
 * product type in the shared GlobalData singleton and then opens SelectGoodsActivity. The type is
 * always stored before the jump.
 */
package com.welroro.store.activity.erp.inventory;

import com.welroro.store.R;
import com.welroro.store.activity.erp.select.SelectGoodsActivity;
import com.welroro.store.config.GlobalData;
import com.obdator.lib.mvp.activity.BaseActivity;

/**
 * 盘存
 */
public class InventoryActivity extends BaseActivity {

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_inventory;
    }

    @Override
    protected void onInitView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // 盘存商品
        findViewById(R.id.tv_goods).setOnClickListener(v -> {
            // Overwrites any type left in GlobalData by an earlier choice, and the value stays
            // there after this screen closes.
            GlobalData.getInstance().setProductType(2);
            SelectGoodsActivity.jump(this);
        });
        // 盘存其它
        findViewById(R.id.tv_other_goods).setOnClickListener(v -> {
            GlobalData.getInstance().setProductType(3);
            SelectGoodsActivity.jump(this);
        });
    }
}
