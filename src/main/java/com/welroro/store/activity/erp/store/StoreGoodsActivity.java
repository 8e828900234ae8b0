/*
 * Hosts the store goods screen: a tabbed ViewPager fed by StorePagerAdapter, a back button, two
 * purchase-order buttons and a verification-record link. onInitView binds the views and listeners,
 * attaches the pager, then calls getUserPermissionsSuccess. That method hides both purchase-order
 * buttons and shows each again only when menu 426 in the global permission data lists its
 * permission id. The StoreGoodsView callbacks here are empty, so page results reaching this
 * activity change nothing; the lists load inside the StoreFragment pages.
 */
package com.welroro.store.activity.erp.store;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.welroro.store.R;
import com.welroro.store.activity.erp.inventory.InventoryActivity;
import com.welroro.store.activity.erp.select.VerificationRecordActivity;
import com.welroro.store.activity.erp.stock.StockGoodsOrderActivity;
import com.welroro.store.bean.StoreInfoPagePackageResponse;
import com.welroro.store.bean.StoreInfoPageSingleResponse;
import com.welroro.store.config.GlobalData;
import com.welroro.store.fragment.home.bean.HomeBaseBean.HomeBaseBean;
import com.obdator.lib.mvp.activity.BaseMvpActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class StoreGoodsActivity extends BaseMvpActivity<StoreGoodsPresenter> implements View.OnClickListener, StoreGoodsView {



    /**
     * Keeps the visibility set by the layout unless permission 296 makes it visible;
     * getUserPermissionsSuccess never hides it.
     */
    private TextView tvVerificationRecord;
    TextView btnPurchaseOrder;  // 采购单
    TextView btnSubmitPurchaseOrder; // 提交采购单



    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_goods_store;
    }

    @Override
    protected void onInitView() {
        tvVerificationRecord = findViewById(R.id.tv_verification_record);
        btnPurchaseOrder = findViewById(R.id.btn_purchase_order);
        btnSubmitPurchaseOrder = findViewById(R.id.btn_submit_purchase_order);



        findViewById(R.id.iv_back).setOnClickListener(this);
        btnPurchaseOrder.setOnClickListener(this);
        btnSubmitPurchaseOrder.setOnClickListener(this);

        ViewPager viewPager = findViewById(R.id.view_pager);
        TabLayout tabs = findViewById(R.id.tabLayout);
        StorePagerAdapter sectionsPagerAdapter = new StorePagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(sectionsPagerAdapter);
        // setupWithViewPager takes the tab titles from the adapter's getPageTitle, so the tab
        // order follows the adapter's page order.
        tabs.setupWithViewPager(viewPager);

        tvVerificationRecord.setOnClickListener((View view)->{
            startActivity(new Intent(this, VerificationRecordActivity.class));
        });

        // Must run after the buttons are looked up above, since it changes their visibility.
        getUserPermissionsSuccess();
    }

    @Override
    public void onClick(View v) {
        // Handles only the three views registered with this listener; the verification link has
        // its own lambda.
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_purchase_order) {
            // 采购单
            StockGoodsOrderActivity.jump(this,false);
        } else if (id == R.id.btn_submit_purchase_order) {
            // 提交采购单
            Intent intent = new Intent(this, InventoryActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected StoreGoodsPresenter createPresenter() {
        return new StoreGoodsPresenter();
    }


    // 实现回调方法
    @Override
    public void singleStoreInfoPageSuccess(StoreInfoPageSingleResponse response) {

    }

    @Override
    public void singleStoreInfoPageFailed() {

    }

    @Override
    public void packageStoreInfoPageSuccess(StoreInfoPagePackageResponse response) {

    }

    @Override
    public void packageStoreInfoPageFailed() {

    }
    /**
     * Both buttons are hidden first, so each stays hidden unless its permission id is found, and
     * an empty permission list returns with both hidden. Ids other than 288, 287 and 296 are
     * ignored, and a duplicate id only sets VISIBLE again.
     */
    public void getUserPermissionsSuccess() {
        // 1. 从GlobalData获取权限数据列表
        List<HomeBaseBean.DataDTO> permissionData = GlobalData.getInstance().getPermissionData();
        btnPurchaseOrder.setVisibility(View.GONE);
        btnSubmitPurchaseOrder.setVisibility(View.GONE);
        // 2. 权限数据为空时直接返回
        if (permissionData.isEmpty()) {
            return;
        }
        // 3. 遍历权限数据（DataDTO列表）
        for (HomeBaseBean.DataDTO item : permissionData) {
            if(item.getMenuId() == 426){
                // 4. 遍历权限子菜单（MenuPermissionsDTO列表）
                for (HomeBaseBean.DataDTO.MenuPermissionsDTO menuPermission : item.getMenuPermissions()) {
                    switch (menuPermission.getMenuPermissionId()) {
                        case 288: // 采购单权限
                            btnPurchaseOrder.setVisibility(View.VISIBLE);
                            break;
                        case 287:
                            btnSubmitPurchaseOrder.setVisibility(View.VISIBLE);
                            break;
                        case 296:
                            tvVerificationRecord.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
        }
    }

}
