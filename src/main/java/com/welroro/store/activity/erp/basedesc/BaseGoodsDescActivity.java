/*
 * Builds a goods detail screen for single products and packages, with a store mode read from the
 * Intent. Once the layout is set, it wires the views, configures a WebView for the description
 * HTML and starts a banner seeded with one placeholder entry. onInitView reads the goods type,
 * product id and store flag, then calls the subclass's init; results come back through the ui*
 * methods. Detail results fill price, name, description and banner, and SKU results open a
 * ShoppingCarFragment over fl_container. In store mode the bottom bar stays hidden and the
 * fragment gets the stock-single type.
 */
package com.welroro.store.activity.erp.basedesc;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welroro.store.R;
import com.welroro.store.activity.erp.car.OnBannerRefreshListener;
import com.welroro.store.activity.erp.car.ShoppingCarFragment;
import com.welroro.store.bean.PackageItem;
import com.welroro.store.bean.SingleItem;
import com.welroro.store.bean.SingleItemSku;
import com.welroro.store.utils.FormatUtils;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.mvp.activity.BaseMvpActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseGoodsDescActivity<P extends BasePresenter> extends BaseMvpActivity<P> implements View.OnClickListener, OnBannerRefreshListener {
    protected static final String ARG_GOODS_TYPE = "ARG_GOODS_TYPE";
    protected static final String ARG_PRODUCT_ID = "ARG_PRODUCT_ID";
    protected static final String ARG_IS_STORE = "ARG_IS_STORE";
    protected int mGoodsType;
    protected long mProductId;
    /**
     * Read once in onInitView. It decides both the bottom bar visibility in the detail callbacks
     * and the ShoppingCarFragment type in the SKU callbacks.
     */
    protected boolean mIsStore;
    protected View llSpecification, llBottom;
    protected TextView tvGoodsPrice, tvBannerNum, tvGoodsName;
    protected WebView wbWeb;
    protected Banner banner;
    protected DescBannerImageAdapter bannerImageAdapter;

    @Override
    protected void onAfterSetContentView(Bundle savedInstanceState) {
        super.onAfterSetContentView(savedInstanceState);
        findViewById(R.id.iv_back).setOnClickListener(this);
        banner = findViewById(R.id.banner);
        tvGoodsPrice = findViewById(R.id.tv_goods_price);
        tvBannerNum = findViewById(R.id.tv_banner_num);
        tvGoodsName = findViewById(R.id.tv_goods_name);
        llSpecification = findViewById(R.id.ll_specification_params);
        llSpecification.setOnClickListener(this);
        wbWeb = findViewById(R.id.wb_web);
        setWbWeb();
        llBottom = findViewById(R.id.rl_bottom);
        findViewById(R.id.btn_add_shopping_car).setOnClickListener(this);
        findViewById(R.id.btn_submit_order).setOnClickListener(this);
        findViewById(R.id.btn_submit_car_list).setOnClickListener(this);
        // Runs last because it writes the initial banner label into tvBannerNum, which is only
        // assigned above.
        startBanner();
    }

    @Override
    protected void onInitView() {
        Intent params = getIntent();
        if (params != null) {
            mGoodsType = params.getIntExtra(ARG_GOODS_TYPE, 0);
            mProductId = params.getLongExtra(ARG_PRODUCT_ID, 0);
            // A missing extra reads as false, so the screen falls back to the non-store layout.
            mIsStore = params.getBooleanExtra(ARG_IS_STORE, false);
            init();
        } else finish();
    }

    public abstract void init();

    public void uiSingleDetailGoodsSuccess(SingleItem data) {
        // In store mode the bottom bar is GONE, so its cart and order buttons cannot be reached;
        // otherwise it is shown.
        llBottom.setVisibility(mIsStore ? View.GONE : View.VISIBLE);
        tvGoodsPrice.setText(FormatUtils.formatMoney(data.getPrice()));
        tvGoodsName.setText(data.getProductName());
        llSpecification.setVisibility(View.VISIBLE);
        // Wraps the detail markup in a flex container whose CSS centres it and caps images at the
        // container width with proportional height, so wide images fit the screen.
        String imgUrl = "<html><head><style>.container { display: flex; justify-content: center; align-items: center; }" +
                ".container img { max-width: 100%; height: auto; }</style></head><body><div class=\"container\" >" +
                data.getProductDetail() + "</div></body></html>";
        // A null base URL leaves the page without a real origin, so only absolute URLs in the
        // markup can load resources.
        wbWeb.loadDataWithBaseURL(null, imgUrl, "text/html", "UTF-8", null);
        List<String> memberIcons = new ArrayList<>();
        memberIcons.add(data.getProductImg());
        bannerImageAdapter.setDatas(memberIcons);
    }

    public void uiSingleSkuGoodsSuccess(List<SingleItemSku> goodsItems) {
        // Store mode passes the stock-single type; otherwise the goods-single type is used, and
        // the SKU list goes along in both cases.
        ShoppingCarFragment carFragment = new ShoppingCarFragment(mIsStore ? ShoppingCarFragment.SHOPPING_CAR_TYPE_STOCK_SINGLE_DETAIL
                : ShoppingCarFragment.SHOPPING_CAR_TYPE_GOODS_SINGLE_DETAIL, goodsItems);
        carFragment.setOnBannerRefreshListener(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
        transaction.replace(R.id.fl_container, carFragment);
        transaction.addToBackStack(null);
        // commitAllowingStateLoss does not throw after state is saved, at the cost of possibly
        // losing the transaction on restore.
        transaction.commitAllowingStateLoss();
    }

    public void uiPackageSkuGoodsSuccess(PackageItem goodsItem) {
        // Store mode passes the stock-single type here as well; otherwise the package-detail type
        // is used with the whole PackageItem.
        ShoppingCarFragment carFragment = new ShoppingCarFragment(mIsStore ? ShoppingCarFragment.SHOPPING_CAR_TYPE_STOCK_SINGLE_DETAIL
                : ShoppingCarFragment.SHOPPING_CAR_TYPE_GOODS_PACKAGE_DETAIL, goodsItem);
        carFragment.setOnBannerRefreshListener(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
        transaction.replace(R.id.fl_container, carFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    public void uiPackageDetailGoodsSuccess(PackageItem data) {
        llBottom.setVisibility(mIsStore ? View.GONE : View.VISIBLE);
        // The package price shown here comes from getCostPrice.
        tvGoodsPrice.setText(FormatUtils.formatMoney(data.getCostPrice()));
        tvGoodsName.setText(data.getPackageName());
        llSpecification.setVisibility(View.GONE);
        String imgUrl = "<html><head><style>.container { display: flex; justify-content: center; align-items: center; }" +
                ".container img { max-width: 100%; height: auto; }</style></head><body><div class=\"container\" >" +
                data.getPackageDetail() + "</div></body></html>";
        wbWeb.loadDataWithBaseURL(null, imgUrl, "text/html", "UTF-8", null);
        List<String> memberIcons = new ArrayList<>();
        memberIcons.add(data.getPackageVideoImg());
        bannerImageAdapter.setDatas(memberIcons);
    }

    private void startBanner() {
        banner.addBannerLifecycleObserver(this);
        banner.isAutoLoop(true);
        List<String> memberIcons = new ArrayList<>();
        // The single placeholder gives the banner one page until a detail result or
        // onRefreshBanner replaces the list.
        memberIcons.add("placeHolder.jpg");
        bannerImageAdapter = new DescBannerImageAdapter(memberIcons);
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Converts the zero-based position to a one-based label over the real page count;
                // for example, position 0 of 4 pages reads 1/4.
                if (tvBannerNum != null)
                    tvBannerNum.setText((position + 1) + "/" + banner.getRealCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Falls back to 1 when the banner reports no real pages, so the label reads 1/1 rather
        // than 1/0.
        tvBannerNum.setText("1/" + (banner.getRealCount() != 0 ? banner.getRealCount() : 1));
        banner.setAdapter(bannerImageAdapter);
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void setWbWeb() {
        WebSettings webSettings = wbWeb.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setBlockNetworkImage(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setSaveFormData(false);
        webSettings.setDomStorageEnabled(false);
        // Lets http resources load in the page whatever the page's own scheme is.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        wbWeb.setInitialScale(100);
        wbWeb.setWebChromeClient(new WebChromeClient());
        wbWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps tapped links loading inside this WebView instead of
                // handing them to another app.
                return false;
            }
        });
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void onRefreshBanner(List<String> imgList) {
        bannerImageAdapter.setDatas(imgList);
    }

    @Override
    public void onClose() {
        // Called through the listener registered on the cart fragment; the null check covers a
        // call before the banner view is bound.
        if (banner != null) banner.setCurrentItem(1);
    }

}
