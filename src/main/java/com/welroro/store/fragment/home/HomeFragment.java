/*
 * Builds the home tab as an MVP view: the layout is bound once, then the permission menu list held
 * in GlobalData decides which sections AddViewUtil adds to the root layout and which requests
 * HomeFPresenter makes. Each response comes back through a HomeFView callback. That callback fills
 * the matching section, stores user details in GlobalData or refreshes the banner images. Pull to
 * refresh and a successful delete both rebuild the page from the same permission list. Every
 * rebuild ends by requesting user info, whose callback also starts crash reporting once per
 * process.
 */
package com.welroro.store.fragment.home;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welroro.store.R;
import com.welroro.store.activity.scan.ScanConditioningActivity;
import com.welroro.store.bean.ConCdListRequest;
import com.welroro.store.bean.ConCdListResponse;
import com.welroro.store.bean.ConDeviceListRequest;
import com.welroro.store.bean.ConDeviceListResponse;
import com.welroro.store.bean.DeleteCondiResponse;
import com.welroro.store.bean.IndexImgResponse;
import com.welroro.store.bean.TdCditionRequest;
import com.welroro.store.bean.TdCditionResponse;
import com.welroro.store.bean.UserInfoResponse;
import com.welroro.store.config.GlobalData;
import com.welroro.store.fragment.home.bean.HomeBaseBean.HomeBaseBean;
import com.welroro.store.utils.StringUtils;
import com.welroro.store.utils.VersionUtil;
import com.welroro.store.utils.sdkinit.XBasicLibInit;
import com.obdator.lib.basis.InitUtil;
import com.obdator.lib.basis.utils.LogUtil;
import com.obdator.lib.mvp.fragment.BaseMvpFragment;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 首页
 */
public class HomeFragment extends BaseMvpFragment<HomeFPresenter> implements HomeFView {
    /**
     * The same list instance is handed to the banner adapter; indexImgSuccess clears and refills
     * it in place before calling setDatas.
     */
    private List<String> imgArrs = new ArrayList<>();//轮播图
    private BannerImageAdapter<String> bannerImageAdapter;
    private TextView homeName;
    /**
     * Created in initView, so every callback that adds sections relies on initView having run
     * first.
     */
    AddViewUtil addViewUtil;

    //是否显示门店数据
    boolean storeData = false;
    //是否显示设备数据
    boolean machineData = false;
    //是否显示新增设备
    boolean addMachineShow = false;

