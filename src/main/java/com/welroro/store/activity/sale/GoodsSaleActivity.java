/*
 * Menu screen offering customer and non-customer sales, where each button opens its own activity.
 * The permission list passed in the "flag" extra decides which buttons are made visible: id 279
 * shows the customer sale button, id 280 shows the non-customer one, and other ids are ignored.
 * When the view is set up, the status bar leaves full screen and switches to light mode.
 */
package com.welroro.store.activity.sale;

import android.view.View;

import com.welroro.store.R;
import com.welroro.store.activity.sale.customer_sale.CustomerSaleActivity;
import com.welroro.store.activity.sale.non_customer_sale.NonCustomerSaleActivity;
import com.welroro.store.fragment.home.bean.HomeBaseBean.HomeBaseBean;
import com.obdator.lib.mvp.activity.BaseActivity;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import java.util.ArrayList;

public class GoodsSaleActivity extends BaseActivity {



    @Override
    protected void onInitView() {
        StatusBarUtils.cancelFullScreen(this);
        StatusBarUtils.setStatusBarLightMode(this);
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        RoundButton customer_sale = findViewById(R.id.customer_sale);
        RoundButton non_customer_sale = findViewById(R.id.non_customer_sale);
        customer_sale.setOnClickListener(view -> CustomerSaleActivity.jump(GoodsSaleActivity.this));
        non_customer_sale.setOnClickListener(view -> NonCustomerSaleActivity.jump(GoodsSaleActivity.this));
        // The caller is expected to put an ArrayList of menu permission entries under the "flag"
        // extra.
        ArrayList<HomeBaseBean.DataDTO.MenuPermissionsDTO> menuPermissions = (ArrayList<HomeBaseBean.DataDTO.MenuPermissionsDTO>) getIntent().getSerializableExtra("flag");
        for (HomeBaseBean.DataDTO.MenuPermissionsDTO menuPermissionsDTO: menuPermissions){
            // A repeated id only sets the same visibility again, and an id with no matching case
            // passes through the switch with no effect.
            switch (menuPermissionsDTO.getMenuPermissionId()){
                case 279://客户销售
                    customer_sale.setVisibility(View.VISIBLE);
                    break;
                case 280://非客户销售
                    non_customer_sale.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_goods_sale;
    }

}
