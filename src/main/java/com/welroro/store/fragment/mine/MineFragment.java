/*
 * Builds the mine tab: it binds its views, shows or hides each entry according to the permission
 * menu ids held in GlobalData, and opens the matching activity when an entry is clicked. Name,
 * referral code and shop names are read from GlobalData when the tab becomes visible, and the
 * version label comes from the package manager. A successful logout response clears the stored
 * token and the main user fields, then replaces the host activity with the login screen.
 */
package com.welroro.store.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.welroro.store.R;
import com.welroro.store.activity.conditioning.records.RecordsActivity;
import com.welroro.store.activity.erp.store.StoreGoodsActivity;
import com.welroro.store.activity.erp2.shop.ShopOrderActivity;
import com.welroro.store.activity.login.LoginActivity;
import com.welroro.store.activity.member.MemberDataActivity;
import com.welroro.store.activity.setting.MoreSettingActivity;
import com.welroro.store.activity.subcode.SubCodeListActivity;
import com.welroro.store.bean.LoginResponse;
import com.welroro.store.config.GlobalData;
import com.welroro.store.fragment.home.bean.HomeBaseBean.HomeBaseBean;
import com.welroro.store.utils.StringUtils;
import com.welroro.store.utils.VersionUtil;
import com.obdator.lib.basis.utils.SpUtil;
import com.obdator.lib.mvp.fragment.BaseMvpFragment;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.List;

/**
 * 我的
 */
public class MineFragment extends BaseMvpFragment<MineFPresenter> implements MineFView, View.OnClickListener {

    /**
     * These views are bound in onInitView; setUserVisibleHint checks them for null because it can
     * run before the view exists.
     */
    private TextView tvMeName;
    private TextView tvMeShopName;
    private TextView tvMeNameId;
    private TextView versionIdName;
    /**
     * The whole order area is shown only with menu id 427; the two order entries inside it are
     * toggled separately.
     */
    LinearLayout llRootOrder;
    FrameLayout llCardOrder;
    FrameLayout llAccessoryOrder;
    LinearLayout llMemberData;
    LinearLayout llSubManager;
    /**
     * Separator between the card and accessory order entries, shown only when both are present.
     */
    View viewLine;

    @Override
    protected void onInitView(View view, Bundle savedInstanceState) {
        tvMeName = view.findViewById(R.id.mine_name);
        tvMeShopName = view.findViewById(R.id.mine_shop_name);
        tvMeNameId = view.findViewById(R.id.tv_mine_id);
        versionIdName = view.findViewById(R.id.tv_vission);

        //订单区域
        llRootOrder = view.findViewById(R.id.ll_root_order);
        //子账号管理
        llSubManager = view.findViewById(R.id.ll_add_sub_code);
        //服卡订单
        llCardOrder = view.findViewById(R.id.ll_card_order);
        //配件订单
        llAccessoryOrder = view.findViewById(R.id.ll_accessory_order);
        //会员数据
        llMemberData = view.findViewById(R.id.ll_member_data);
        llMemberData.setOnClickListener(this);
        view.findViewById(R.id.ll_order_record).setOnClickListener(this);
        view.findViewById(R.id.ll_vission).setOnClickListener(this);
        view.findViewById(R.id.ll_more_setting).setOnClickListener(this);
        view.findViewById(R.id.ll_add_sub_code).setOnClickListener(this);
        viewLine = view.findViewById(R.id.view);
        llCardOrder.setOnClickListener(this);
        llAccessoryOrder.setOnClickListener(this);
        llSubManager.setOnClickListener(this);

        //版本名称
        getVissionName();
        //下拉刷新
        SmartRefreshLayout smartRefreshLayout = view.findViewById(R.id.refreshLayout);
        //刷新头
        ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());

