/*
 * Shows a bottom sheet where the user picks one SKU of a product, or takes one package, sets a
 * quantity, and then either adds it to the cart request held by GlobalData or goes on to order
 * confirmation. A constructor fixes the mode and runs preDataSingle and preDataPackage. These pick
 * the first item as the default, build the spec tags and per-id image lists, and read any quantity
 * already in the cart. onInitView then binds the views and calls baseUI, which shows the default
 * item and rebuilds the count map. The plus and minus buttons and typed input keep the count
 * within 1 and the inventory, using tempSkuCount. pushIntoShoppingCars merges the count map into
 * the cart request.
 */
package com.welroro.store.activity.erp2.car;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.activity.erp.car.FlowTagAdapter;
import com.welroro.store.activity.erp.car.OnBannerRefreshListener;
import com.welroro.store.activity.erp.car.SkuAdapter;
import com.welroro.store.activity.erp2.verify.ProxyVerifyOrderActivity;
import com.welroro.store.bean.BaseResponse;
import com.welroro.store.bean.PackageItem;
import com.welroro.store.bean.ProxyShopOrderItemResponse;
import com.welroro.store.bean.ProxyShoppingCarItem;
import com.welroro.store.bean.ProxyShoppingCarRequest;
import com.welroro.store.bean.SingleItemSku;
import com.welroro.store.config.CarNetConsts;
import com.welroro.store.config.GlobalData;
import com.welroro.store.utils.ClickUtils;
import com.welroro.store.utils.FormatUtils;
import com.obdator.lib.basis.utils.KeyboardUtil;
import com.obdator.lib.mvp.fragment.BaseMvpFragment;
import com.bumptech.glide.Glide;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The active mode is decided by mSelectedDefSingle. When it is set, every count, price and cart
 * step uses the single-SKU list and map; otherwise the package ones are used, so
 * mSelectedDefPackage must be set whenever mSelectedDefSingle is null.
 */