    /**
     * Besides creating the presenter, this makes the host activity's status bar translucent with
     * light mode styling.
     */
    @Override
    protected HomeFPresenter createPresenter() {
        StatusBarUtils.translucent(getActivity());
        StatusBarUtils.setStatusBarLightMode(getActivity());
        return new HomeFPresenter();
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * initView must come first, because it creates addViewUtil and the banner adapter that the
     * permission rebuild and the image callback use.
     */
    @Override
    protected void onInitView(View view, Bundle savedInstanceState) {
        initView(view);
        //请求轮播图数据
        getPresenter().getIndexImg();
        getUserPermissionsSuccess();
    }

    /**
     * Runs the home version check every time the fragment starts, so returning to the tab checks
     * again.
     */
    @Override
    public void onStart() {
        super.onStart();
        //判断版本信息
        new VersionUtil().getHomeVersionInfo(getContext());
    }

    private void initView(View view) {
        //下拉刷新
        SmartRefreshLayout smartRefreshLayout = view.findViewById(R.id.refreshLayout);
        //刷新头
        ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());
        smartRefreshLayout.setRefreshHeader(classicsHeader);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            //处理页面
            getUserPermissionsSuccess();
            //判断版本信息
            new VersionUtil().getHomeVersionInfo(getContext());
            // Closes the refresh header after 1000 ms, whatever the requests started above return.
            refreshLayout.finishRefresh(1000);
        });
        LinearLayout rootView = view.findViewById(R.id.ll_rootView);
        // Dynamic sections are added to and cleared from ll_rootView through this helper.
        addViewUtil = new AddViewUtil(getContext(), rootView);
        //大商家扫码。
        TextView iv_scan = view.findViewById(R.id.iv_scan);
        //用户名
        homeName = view.findViewById(R.id.home_name);
        //轮播图展示
        Banner banner = view.findViewById(R.id.main_banner);
        iv_scan.setOnClickListener(v -> {
            ScanConditioningActivity.jump(getActivity(), 1001);
        });

        //设置轮播图的适配器
        banner.setAdapter(bannerImageAdapter = new HomeBannerImageAdapter(imgArrs));
        banner.isAutoLoop(true);//自动轮播
        banner.setIndicator(new CircleIndicator(getContext()));//设置圆形指示器
        banner.setScrollBarFadeDuration(1000);
        banner.setIndicatorSelectedColor(Color.GREEN);//选中颜色
        // The adapter may start with an empty imgArrs; images appear once indexImgSuccess supplies
        // URLs.
        banner.start();//启动轮播图
    }


    /**
     * On success with a non-empty list, the new URLs replace the old ones in order. A null or
     * empty list keeps the current images, and a failed response only shows a toast with the
     * server message.
     */
    @Override
    public void indexImgSuccess(IndexImgResponse indexImgResponse) {
        if (indexImgResponse.isSuccess()) {
            List<IndexImgResponse.DataBean> dataList = indexImgResponse.getData();
            if (indexImgResponse.getData() != null) {
                if (dataList.size() > 0) {
                    imgArrs.clear();
                    for (int i = 0; i < dataList.size(); i++) {
                        String imgUrl = dataList.get(i).getImgUrl();
                        imgArrs.add(imgUrl);
                    }

                    //更新适配器中的数据
                    bannerImageAdapter.setDatas(imgArrs);
                }
            }

        } else {
            XToastUtils.info("轮播图获取失败：" + indexImgResponse.getMsg());
        }
    }

    /**
     * Hands the response data straight to the store data section; it is requested only when menu
     * id 422 was present.
     */
    @Override
    public void cdSuccess(TdCditionResponse tdCditionResponse) {
        addViewUtil.addShopData(tdCditionResponse.getData());
    }

    /**
     * Reached after setData requested the conditioning list because menu id 421 was present
     * without 419 or 420; the presenter is passed along with the list.
     */
    @Override
    public void conListSuccess(ConCdListResponse conListResponse) {
        //获取计划
        addViewUtil.addPlanTitle(conListResponse.getData().getList(), getPresenter());
    }

    /**
     * Adds the device section only for a successful response with data; addMachineShow is whatever
     * the last setData derived from menu id 416.
     */
    @Override
    public void conDeviceListSuccess(ConDeviceListResponse conDeviceListResponse) {
        if (conDeviceListResponse.isSuccess()) {
            if (conDeviceListResponse.getData() != null) {
                List<ConDeviceListResponse.DataBean.ListBean> listBean = conDeviceListResponse.getData().getList();
                //设备分类
                addViewUtil.addShopMachine(listBean, addMachineShow);
            }
        }
    }

    /**
     * Copies the user fields into GlobalData for other screens. The name label is set only when
     * the name is non-empty, yet GlobalData takes the name either way.
     */
    @Override
    public void getUserInfoSuccess(UserInfoResponse userInfoResponse) {
        if (userInfoResponse.isSuccess()) {
            if (userInfoResponse.getData()!=null){
                if (!TextUtils.isEmpty(userInfoResponse.getData().getUserName()))
                homeName.setText(StringUtils.desensitizePhoneNumber(userInfoResponse.getData().getUserName()));
                GlobalData.getInstance().setUserName(userInfoResponse.getData().getUserName());
                GlobalData.getInstance().setUserId(userInfoResponse.getData().getUserId());
                GlobalData.getInstance().setReferralCode(userInfoResponse.getData().getReferralCode());//我的id
                GlobalData.getInstance().setShopNames(userInfoResponse.getData().getShopNames());
                //设置身份证
                GlobalData.getInstance().setIDCard(userInfoResponse.getData().getIdCard());
                //设置是否实名
                GlobalData.getInstance().setIsShow(userInfoResponse.getData().getIsShow());
                Integer isSubAccount = userInfoResponse.getData().getIsSubAccount();
                // The null check avoids unboxing a missing flag. Value 1 marks a sub account,
                // whose owner id comes from storeOwnerId together with franchise type and superior
                // phone; any other value makes the user its own owner.
                if (isSubAccount!=null&&isSubAccount==1){
                    //设置id
                    GlobalData.getInstance().setOwnerId(userInfoResponse.getData().getStoreOwnerId());
                    GlobalData.getInstance().setFranchiseType(userInfoResponse.getData().getFranchiseType());
                    GlobalData.getInstance().setSuperiorPhone(userInfoResponse.getData().getSuperiorPhone());
                } else {
                    GlobalData.getInstance().setOwnerId(userInfoResponse.getData().getUserId());
                }
                GlobalData.getInstance().setIsSubAccount(userInfoResponse.getData().getIsSubAccount());

            }
        }
        // Called whether or not the response succeeded, so crash reporting starts even when no
        // user data was stored.
        initBuyly();//上传bug
    }

    /**
     * 初始腾讯 buyly
     */
    private void initBuyly() {
        // The static flag in XBasicLibInit makes this body run once per process, so the user id
        // and device id sent are those known at the first user info response.
        if (!XBasicLibInit.isHasInitBugly) {
            XBasicLibInit.isHasInitBugly = true;
            // Crash reports are tagged with the GlobalData user id, turned into text by string
            // concatenation; the user name is used as the device id below.
            CrashReport.setUserId(GlobalData.getInstance().getUserId() + "");

            // 用户名作为设备id
            String userId = GlobalData.getInstance().getUserName();
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(InitUtil.getApp());
            strategy.setDeviceID(userId + "");
            // 自定义配置，例如自定义设备型号
            strategy.setDeviceModel(Build.MODEL);
            // If reading package info fails, the failure is only logged and initialisation still
            // goes ahead without the app version set here.
            try {
                // 获取当前应用的package name 和 version name
                String packageName = InitUtil.getApp().getPackageName();

                strategy.setAppPackageName(packageName);
                String packageVersionName = InitUtil.getApp().getPackageManager().getPackageInfo(packageName, 0).versionName;

                strategy.setAppVersion(packageVersionName);
                CrashReport.setAppVersion(getContext(), packageVersionName);
            } catch (Exception e) {
                Log.e("VersionInfo", "Failed to get package info", e);
            }

            // 设置自定义状态回调接口
            strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {

                // Logs the crash details under the Crash tag, then returns the parent class's
                // extra data unchanged.
                @Override
                public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType,
                                                                           String errorMessage, String errorStack) {
                    LogUtil.eTag("Crash", "crashType: " + crashType + " ; errorType: " + errorType
                            + " ; errorMessage: " + errorMessage + " ; errorStack: " + errorStack);
                    return super.onCrashHandleStart(crashType, errorType, errorMessage, errorStack);
                }
            });

            // 初始化bugly
            CrashReport.initCrashReport(InitUtil.getApp(), "YOUR_BUGLY_APP_ID", false, strategy);
        }
    }

    /**
     * Rebuilds the whole page from the permission list after a delete, which also requests every
     * section's data again.
     */
    @Override
    public void deleteSuccess(DeleteCondiResponse deleteCdResponse) {
        //表示删除成功
        getUserPermissionsSuccess();
    }


    /**
     * 动态获取 用户拥有的权限
     */
    public void getUserPermissionsSuccess() {
        //动态权限获取。
        List<HomeBaseBean.DataDTO> dataDTOS = GlobalData.getInstance().getPermissionData();
        // Precondition: getPermissionData must return a non-null list, since setData iterates it
        // directly.
        setData(dataDTOS);
    }


    /**
     * 根据权限菜单构建首页内容
     */
    private void setData(List<HomeBaseBean.DataDTO> dataDTOS) {
        // list collects menu ids 415 to 418 for the custom manager section; list2 collects 419 and
        // 420 for the scan section.
        List<HomeBaseBean.DataDTO> list = new ArrayList<>();
        List<HomeBaseBean.DataDTO> list2 = new ArrayList<>();
        boolean treatment = false;
        // storeData and machineData are reset on each rebuild so a removed permission stops its
        // request; treatment is local and starts false.
        storeData = false;
        machineData = false;
        for (HomeBaseBean.DataDTO dataDTO : dataDTOS) {
            int menuId = dataDTO.getMenuId();
            switch (menuId) {
                case 417:
                case 418:
                    list.add(dataDTO);
                    break;
                case 415:
                    //自定义设备
                    list.add(dataDTO);
                    break;
                case 416:
                    //新增设备
                    addMachineShow = dataDTO.getMenuPermissions() != null && !dataDTO.getMenuPermissions().isEmpty();
                    list.add(dataDTO);
                    break;
                case 419:
                    //扫码配置
                    list2.add(dataDTO);
                    break;
                case 420:
                    //扫码开单
                    list2.add(dataDTO);
                    break;
                case 421:
                    //扫码治理
                    treatment = true;
                    break;
                case 422:
                    //门店数据
                    storeData = true;
                    break;
                case 423:
                    //设备数据
                    machineData = true;
                    break;
                default:
                    break;
            }
        }

        //清空页面数据
        addViewUtil.clearView();
        //添加自定义处理用户数据
        if (!list.isEmpty()) {
            // Runs after the view was cleared above, so repeated rebuilds do not stack sections;
            // it is skipped when no id from 415 to 418 was found.
            addViewUtil.addCustomManager(list);
        }
        //添加处理扫码数据
        if (!list2.isEmpty()) {
            // Example: ids 419 and 421 give list2 = [419] and treatment true, so the scan section
            // gets both and no plan list is requested here. With 421 alone, list2 is empty and the
            // else branch requests the plan list directly.
            addViewUtil.addScanAndSaleView(list2, treatment, getPresenter());
        } else if (treatment) {
            //请求公共的计划
            getPresenter().getConConditioningList(new ConCdListRequest(1, 10, "", "4"));
        }
        // Each data request fires only for its flag, and its callback fills the section later,
        // after the sections above were added.
        if (storeData) getPresenter().getTodayConditioningNumber(new TdCditionRequest());
        if (machineData) getPresenter().getConDeviceList(new ConDeviceListRequest("1", "3"));
        // User info is requested on every rebuild, so each refresh also updates the name label and
        // the GlobalData fields.
        getPresenter().getUserInfo();
    }

}