        smartRefreshLayout.setRefreshHeader(classicsHeader);
        ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
        smartRefreshLayout.setRefreshFooter(classicsFooter);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            //处理页面
            getUserPermissionsSuccess();
            getVissionName();
            // Ends the refresh animation after 1000 ms; the rebuild above reads only GlobalData
            // and the package manager, so nothing waits on the network.
            refreshLayout.finishRefresh(1000);
        });
        //页面二维码。
        view.findViewById(R.id.iv_qr_code).setOnClickListener(v -> {
            //跳转到二维码页面
            startActivity(new Intent(getActivity(), QRCodeActivity.class));
        });
        //设置用户权限
        getUserPermissionsSuccess();
    }

    /**
     * Refreshes the header text each time the tab becomes visible, showing what HomeFragment's
     * user info callback last stored in GlobalData.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (tvMeName != null) {
                //设置名称
                tvMeName.setText(StringUtils.desensitizePhoneNumber(GlobalData.getInstance().getUserName()));
            }
            if (tvMeNameId != null) {
                //设置推荐码
                tvMeNameId.setText(GlobalData.getInstance().getReferralCode());
            }
            if (tvMeShopName != null) {
                tvMeShopName.setText(GlobalData.getInstance().getShopNames());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Each listed id opens one destination; ids not listed fall through without action.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_member_data:
                //会员数据
                startActivity(new Intent(getContext(), MemberDataActivity.class));
                break;
            case R.id.ll_card_order:
                //服卡订单
                ShopOrderActivity.jump(getActivity());
                break;
            case R.id.ll_accessory_order:
                //配件订单
                startActivity(new Intent(getContext(), StoreGoodsActivity.class));
                break;
            case R.id.ll_order_record:
                RecordsActivity.jump(getActivity(), 0, "");
                break;
            case R.id.ll_vission:
                //版本更新。
                new VersionUtil().getVersionInfo(requireActivity());
                break;
            case R.id.ll_more_setting:
                //更多设置
                startActivity(new Intent(getContext(), MoreSettingActivity.class));
                break;
            case R.id.ll_add_sub_code:
                //子账号管理
                startActivity(new Intent(getContext(), SubCodeListActivity.class));
                break;
        }
    }


    /**
     * Any failure, including a null activity when detached, is caught and logged, leaving the
     * label as it was.
     */
    public void getVissionName() {
        try {
            String packageVersionName = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
            versionIdName.setText("当前版本：" + packageVersionName);
        } catch (Exception e) {
            Log.e("VersionInfo", "Failed to get package info", e);
        }

    }

    @Override
    protected MineFPresenter createPresenter() {
        return new MineFPresenter();
    }

    /**
     * With a success response but no attached activity, the else branch runs and shows the failure
     * toast with the server message.
     */
    @Override
    public void cdSuccess(LoginResponse loginResponse) {
        FragmentActivity activity = getActivity();
        if (loginResponse.isSuccess() && activity != null) {
            //清空数据
            SpUtil.getInstance().put("Authorization", "");
            //清空数据。
            GlobalData.getInstance().setUserName("");
            // Only the user name, shop names, user id and referral code are reset here with the
            // token; other GlobalData fields such as owner id keep their values until the next
            // user info response.
            GlobalData.getInstance().setShopNames("");
            GlobalData.getInstance().setUserId(0L);
            GlobalData.getInstance().setReferralCode("");//我的id
            //退出清空数据
            Intent intent = new Intent(activity, LoginActivity.class);
            // The login screen is started first, then the host activity finishes so the back key
            // does not return to it.
            activity.startActivity(intent);
            activity.finish();
        } else {
            XToastUtils.info("退出失败：" + loginResponse.getMsg());
        }
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * 动态获取 用户拥有的权限
     */
    public void getUserPermissionsSuccess() {
        // Precondition: the permission list must be non-null. Each entry's menu id sets one flag,
        // and unknown ids are ignored.
        List<HomeBaseBean.DataDTO> dataDTOS = GlobalData.getInstance().getPermissionData();

        boolean memberData = false, cardOrder = false, accessoryOrder = false, rootOrder = false, subManager = false;
        //服卡订单与配件订单的数量，两者都有时显示分隔线
        int orderCount = 0;
        // orderCount counts matching entries, so ids 425 and 426 give 2 and show the separator,
        // while 425 alone gives 1 and hides it. A repeated 425 entry also counts twice.
        for (HomeBaseBean.DataDTO dataDTO : dataDTOS) {
            int menuId2 = dataDTO.getMenuId();
            switch (menuId2) {
                case 431:
                    memberData = true;
                    break;
                case 425:
                    //服卡订单
                    cardOrder = true;
                    orderCount++;
                    break;
                case 426:
                    //配件订单
                    accessoryOrder = true;
                    orderCount++;
                    break;
                case 427:
                    //查看跟用户订单
                    rootOrder = true;
                    break;
                case 428:
                    //获取子账号管理
                    subManager = true;
                    break;
            }
        }

        //根据获取到的权限显示对应入口
        if (memberData) {
            // Each entry is set both ways, so a permission removed since the last pass hides its
            // entry again.
            llMemberData.setVisibility(View.VISIBLE);
        } else {
            llMemberData.setVisibility(View.GONE);
        }
        if (cardOrder) {
            llCardOrder.setVisibility(View.VISIBLE);
        } else {
            llCardOrder.setVisibility(View.GONE);
        }
        if (accessoryOrder) {
            llAccessoryOrder.setVisibility(View.VISIBLE);
        } else {
            llAccessoryOrder.setVisibility(View.GONE);
        }
        // Menu id 427 hides or shows the whole order area regardless of the two order entries
        // inside it.
        if (rootOrder) {
            llRootOrder.setVisibility(View.VISIBLE);
        } else {
            llRootOrder.setVisibility(View.GONE);
        }

        if (orderCount == 2) {
            viewLine.setVisibility(View.VISIBLE);
        } else {
            viewLine.setVisibility(View.GONE);
        }
        // The sub-account entry follows menu id 428; its click opens SubCodeListActivity.
        if (subManager) {
            llSubManager.setVisibility(View.VISIBLE);
        } else {
            llSubManager.setVisibility(View.GONE);
        }
    }

}