public class ProxyShoppingCarNewFragment extends BaseMvpFragment<ProxyShoppingCarPresenter>
        implements ProxyShoppingCarView, View.OnClickListener {

    /**
     * 公用list
     */
    protected Map<Long, Integer> mSelectedListSingle = new HashMap<>();
    /**
     * Together with mSelectedListSingle above, maps an item id to the quantity to put in the cart,
     * with one map per mode. baseUI clears the active map and keeps only the shown item, so
     * pushIntoShoppingCars normally sends one line.
     */
    protected Map<Long, Integer> mSelectedListPackage = new HashMap<>();   //所选取的规格门店数量集合

    /**
     * Replaced by the caller's list in the single-SKU constructors. It stays empty in package
     * mode, which leaves the SKU grid with no items.
     */
    protected List<SingleItemSku> mCurrentListSingle = new ArrayList<>();
    /**
     * Holds the one package passed to the package constructor; only its first entry becomes the
     * default.
     */
    protected List<PackageItem> mCurrentListPackage = new ArrayList<>();
    /**
     * Keyed by SKU id or package id, and rebuilt by whichever pre-data step finds its list
     * non-empty.
     */
    protected Map<Long, List<String>> mBannerImgList = new HashMap<>(); //商品轮播图
    /**
     * Swapped to the chosen SKU's images in singleSelectRefreshUI.
     */
    protected List<String> mCurrentBannerImgList = new ArrayList<>();

    //选则的默认
    protected SingleItemSku mSelectedDefSingle;

    /**
     * Default package, read only when mSelectedDefSingle is null.
     */
    protected PackageItem mSelectedDefPackage;

    /**
     * 基础数据
     */
    public static final int SHOPPING_CAR_TYPE_GOODS_SINGLE_DETAIL = 0;  //单件商品-商品详情
    public static final int SHOPPING_CAR_TYPE_GOODS_SINGLE_LIST = 1;   //单件商品-商品列表
    public static final int SHOPPING_CAR_TYPE_STOCK_SINGLE_DETAIL = 2; //单件商品-铺货详情
    public static final int SHOPPING_CAR_TYPE_GOODS_PACKAGE_DETAIL = 3; //组合商品-商品详情
    public static final int SHOPPING_CAR_TYPE_GOODS_PACKAGE_LIST = 4;   //组合商品-商品列表
    private static final int DEF_INIT_COUNT = 1;  //默认初始化数量

    /**
     * One of the SHOPPING_CAR_TYPE values. baseUI uses it for the layout, and pushIntoShoppingCars
     * uses it to choose between SKU lines and package lines.
     */
    private int mCarType;
    /**
     * A value of 1 shows and charges getPrice, and 0 uses getMarketPrice; the value is also passed
     * to the order screen on checkout. Any other value leaves the price text and the cart amount
     * unchanged.
     */
    private int mSaleType=1;

    /*****************   Fragment   ***********************************************************************************/
    /*****************   Fragment   ***********************************************************************************/
    /**
     * For the framework, which rebuilds the sheet this way after the screen is recreated. The
     * goods it was opened with are not kept, so onInitView closes such a sheet.
     */
    public ProxyShoppingCarNewFragment() {
    }

    public ProxyShoppingCarNewFragment(int mCarType, PackageItem pItem) {
        this.mCarType = mCarType;
        // The single-SKU list stays empty here, so preDataSingle returns at once. mTagList and
        // mSelectedDefSingle both stay null, which puts the sheet in package mode.
        this.mCurrentListPackage.add(pItem);
        this.preDataSingle();
        this.preDataPackage();
    }

    public ProxyShoppingCarNewFragment(int mCarType, List<SingleItemSku> currentListSingle) {
        this.mCarType = mCarType;
        // The caller's list itself is kept, so the selection flags set later are written onto the
        // caller's SingleItemSku objects.
        this.mCurrentListSingle = currentListSingle;
        // Single mode: preDataPackage, which runs next, returns early on the empty package list,
        // so the image map built here is not replaced.
        this.preDataSingle();
        this.preDataPackage();
    }

    public ProxyShoppingCarNewFragment(int mCarType, List<SingleItemSku> currentListSingle, int mSaleType) {
        this.mCarType = mCarType;
        this.mCurrentListSingle = currentListSingle;
        // Lets the caller choose between the regular price and the market price; the other
        // constructors keep the default of 1.
        this.mSaleType = mSaleType;
        this.preDataSingle();
        this.preDataPackage();
    }

    /*****************   初始化界面   ***********************************************************************************/
    /*****************   View   ***********************************************************************************/

    private TextView tvReduce;
    protected EditText etCount;
    private TextView tvAdd;

    private FlowTagLayout flowLayout;

    protected TextView tvPrice;
    protected TextView tvSelected;

    private ImageView btnClose;   //关闭
    private TextView btnSkuAddCar;  //加入购物车
    private TextView btnSkuSubmitOrder;  //结算
    private TextView btnSkuSubmitOrderConfirm;  //结算

    private RecyclerView recyclerView;
    protected FlowTagAdapter tagAdapter;
    protected SkuAdapter skuAdapter;

    /**
     * Distinct specification strings in SKU order; singleSelectRefreshUI looks up a tag by its
     * index in this list.
     */
    protected ArrayList<String> mTagList;  //tab tag

    protected View llSelectedTitle;
    protected View llSpecification;
    protected View llSku;
    protected View rlCalculation;

    protected View rlSkuBottom;
    protected View rlSkuBottom2;

    protected ImageView ivIcon;  //首图

    /**
     * Owner of the image carousel. It is told to swap images when the SKU changes and told when
     * the sheet closes. May be null.
     */
    private OnBannerRefreshListener mBannerListener;

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.fragment_goods_bottom_sku;  //弹窗界面
    }

    @Override
    protected void onInitView(View view, Bundle savedInstanceState) {
        // Returns before any view lookup, so none of the view fields are bound on a restored
        // sheet.
        if (savedInstanceState != null) {
            onCloseFragment();
            return;
        }
        ivIcon = view.findViewById(R.id.iv_item_icon);  //商品主图
        tvPrice = view.findViewById(R.id.tv_item_price);
        tvSelected = view.findViewById(R.id.tv_item_selected);   //商品标题
        tvReduce = view.findViewById(R.id.tv_item_reduce);
        etCount = view.findViewById(R.id.tv_item_count);
        tvAdd = view.findViewById(R.id.tv_item_add);
        btnClose = view.findViewById(R.id.btn_sku_close);
        btnSkuAddCar = view.findViewById(R.id.btn_sku_add_shopping_car);
        btnSkuSubmitOrder = view.findViewById(R.id.btn_sku_submit_order);
        btnSkuSubmitOrderConfirm = view.findViewById(R.id.btn_sku_add_shopping_car_confirm);

        rlSkuBottom = view.findViewById(R.id.rl_sku_bottom);

        llSelectedTitle = view.findViewById(R.id.ll_selected);  //商品标题

        llSpecification = view.findViewById(R.id.ll_specification_params);  //商品参数
        llSku = view.findViewById(R.id.ll_sku);    //商品规格框

        rlCalculation = view.findViewById(R.id.rl_calculation);

        rlSkuBottom2 = view.findViewById(R.id.rl_sku_bottom2);

        flowLayout = view.findViewById(R.id.flow_tag);
        recyclerView = view.findViewById(R.id.recyclerView);
        // Set before the watcher is attached, so this first value does not run inputCount; it
        // matches the starting tempSkuCount of 1.
        etCount.setText("1");
        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the setText calls made by addCount, reduceCount
                // and inputCount itself.
                inputCount();
            }
        });
        etCount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other actions return false, so the editor keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    inputCount();
                    KeyboardUtil.hideSoftInput(v);
                    etCount.clearFocus();
                    return true;
                }
                return false;
            }
        });

        // Must run before the adapters are built, because it fills the header from the default
        // item and resets the count map.
        baseUI();

        //所选择的规格tab标签
        tagAdapter = new FlowTagAdapter(getActivity());
        flowLayout.setAdapter(tagAdapter);
        tagAdapter.addTags(mTagList);
        //默认选中第一个tag
        tagAdapter.setSelectedPosition(0);
        //商品所有规格
        skuAdapter = new SkuAdapter(getActivity(), mCurrentListSingle);
        // Three SKU buttons per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(skuAdapter);
        skuAdapter.setItemClickCallback(new SkuAdapter.OnItemClickCallback() {
            @Override
            public void itemClick(SingleItemSku itemSku) {   //点击商品规格
                singleSelectRefreshUI(itemSku);
            }
        });

        tvReduce.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        btnSkuAddCar.setOnClickListener(this);
        btnSkuSubmitOrder.setOnClickListener(this);
        btnSkuSubmitOrderConfirm.setOnClickListener(this);
        btnClose.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        //防止点击过快
        if (ClickUtils.isFastDoubleClick(view, 500L)) {
            return;
        }
        // pushIntoShoppingCars adds to the quantity already in the cart, so each repeated tap on
        // an add button would merge the count again; the guard above drops rapid repeats.
        int vId = view.getId();
        if (R.id.btn_sku_add_shopping_car == vId) {   //加入购物车
            pushIntoShoppingCars();
            ProxyShoppingCarRequest tempRequest = GlobalData.getInstance().getShoppingCarRequest();
            // Success is judged by the whole cart being non-empty, not by this item. If the cart
            // request is missing, nothing was added and the sheet stays open.
            if (tempRequest != null && tempRequest.getMemberOrderProductVOList() != null && !tempRequest.getMemberOrderProductVOList().isEmpty()) {
                XToastUtils.success("加入成功，请前往购物车查看！");
                onCloseFragment();
            }
        } else if (R.id.btn_sku_submit_order == vId || R.id.btn_sku_add_shopping_car_confirm == vId) { //结算
            // Checkout first merges the current count into the cart so the order screen includes
            // it. The sheet is not closed on this path.
            pushIntoShoppingCars();
            ProxyShoppingCarRequest tempRequest = GlobalData.getInstance().getShoppingCarRequest();
            if (tempRequest == null || tempRequest.getMemberOrderProductVOList() == null || tempRequest.getMemberOrderProductVOList().isEmpty()) {
                XToastUtils.toast("购物车是空的！");
                return;
            }
            ProxyVerifyOrderActivity.jump(getActivity(), mSaleType);
        } else if (R.id.tv_item_add == vId) {  //添加数量
            addCount();
        } else if (R.id.tv_item_reduce == vId) {  //减少数量
            reduceCount();
        } else if (R.id.btn_sku_close == vId) { //关闭商弹窗
            onCloseFragment();
        }
    }

    @Override
    protected ProxyShoppingCarPresenter createPresenter() {
        return new ProxyShoppingCarPresenter();
    }

    public void setOnBannerRefreshListener(OnBannerRefreshListener listener) {
        mBannerListener = listener;
    }

    /*****************   Callback   ***********************************************************************************/
    /*****************   Callback   ***********************************************************************************/
    @Override
    public void shoppingCarListSuccess(ProxyShopOrderItemResponse response) {
        // Unlike checkout from onClick, this path always opens the order screen with sale type 1.
        onCloseFragment();
        ProxyVerifyOrderActivity.jump(getActivity(), 1);
    }

    @Override
    public void shoppingCarListFailed() {

    }

    @Override
    public void changeCarCountSuccess(BaseResponse response) {
        onCloseFragment();
    }

    @Override
    public void changeCarCountFailed() {

    }

    /*****************   关闭界面   ***********************************************************************************/
    /*****************   PRIVATE   ***********************************************************************************/

    //    关闭
    private void onCloseFragment() {
        // The listener is told first, while the fragment is still attached.
        if (mBannerListener != null) {
            mBannerListener.onClose();
        }
        // commitAllowingStateLoss lets the removal go through even after the activity has saved
        // its state, as on the restored path in onInitView. popBackStack also drops the top
        // back-stack entry.
        FragmentManager newManager = requireActivity().getSupportFragmentManager();
        // 开启事务
        FragmentTransaction transaction = newManager.beginTransaction();
        // 移除加入的Fragment
        transaction.remove(this);
        // 回退到之前的Fragment
        requireActivity().getSupportFragmentManager().popBackStack();
        // 事务提交
        transaction.commitAllowingStateLoss();
    }

    /*****************   刷新界面   ***********************************************************************************/
    /*****************   PRIVATE   ***********************************************************************************/

    private void singleSelectRefreshUI(SingleItemSku sku) {
        //选中所点规格对应的tag
        int oldFlowIndex = mTagList.indexOf(sku.getSpecifications());
        // Tags are distinct, so SKUs that share a specification select the same tag.
        tagAdapter.setSelectedPosition(oldFlowIndex);

        // Only SKUs whose id matches end up flagged, and the last match becomes the default that
        // baseUI reads.
        for (SingleItemSku item : mCurrentListSingle) {
            if (item.getId() == sku.getId()) {   //选中该商品
                mSelectedDefSingle = item;
                item.setItemSelected(true);
            } else {
                item.setItemSelected(false);
            }
        }
        skuAdapter.setDataList(mCurrentListSingle);

        // baseUI rebuilds the count map with only this SKU at tempSkuCount, so the count in the
        // field carries over to the newly chosen SKU.
        baseUI();

        //同步把图片进行切换
        List<String> listTemp = mBannerImgList.get(mSelectedDefSingle.getId());
        if (listTemp != null) {
            // mCurrentBannerImgList and the listener receive the same list instance.
            mCurrentBannerImgList = listTemp;
            if (mBannerListener != null) {
                mBannerListener.onRefreshBanner(listTemp);
            }
        }
    }

    private void baseUI() {
        // Package types also hide the title, SKU grid and spec rows. The stock detail type hides
        // the count row and the bottom bar, leaving a view-only sheet. Every type hides
        // rlSkuBottom2, and an unknown type changes no visibility.
        if (mCarType == SHOPPING_CAR_TYPE_GOODS_SINGLE_DETAIL) {
            rlCalculation.setVisibility(View.VISIBLE);
            rlSkuBottom.setVisibility(View.VISIBLE);
            rlSkuBottom2.setVisibility(View.GONE);
        } else if (mCarType == SHOPPING_CAR_TYPE_GOODS_PACKAGE_DETAIL) {
            rlCalculation.setVisibility(View.VISIBLE);
            rlSkuBottom.setVisibility(View.VISIBLE);
            rlSkuBottom2.setVisibility(View.GONE);
            llSelectedTitle.setVisibility(View.GONE);
            llSku.setVisibility(View.GONE);
            llSpecification.setVisibility(View.GONE);
        } else if (mCarType == SHOPPING_CAR_TYPE_GOODS_SINGLE_LIST) {
            rlCalculation.setVisibility(View.VISIBLE);
            rlSkuBottom.setVisibility(View.VISIBLE);
            rlSkuBottom2.setVisibility(View.GONE);
        } else if (mCarType == SHOPPING_CAR_TYPE_GOODS_PACKAGE_LIST) {
            rlCalculation.setVisibility(View.VISIBLE);
            rlSkuBottom.setVisibility(View.VISIBLE);
            rlSkuBottom2.setVisibility(View.GONE);
            llSelectedTitle.setVisibility(View.GONE);
            llSku.setVisibility(View.GONE);
            llSpecification.setVisibility(View.GONE);
        } else if (mCarType == SHOPPING_CAR_TYPE_STOCK_SINGLE_DETAIL) {
            rlSkuBottom.setVisibility(View.GONE);
            rlCalculation.setVisibility(View.GONE);
            rlSkuBottom2.setVisibility(View.GONE);
        }

        // The header and count map follow the active mode: single when mSelectedDefSingle is set,
        // otherwise package.
        if (mSelectedDefSingle != null) {
            Glide.with(ivIcon.getContext()).load(CarNetConsts.getBaseUrlIcon(mSelectedDefSingle.getSkuMainImg())).into(ivIcon);
            // A sale type other than 0 or 1 leaves the price text as it was.
            if(mSaleType==1){
                tvPrice.setText(FormatUtils.formatMoney(mSelectedDefSingle.getPrice()));
            }else if(mSaleType==0){
                tvPrice.setText(FormatUtils.formatMoney(mSelectedDefSingle.getMarketPrice()));
            }
            tvSelected.setText(mSelectedDefSingle.getSkuName());
            // Counts for other SKUs, including those read from the cart in preDataSingle, are
            // dropped here. For example, a map of A=3, B=2 becomes A=1 when A is shown and
            // tempSkuCount is 1.
            mSelectedListSingle.clear();
            mSelectedListSingle.put(mSelectedDefSingle.getId(), tempSkuCount);
        } else if (mSelectedDefPackage != null) {
            Glide.with(ivIcon.getContext()).load(CarNetConsts.getBaseUrlIcon(mSelectedDefPackage.getPackageVideoImg())).into(ivIcon);
            tvPrice.setText(FormatUtils.formatMoney(mSelectedDefPackage.getPrice()));
            tvSelected.setText(mSelectedDefPackage.getPackageName());
            mSelectedListPackage.clear();
            mSelectedListPackage.put(mSelectedDefPackage.getId(), tempSkuCount);
        }
    }

    /*****************   基础数据   ***********************************************************************************/
    /*****************   PRIVATE   ***********************************************************************************/

    private void preDataSingle() {
        //单品 预处理图片集合 规格集合
        if (mCurrentListSingle == null || mCurrentListSingle.isEmpty()) {
            return;
        }

//        选择
        if (mSelectedDefSingle == null) {
            // The first SKU becomes the default and starts at DEF_INIT_COUNT, unless the map
            // already holds a count for it.
            mSelectedDefSingle = mCurrentListSingle.get(0);
//获取当前选中商品的id并且初始化seleckSku
            long skuId = mSelectedDefSingle.getId();
            Integer selectCount = mSelectedListSingle.get(skuId);
            if (selectCount == null) {
                selectCount = DEF_INIT_COUNT;
            }
            mSelectedListSingle.put(skuId, selectCount);
        }

        // Rebuilt from scratch. A specification shared by several SKUs gives one tag, in
        // first-seen order; for example, specs red, blue, red give the tags red and blue.
        mTagList = new ArrayList<>();
        mBannerImgList = new HashMap<>();
        for (SingleItemSku item : mCurrentListSingle) {   //pre data
            // Clears every flag; the default is flagged after the loop.
            item.setItemSelected(false);   //设为未选择

            String spe = item.getSpecifications();
            if (!mTagList.contains(spe)) {
                mTagList.add(spe);
            }

            String bannerImgs = item.getSkuImgs();

            long skuId = item.getId();
//              读取购物车中已有的数量
            ProxyShoppingCarItem currentCarItem = getCurrentItemBySkuId(skuId);
            if (currentCarItem != null) {
                mSelectedListSingle.put(skuId, currentCarItem.getPurchaseQuantity());
            }

            List<String> listTemp = mBannerImgList.get(skuId);
            if (listTemp == null) {
                listTemp = new ArrayList<>();
            }
            // The string is a comma-separated list, and empty pieces are skipped; for example,
            // "a.jpg,,b.jpg" gives a.jpg and b.jpg. A null string makes split throw, which is
            // caught, leaving that SKU with an empty list.
            try {
                String[] split = bannerImgs.split(",");
                for (String imaItem : split) {
//                    非空则加入轮播图，否则忽略
                    if (!TextUtils.isEmpty(imaItem)) {
                        listTemp.add(imaItem);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            mBannerImgList.put(skuId, listTemp);
        }
        // Done after the loop, which cleared every flag, including this one.
        mSelectedDefSingle.setItemSelected(true);   //选择该id的序号
    }

    /**
     * Returns the first cart line whose SKU id matches. It returns null when the cart request, its
     * list or a match is missing.
     */
    private ProxyShoppingCarItem getCurrentItemBySkuId(long skuId) {
        ProxyShoppingCarRequest request = GlobalData.getInstance().getShoppingCarRequest();
        if (request != null) {
            List<ProxyShoppingCarItem> carList = request.getMemberOrderProductVOList();
            if (carList != null) {
                for (ProxyShoppingCarItem item : carList) {
                    if (item.getProductSkuId() == skuId) {
                        return item;
                    }
                }
            }
        }
        return null;
    }

    private void preDataPackage() {
        //组合商品 预处理图片集合
        if (mCurrentListPackage == null || mCurrentListPackage.isEmpty()) {
            return;
        }
//组合商品默认取第一个
        if (mSelectedDefPackage == null) {
            // Only the first package is used. It starts at DEF_INIT_COUNT unless it is already
            // counted.
            mSelectedDefPackage = mCurrentListPackage.get(0);
            long skuId = mSelectedDefPackage.getId();
            Integer selectCount = mSelectedListPackage.get(skuId);
            if (selectCount == null) {
                selectCount = DEF_INIT_COUNT;
            }
            mSelectedListPackage.put(skuId, selectCount);
        }

        // Replaces any map built by preDataSingle. Each pre-data step runs its body only when its
        // list is non-empty, and the constructors fill only one list.
        mBannerImgList = new HashMap<>();
        for (PackageItem item : mCurrentListPackage) {   //pre data
            // A package has one image, which is taken whole without splitting.
            String bannerImgs = item.getPackageVideoImg();
            long skuId = item.getId();
            // Package lines are found by product id.
            ProxyShoppingCarItem currentCarItem = getCurrentItemByProductId(skuId);
            if (currentCarItem != null) {
                mSelectedListPackage.put(skuId, currentCarItem.getPurchaseQuantity());
            }

            List<String> listTemp = mBannerImgList.get(skuId);
            if (listTemp == null) {
                listTemp = new ArrayList<>();
            }
            listTemp.add(bannerImgs);
            mBannerImgList.put(skuId, listTemp);
        }

    }

    /**
     * Returns the first cart line with this product id, or null; the package flag is not checked.
     */
    private ProxyShoppingCarItem getCurrentItemByProductId(long productId) {
        ProxyShoppingCarRequest request = GlobalData.getInstance().getShoppingCarRequest();
        if (request != null) {
            List<ProxyShoppingCarItem> carList = request.getMemberOrderProductVOList();
            if (carList != null) {
                for (ProxyShoppingCarItem item : carList) {
                    if (item.getProductId() == productId) {
                        return item;
                    }
                }
            }
        }
        return null;
    }

    /*****************   Selected   ***********************************************************************************/
    /*****************   PRIVATE   ***********************************************************************************/

    /**
     * The count in etCount, or the last accepted count while the field holds no number.
     */
    private int typedCount() {
        try {
            // Numbers beyond the int range also fail to parse and fall back to tempSkuCount.
            return Integer.parseInt(etCount.getText().toString());
        } catch (NumberFormatException ex) {
            return tempSkuCount;
        }
    }

    /**
     * Raises the count by one unless that would pass the active item's inventory. For example,
     * with inventory 5 and count 5, 6 is greater than 5, so a toast is shown and nothing changes.
     */
    private void addCount() {
        int count = typedCount();
        long skuId;
        if (mSelectedDefSingle != null) {
            skuId = mSelectedDefSingle.getId();
            if ((count + 1) > mSelectedDefSingle.getInventory()) {
                XToastUtils.toast("已达最大库存！");
                return;
            }
        } else {
            skuId = mSelectedDefPackage.getId();
            if ((count + 1) > mSelectedDefPackage.getInventory()) {
                XToastUtils.toast("已达最大库存！");
                return;
            }
        }
        if (etCount != null) {
            String temp = String.valueOf(count + 1);
            // setText fires the watcher, so inputCount runs here and updates tempSkuCount before
            // the map is written below.
            etCount.setText(temp);
        }

        if (mSelectedDefSingle != null) {
            // Reads back the field, which inputCount may have clamped, rather than using count +
            // 1.
            mSelectedListSingle.put(skuId, Integer.valueOf(etCount.getText().toString()));
        } else {
            mSelectedListPackage.put(skuId, Integer.valueOf(etCount.getText().toString()));
        }
    }

    /**
     * Lowers the count by one but never below 1; a count of 1 or less returns without any change.
     */
    private void reduceCount() {
        int count = typedCount();
        if (count <= 0) {
            return;
        }
        long skuId;
        if (mSelectedDefSingle != null) {
            skuId = mSelectedDefSingle.getId();
        } else {
            skuId = mSelectedDefPackage.getId();
        }
        if (count <= 1) {
            return;
        }
        if (etCount != null) {
            String temp = String.valueOf(count - 1);
            etCount.setText(temp);
        }

        if (mSelectedDefSingle != null) {
            mSelectedListSingle.put(skuId, Integer.valueOf(etCount.getText().toString()));
        } else {
            mSelectedListPackage.put(skuId, Integer.valueOf(etCount.getText().toString()));
        }
    }

    /**
     * The last count accepted by inputCount. baseUI writes it into the count map, and typedCount
     * falls back to it. It is shared by both modes and kept across SKU changes.
     */
    int tempSkuCount = 1;

    /**
     * Checks the typed count against the active item's inventory and stores it. It is entered
     * again through the watcher whenever it rewrites the field.
     */
    private void inputCount() {
        long skuId;
        int dInventory;
        if (mSelectedDefSingle != null) {
            skuId = mSelectedDefSingle.getId();
            dInventory = mSelectedDefSingle.getInventory();
        } else {
            skuId = mSelectedDefPackage.getId();
            dInventory = mSelectedDefPackage.getInventory();
        }
        if (etCount != null) {
            // Empty or non-numeric text throws and is caught below, leaving the map and
            // tempSkuCount as they were.
            String sCount = etCount.getText().toString().trim();
            try {
                int count = Integer.parseInt(sCount);

                // Skips text that already equals the accepted count. For example, typing 0
                // rewrites the field to 1, and if 1 is already accepted, the nested run stops
                // here.
                if (count == tempSkuCount) {
                    return;
                }
                //超出库存则限制为库存数量
                if (count > dInventory) {
                    // Example with inventory 10 and 50 typed: the field becomes 10, the nested run
                    // stores 10, and this run then stores 10 again.
                    count = dInventory;
                    etCount.setText(count + "");
                }
                // Zero or a negative value becomes 1.
                if (count <= 0) {
                    count = 1;
                    etCount.setText(count + "");
                }

                if (count >= 0) {
                    if (mSelectedDefSingle != null) {
                        mSelectedListSingle.put(skuId, Integer.valueOf(etCount.getText().toString()));
                    } else {
                        mSelectedListPackage.put(skuId, Integer.valueOf(etCount.getText().toString()));
                    }
                    tempSkuCount = count;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Merges the active count map into the cart request from GlobalData; when there is no cart
     * request, nothing is added.
     */
    private void pushIntoShoppingCars() {
        final Map<Long, Integer> mSelectedList;
        if (mSelectedDefSingle != null) {
            mSelectedList = mSelectedListSingle;
        } else {
            mSelectedList = mSelectedListPackage;
        }
        Set<Long> skus = mSelectedList.keySet();
//      在该界面是将所有规格的数量提交
        ProxyShoppingCarRequest tempRequest = GlobalData.getInstance().getShoppingCarRequest();
        if (tempRequest == null) {
            return;
        }
        for (Long skuId : skus) {
            Integer count = mSelectedList.get(skuId);
            // Counts that are zero, negative or missing are not submitted.
            if (count == null || count <= 0) {
                continue;
            }
            // Relies on the type numbering: 0 to 2 are single-SKU types, and 3 and 4 are package
            // types.
            if (mCarType <= SHOPPING_CAR_TYPE_STOCK_SINGLE_DETAIL) {
                long id;
                for (SingleItemSku item : mCurrentListSingle) {
                    id = item.getId();
                    if (id == skuId) {
                        int mIsPackage = 0;
                        // 0 marks a product line. An existing line for this SKU is reused, so the
                        // count is added to it.
                        ProxyShoppingCarItem tempItem = tempRequest.getItem(mIsPackage, id);
                        if (tempItem == null) {
                            tempItem = new ProxyShoppingCarItem();
                        }
                        // The new count is added to what the cart holds and capped at the
                        // inventory. For example, a cart quantity of 3, a count of 4 and an
                        // inventory of 5 give 5.
                        int sumCount = tempItem.getPurchaseQuantity() + count;
                        int inventory = item.getInventory();
                        if (sumCount > inventory) {
                            sumCount = inventory;
                        }
                        tempItem.setProductId(item.getProductId());
                        tempItem.setIsPackage(mIsPackage);
                        tempItem.setProductSkuId(id);
                        tempItem.setPurchaseQuantity(sumCount);
                        // The unit amount follows mSaleType, as in baseUI.
                        if(mSaleType==1){
                            tempItem.setProductAmount(item.getPrice());
                        }else if(mSaleType==0){
                            tempItem.setProductAmount(item.getMarketPrice());
                        }

                        tempItem.setProductImg(item.getSkuMainImg());
                        tempItem.setProductName(item.getSkuName());
                        tempItem.setSpecifications(item.getSpecifications());
                        tempItem.setInventory(item.getInventory());
                        tempRequest.addList(tempItem);
                        // Stops at the first SKU with this id.
                        break;
                    }
                }
            } else {
                // Only the default package can be submitted; other ids in the map are passed over.
                long id = mSelectedDefPackage.getId();
                if (id == skuId) {
                    int mIsPackage = 1;
                    ProxyShoppingCarItem tempItem = tempRequest.getItem(mIsPackage, id);
                    if (tempItem == null) {
                        tempItem = new ProxyShoppingCarItem();
                    }
                    int sumCount = tempItem.getPurchaseQuantity() + count;
                    int inventory = mSelectedDefPackage.getInventory();
                    if (sumCount > inventory) {
                        sumCount = inventory;
                    }
                    tempItem.setIsPackage(mIsPackage);
                    tempItem.setPurchaseQuantity(sumCount);
                    // Package lines carry the package id as product id and 0 as SKU id;
                    // getCurrentItemByProductId relies on this.
                    tempItem.setProductId(id);
                    tempItem.setProductAmount(mSelectedDefPackage.getPrice());
                    tempItem.setProductSkuId(0L);
                    tempItem.setProductImg(mSelectedDefPackage.getPackageVideoImg());
                    tempItem.setProductName(mSelectedDefPackage.getPackageName());
                    tempItem.setSpecifications("");
                    tempItem.setInventory(mSelectedDefPackage.getProductNumber());
                    tempRequest.addList(tempItem);
                }
            }
        }
    }

}
