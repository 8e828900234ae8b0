/*
 * Shows a bottom sheet where the user picks one SKU from a list, sets a quantity, and either adds
 * it to the purchase cart or checks the cart and moves on to order confirmation. The constructor
 * stores the list and prepares derived data (distinct spec tags, per-SKU image lists, a default
 * selection) before any view exists. onInitView then binds the views, builds the tag row and the
 * three-column SKU grid, and applies the preselected id. Every selection change goes through
 * singleSelectRefreshUI, which moves mSelectedDefSingle, the item flags and the banner images
 * together. The quantity lives only in the etCount text, bounded by addCount, reduceCount and
 * inputCount, and presenter results return through the ShoppingCarView methods.
 */
package com.welroro.store.activity.erp.car;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.activity.erp.verify.VerifyOrderActivity;
import com.welroro.store.bean.AddShoppingCarRequest;
import com.welroro.store.bean.BaseResponse;
import com.welroro.store.bean.ShoppingCarInfoListResponse;
import com.welroro.store.bean.SingleItemSku;
import com.welroro.store.config.CarNetConsts;
import com.welroro.store.config.GlobalData;
import com.welroro.store.utils.ClickUtils;
import com.welroro.store.utils.FormatUtils;
import com.obdator.lib.mvp.fragment.BaseMvpFragment;
import com.bumptech.glide.Glide;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignShoppingCarFragment extends BaseMvpFragment<ShoppingCarPresenter> implements ShoppingCarView, View.OnClickListener {

    protected ImageView ivIcon;
    protected TextView tvPrice;
    /**
     * 已选中的商品信息，比如:已选“宝石蓝64G + 全网通高配”
     */
    protected TextView tvSelected;
    protected EditText etCount;
    private TextView tvReduce;
    private TextView tvAdd;
    /**
     * 加入购物车
     */
    private TextView btnSkuAddCar;
    /**
     * 立即购买
     */
    private TextView btnSkuSubmitOrder;
    private TextView btnSkuSubmitOrderConfirm;
    private ImageView btnClose;

    /**
     * 底部的基础布局
     */
    protected View rlSkuBottom;
    /**
     * 底部的另一布局
     */
    protected View rlSkuBottom2;
    /**
     * 已选中的商品单规格布局
     */
    protected View llSelectedTitle;
    protected View llSpecification;
    protected View llSku;
    protected View rlCalculation;
    private FlowTagLayout flowLayout;
    protected FlowTagAdapter tagAdapter;
    private RecyclerView recyclerView;
    protected SkuAdapterKt skuAdapter;

    /**
     * 当前被设为主商品选中的单商品数据
     */
    protected SingleItemSku mSelectedDefSingle;

    /**
     * 当前类型type 0单商品详情 1单商品列表 2库存
     */
    private int mCarType;
    /**
     * 当前选中的skuId
     */
    private Long selectedId;

    /**
     * 当前显示的单参数商品集
     */
    protected List<SingleItemSku> mCurrentListSingle = new ArrayList<>();
    /**
     * Distinct specification strings in first-seen list order, built by preDataSingle;
     * singleSelectRefreshUI finds a SKU's tag by its index here. Stays null when the sheet gets an
     * empty list.
     */
    protected ArrayList<String> mTagList;

    /**
     * 单屏商品图片, map中的key是skuId
     */
    protected Map<Long, List<String>> mBannerImgList = new HashMap<>();
    /**
     * 当前选中商品的相关图片
     */
    protected List<String> mCurrentBannerImgList = new ArrayList<>();
    /**
     * 单屏商品数量计数器
     */
    private int skuCount = 1;
    /**
     * 弹框类型: 单商品详情
     */
    public static final int SHOPPING_CAR_TYPE_GOODS_SINGLE_DETAIL = 0;

    /**
     * 单品列表
     */
    public static final int SHOPPING_CAR_TYPE_GOODS_SINGLE_LIST = 1;
    /**
     * 弹框类型: 库存的商品详情
     */
    public static final int SHOPPING_CAR_TYPE_STOCK_SINGLE_DETAIL = 2;

    /**
     * Told about every banner image change and about closing; it may stay null, and each use
     * checks for that.
     */
    private OnBannerRefreshListener mBannerListener;

    /**
     * For the framework, which rebuilds the sheet this way after the screen is recreated. The
     * goods it was opened with are not kept, so onInitView closes such a sheet.
     */
    public SignShoppingCarFragment() {
    }

    /**
     * Keeps the caller's list itself, not a copy, so the selection flags set here and later land
     * on the caller's items. preDataSingle runs at once, before any view exists, and only touches
     * data.
     */
    public SignShoppingCarFragment(int carType, List<SingleItemSku> list, Long skuId) {
        this.mCarType = carType;
        this.mCurrentListSingle = list;
        this.selectedId = skuId;
        preDataSingle();
    }

    public void setOnBannerRefreshListener(OnBannerRefreshListener bannerListener) {
        this.mBannerListener = bannerListener;
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.fragment_goods_bottom_sku;
    }

    @Override
    protected ShoppingCarPresenter createPresenter() {
        return new ShoppingCarPresenter();
    }

    @Override
    protected void onInitView(@NonNull View findView, @Nullable Bundle b) {
        if (b != null) {
            onCloseFragment();
            return;
        }
        ivIcon = findView.findViewById(R.id.iv_item_icon);
        tvPrice = findView.findViewById(R.id.tv_item_price);
        tvSelected = findView.findViewById(R.id.tv_item_selected);
        tvReduce = findView.findViewById(R.id.tv_item_reduce);
        etCount = findView.findViewById(R.id.tv_item_count);
        tvAdd = findView.findViewById(R.id.tv_item_add);
        btnClose = findView.findViewById(R.id.btn_sku_close);
        btnSkuAddCar = findView.findViewById(R.id.btn_sku_add_shopping_car);
        btnSkuSubmitOrder = findView.findViewById(R.id.btn_sku_submit_order);
        btnSkuSubmitOrderConfirm = findView.findViewById(R.id.btn_sku_add_shopping_car_confirm);
        rlSkuBottom = findView.findViewById(R.id.rl_sku_bottom);
        llSelectedTitle = findView.findViewById(R.id.ll_selected);
        llSpecification = findView.findViewById(R.id.ll_specification_params);
        llSku = findView.findViewById(R.id.ll_sku);
        rlCalculation = findView.findViewById(R.id.rl_calculation);
        rlSkuBottom2 = findView.findViewById(R.id.rl_sku_bottom2);
        flowLayout = findView.findViewById(R.id.flow_tag);
        recyclerView = findView.findViewById(R.id.recyclerView);
        // Every change of the count text, including the setText calls in baseUI, addCount and
        // reduceCount, passes through inputCount. The listener is attached before baseUI, so even
        // the first "1" is checked against stock.
        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                inputCount();
            }
        });
        // Applies the visibilities for mCarType and fills the icon, price, name and count from the
        // default selection that preDataSingle made.
        baseUI();
        tagAdapter = new FlowTagAdapter(getActivity());
        flowLayout.setAdapter(tagAdapter);
        // Tags come from preDataSingle; position 0 is only a start, and a matching preselected SKU
        // below moves it to its own spec.
        tagAdapter.addTags(mTagList);
        tagAdapter.setSelectedPosition(0);

        skuAdapter = new SkuAdapterKt();
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(skuAdapter);
        // Only the SKU whose id equals selectedId is marked and refreshed through
        // singleSelectRefreshUI; with no match, the first item keeps the selection preDataSingle
        // gave it.
        for (SingleItemSku item : mCurrentListSingle) {
            if (item.getId() == selectedId) {
                /**
                 * 根据selectedId进行默认的选取,并刷新其他布局
                 */
                item.setItemSelected(true);
                singleSelectRefreshUI(item);
            }
        }
        // The list is handed over after the flags are set, so the grid draws the selection.
        skuAdapter.setList(mCurrentListSingle);
        skuAdapter.setItemClickCallback(item -> {
            singleSelectRefreshUI(item);
        });

        tvReduce.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        btnSkuAddCar.setOnClickListener(this);
        btnSkuSubmitOrder.setOnClickListener(this);
        btnSkuSubmitOrderConfirm.setOnClickListener(this);
        btnClose.setOnClickListener(this);
    }

    @Override
    public void shoppingCarListSuccess(ShoppingCarInfoListResponse result) {
        // Any null level or an empty cart list gives a toast instead of navigation, so buying
        // needs something already in the cart.
        if (result.getData() != null && result.getData().getShoppingCartVOS() != null && !result.getData().getShoppingCartVOS().isEmpty()) {
            VerifyOrderActivity.jump(getActivity());
        } else {
            XToastUtils.toast("请添加购物车商品！");
        }
    }

    /**
     * Left empty: the presenter has already shown the error toast and hidden loading.
     */
    @Override
    public void shoppingCarListFailed() {

    }

    /**
     * A successful add closes the sheet; the success toast comes from the presenter.
     */
    @Override
    public void changeCarCountSuccess(BaseResponse result) {
        onCloseFragment();
    }

    @Override
    public void changeCarCountFailed() {

    }

    @Override
    public void onClick(View v) {
        // Taps that ClickUtils.isFastDoubleClick flags for this view, with 500 as the window, are
        // dropped, so a repeated tap does not send a second request.
        if (ClickUtils.isFastDoubleClick(v, 500)) {
            return;
        }
        int id = v.getId();
        // Adding to cart sends the request and closes the sheet on success; both buy buttons only
        // fetch the cart, and shoppingCarListSuccess opens order confirmation only when the cart
        // has items.
        if (id == R.id.btn_sku_add_shopping_car) {
            pushIntoShoppingCars();
        } else if (id == R.id.btn_sku_submit_order || id == R.id.btn_sku_add_shopping_car_confirm) {
            /**
             * 立即购买和支付订单
             */
            getPresenter().getShoppingCarList();
        } else if (id == R.id.tv_item_add) {
            addCount();
        } else if (id == R.id.tv_item_reduce) {
            reduceCount();
        } else if (id == R.id.btn_sku_close) {
            onCloseFragment();
        }
    }

    /**
     * The listener hears onClose before the fragment is removed; requireActivity throws if the
     * fragment is no longer attached to an activity.
     */
    private void onCloseFragment() {
        if (mBannerListener != null) {
            mBannerListener.onClose();
        }
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();// 开启一个事务
        transaction.remove(SignShoppingCarFragment.this);// 移除当前fragment
        // Once state is saved (the add-to-cart response lands while the activity is stopped),
        // popping would throw, so only the removal runs; commitAllowingStateLoss does not throw.
        if (!fragmentManager.isStateSaved()) {
            fragmentManager.popBackStack();
        }
        transaction.commitAllowingStateLoss();// 一定要记得提交事务
    }


    /**
     * Makes item the current selection and redraws around it. An out-of-stock SKU (status 3) only
     * toasts and hides the count row and add button, leaving mSelectedDefSingle unchanged.
     */
    private void singleSelectRefreshUI(SingleItemSku item) {
        if (item.getStatus() == 3) {
            // 无货
            XToastUtils.toast("商品无货");
            rlCalculation.setVisibility(View.GONE);
            btnSkuAddCar.setVisibility(View.GONE);
            return;
        } else {
            // Visible again for any in-stock pick; baseUI below then reapplies the per-type
            // layout, so for the stock type the count row ends up hidden again.
            rlCalculation.setVisibility(View.VISIBLE);
            btnSkuAddCar.setVisibility(View.VISIBLE);
        }
        int index = mTagList.indexOf(item.getSpecifications());
        tagAdapter.setSelectedPosition(index);
        // Marks every item with this id and clears the rest; mSelectedDefSingle becomes the
        // matching object from mCurrentListSingle, not necessarily the object passed in.
        for (SingleItemSku singleItemSku : mCurrentListSingle) {
            if (singleItemSku.getId() == item.getId()) {
                mSelectedDefSingle = singleItemSku;
                singleItemSku.setItemSelected(true);
            } else {
                singleItemSku.setItemSelected(false);
            }
        }
        skuAdapter.setList(mCurrentListSingle);
        // Refills the header from the new selection and resets the count text to 1, which
        // inputCount then checks against the new stock.
        baseUI();
        /**
         * 切换顶部商品图片列表
         */
        List<String> stringList = mBannerImgList.get(mSelectedDefSingle.getId());
        // A SKU with no entry keeps the previous banner images; preDataSingle puts an entry,
        // possibly empty, for every SKU in the list.
        if (stringList != null) {
            mCurrentBannerImgList = stringList;
            if (mBannerListener != null) {
                mBannerListener.onRefreshBanner(stringList);
            }
        }
    }

    /**
     * Sets which bottom parts show by mCarType and, once a SKU is selected, loads its icon, price
     * and name and writes 1 into the count. Types 0 and 1 show the count row and the base bottom,
     * and type 2 hides both. The second bottom stays hidden for all three types, and any other
     * type leaves the visibilities alone.
     */
    private void baseUI() {
        /**
         * 一般布局,商品单参数 type 0/1
         *             商品多参数 type 0/1
         * 库存
         */
        if (mCarType == SHOPPING_CAR_TYPE_GOODS_SINGLE_DETAIL) {
            rlCalculation.setVisibility(View.VISIBLE);
            rlSkuBottom.setVisibility(View.VISIBLE);

            rlSkuBottom2.setVisibility(View.GONE);
        } else if (mCarType == SHOPPING_CAR_TYPE_GOODS_SINGLE_LIST) {
            rlCalculation.setVisibility(View.VISIBLE);
            rlSkuBottom.setVisibility(View.VISIBLE);

            rlSkuBottom2.setVisibility(View.GONE);
        } else if (mCarType == SHOPPING_CAR_TYPE_STOCK_SINGLE_DETAIL) {
            rlSkuBottom.setVisibility(View.GONE);

            rlCalculation.setVisibility(View.GONE);
            rlSkuBottom2.setVisibility(View.GONE);
        }

        if (mSelectedDefSingle != null) {
            Glide.with(ivIcon.getContext())
                    .load(CarNetConsts.getBaseUrlIcon(mSelectedDefSingle.getSkuMainImg()))
                    .into(ivIcon);
            tvPrice.setText(FormatUtils.formatMoney(mSelectedDefSingle.getPrice()));
            tvSelected.setText(mSelectedDefSingle.getSkuName());
            etCount.setText(String.valueOf(1));
        }

    }

    /**
     * 对单参数数据的预处理
     */
    private void preDataSingle() {
        // An empty or null list leaves mTagList null and mSelectedDefSingle unset.
        if (mCurrentListSingle == null || mCurrentListSingle.isEmpty()) {
            return;
        }
        // At construction nothing is selected yet, so the first SKU becomes the default; the loop
        // below clears every flag before this one is set again at the end.
        if (mSelectedDefSingle == null) {
            mSelectedDefSingle = mCurrentListSingle.get(0);
        }
        mTagList = new ArrayList<>();
        mBannerImgList = new HashMap<>();
        for (SingleItemSku item : mCurrentListSingle) {
            item.setItemSelected(false);
            String specifications = item.getSpecifications();
            if (!mTagList.contains(specifications)) {
                mTagList.add(specifications);
            }
            /**
             * 预加载单列表的图片列表,用于切换
             * 按照 ","进行切割
             */
            String skuImgs = item.getSkuImgs();
            // Images are keyed by the SKU's own id, the same key singleSelectRefreshUI looks up.
            long productId = item.getId();
            List<String> stringList = mBannerImgList.get(productId);
            if (stringList == null) {
                stringList = new ArrayList<>();
            }
            try {
                // The comma-joined string is split and empty parts are dropped, so "x,,y" gives
                // [x, y]; a null string throws inside the try and the SKU gets an empty list.
                for (String imgItem : skuImgs.split(",")) {
                    if (!TextUtils.isEmpty(imgItem)) {
                        stringList.add(imgItem);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mBannerImgList.put(productId, stringList);
        }
        /**
         * 默认选择第一个
         */
        mSelectedDefSingle.setItemSelected(true);
    }


    /**
     * Raises the count by one unless it already reaches the selected SKU's inventory, then caps it
     * at 9999. With inventory 3 and count 3 it only toasts; with inventory 20000 and count 9999 it
     * stays at 9999.
     */
    private void addCount() {
        int current = getEtCount();
        if (mSelectedDefSingle != null) {
            if (current >= mSelectedDefSingle.getInventory()) {
                XToastUtils.toast("已达最大库存！");
                return;
            }
        }
        current++;
        if (current > 9999) {
            current = 9999;
        }
        etCount.setText(String.valueOf(current));
    }

    /**
     * Lowers the count by one, never below 1; text that does not parse counts as 1 and so is left
     * unchanged.
     */
    private void reduceCount() {
        int current = getEtCount();
        if (current <= 1) {
            return;
        }
        etCount.setText(String.valueOf(current - 1));
    }


    /**
     * Unparsable text, such as an empty field, reads as 1, so the buttons and the add request
     * treat a cleared field as one item.
     */
    private int getEtCount() {
        int current;
        try {
            current = Integer.parseInt(etCount.getText().toString());
        } catch (Exception e) {
            current = 1;
        }
        return current;
    }

    /**
     * 手动输入数量的时候
     */
    private void inputCount() {
        // 该商品最大的限量
        int stock = mSelectedDefSingle.getInventory();
        // 输入无法解析为数字时不做处理
        if (etCount != null) {
            // Clamps a typed count to the selected SKU's inventory, capped at 9999, and remembers
            // the accepted value in skuCount. Its own setText calls this method again, and the
            // early return ends that second pass. Example: inventory 5 and input 8 give skuCount 5
            // and text "5"; the repeat sees 5 equal to skuCount and stops.
            String cInput = etCount.getText().toString().trim();
            try {
                int count = Integer.parseInt(cInput);
                if (stock > 9999) {
                    stock = 9999;
                }
                if (count == skuCount && count <= stock) {
                    return;
                }
                if (count >= stock) {
                    skuCount = stock;
                    etCount.setText(String.valueOf(skuCount));
                } else {
                    skuCount = count;
                }
            } catch (Exception e) {
                // Unparsable text, such as an empty field or a number too large for int, is left
                // as typed.
                e.printStackTrace();
            }
        }
    }

    /**
     * 加入购物车
     */
    private void pushIntoShoppingCars() {
        // Builds the add request from the selected SKU and the current count; the result arrives
        // in changeCarCountSuccess or, after an error, in changeCarCountFailed.
        AddShoppingCarRequest request = new AddShoppingCarRequest();
        /**
         * type: 购物车类型
         */
        request.setIsChecked(1);
        // The cart type is 1 when GlobalData's product type is 3, and 2 otherwise.
        request.setType(GlobalData.getInstance().getProductType() != 3 ? 2 : 1);

        int currentCount = getEtCount();
        // The type check holds for all three sheet types. A count below 1 is sent as it is, and the
        // server refuses it with its reason.
        if (mCarType <= SHOPPING_CAR_TYPE_STOCK_SINGLE_DETAIL) {
            // Both ids are sent as strings and are taken from mSelectedDefSingle.
            request.setProductId("" + mSelectedDefSingle.getProductId());
            request.setProductSkuId("" + mSelectedDefSingle.getId());
            request.setIsPackage(0);
            request.setCount(currentCount);
        }
        getPresenter().savePurchaseCart(request);
    }
}
