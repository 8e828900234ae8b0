/*
 * Bottom sheet for picking a single-item sku or a package and a quantity, then adding it to the
 * cart or going on to order confirmation. A constructor takes the goods and an entry type.
 * preDataSingle and preDataPackage then pick the first entry as selected and build the
 * specification tags and an id-to-banner-images map, before any view exists. onInitView binds
 * views, lets baseUI show sections by type and fill the header, and wires clicks. Tapping a sku
 * refreshes tags, grid and header and tells the banner listener. The presenter answers through
 * ShoppingCarView callbacks.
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

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.activity.erp.verify.VerifyOrderActivity;
import com.welroro.store.bean.AddShoppingCarRequest;
import com.welroro.store.bean.BaseResponse;
import com.welroro.store.bean.PackageItem;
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

public class ShoppingCarFragment extends BaseMvpFragment<ShoppingCarPresenter> implements ShoppingCarView, View.OnClickListener {

    /**
     * Entry types given to the constructors. baseUI chooses the visible sections from them, and
     * pushIntoShoppingCars treats each value up to 2 as a single sku and anything above as a
     * package.
     */
    public static final int SHOPPING_CAR_TYPE_GOODS_SINGLE_DETAIL = 0;
    public static final int SHOPPING_CAR_TYPE_GOODS_SINGLE_LIST = 1;
    public static final int SHOPPING_CAR_TYPE_STOCK_SINGLE_DETAIL = 2;
    public static final int SHOPPING_CAR_TYPE_GOODS_PACKAGE_DETAIL = 3;
    public static final int SHOPPING_CAR_TYPE_GOODS_PACKAGE_LIST = 4;
    protected List<SingleItemSku> mCurrentListSingle = new ArrayList<>();
    /**
     * In package mode this holds the one package passed to the constructor; otherwise it stays
     * empty, which makes preDataPackage return at once.
     */
    protected List<PackageItem> mCurrentListPackage = new ArrayList<>();
    /**
     * Set by preDataPackage to the first package. It is read only when no sku is selected.
     */
    protected PackageItem mSelectedDefPackage;
    protected View llSelectedTitle;
    /**
     * Distinct sku specifications in first-seen order, so a tag's position matches its index here.
     * It stays null in package mode, because preDataSingle returns before creating it.
     */
    protected ArrayList<String> mTagList;
    private int mCarType;

    private RecyclerView recyclerView;
    protected View llSpecification;
    protected View llSku;
    private FlowTagLayout flowLayout;
    protected FlowTagAdapter tagAdapter;
    protected SkuAdapter skuAdapter;

    protected View rlCalculation;
    protected ImageView ivIcon;
    protected TextView tvPrice;
    protected TextView tvSelected;
    protected EditText etCount;
    private TextView tvReduce;
    private TextView tvAdd;

    protected View rlSkuBottom;
    protected View rlSkuBottom2;
    private TextView btnSkuAddCar;
    private TextView btnSkuSubmitOrder;
    private TextView btnSkuSubmitOrderConfirm;
    /**
     * The sku the header and counter describe. It is null in package mode, and addCount,
     * inputCount and baseUI use that null to fall back to mSelectedDefPackage.
     */
    protected SingleItemSku mSelectedDefSingle;

    /**
     * Maps a sku id or a package id to its banner image list; singleSelectRefreshUI reads it when
     * a sku is tapped.
     */
    protected Map<Long, List<String>> mBannerImgList = new HashMap<>();
    protected List<String> mCurrentBannerImgList = new ArrayList<>();
    /**
     * Last count inputCount accepted. It lets the watcher return when inputCount's own setText
     * fires it again with the same value; it starts at 1 like DEF_INIT_COUNT.
     */
    private int skuCount = 1;
    private static final int DEF_INIT_COUNT = 1;
    private OnBannerRefreshListener mBannerListener;
    private ImageView btnClose;

    /**
     * For the framework, which rebuilds the sheet this way after the screen is recreated. The
     * goods it was opened with are not kept, so onInitView closes such a sheet.
     */
    public ShoppingCarFragment() {
    }

    /**
     * Package entry: the package is selected up front, and preDataSingle returns at once since no
     * skus were given.
     */
    public ShoppingCarFragment(
            int SHOPPING_CAR_TYPE, PackageItem mCurrentListPackage) {
        this.mCarType = SHOPPING_CAR_TYPE;
        this.mCurrentListPackage.add(mCurrentListPackage);

        //前置处理
        preDataSingle();
        preDataPackage();
    }

    /**
     * @param SHOPPING_CAR_TYPE   入口
     * @param mCurrentListSingle 单品sku列表数据
     */
    public ShoppingCarFragment(
            int SHOPPING_CAR_TYPE, List<SingleItemSku> mCurrentListSingle) {
        this.mCarType = SHOPPING_CAR_TYPE;
        // The caller's list is kept by reference, so the selection flags set by preDataSingle and
        // singleSelectRefreshUI land on the caller's items.
        this.mCurrentListSingle = mCurrentListSingle;

        //前置处理
        preDataSingle();
        preDataPackage();
    }

    @Override
    protected ShoppingCarPresenter createPresenter() {
        return new ShoppingCarPresenter();
    }

    @Override
    protected void onInitView(View rootView, Bundle savedInstanceState) {
        // The return skips binding every view and listener, so nothing on this path may touch them
        // afterwards.
        if (savedInstanceState != null) {
            onCloseFragment();
            return;
        }
        //头部信息
        ivIcon = rootView.findViewById(R.id.iv_item_icon);
        tvPrice = rootView.findViewById(R.id.tv_item_price);
        tvSelected = rootView.findViewById(R.id.tv_item_selected);

        //计算部分
        tvReduce = rootView.findViewById(R.id.tv_item_reduce);
        etCount = rootView.findViewById(R.id.tv_item_count);
        tvAdd = rootView.findViewById(R.id.tv_item_add);

        //底部按钮
        btnClose = rootView.findViewById(R.id.btn_sku_close);
        btnSkuAddCar = rootView.findViewById(R.id.btn_sku_add_shopping_car);
        btnSkuSubmitOrder = rootView.findViewById(R.id.btn_sku_submit_order);
        btnSkuSubmitOrderConfirm = rootView.findViewById(R.id.btn_sku_add_shopping_car_confirm);

        //布局部分
        rlSkuBottom = rootView.findViewById(R.id.rl_sku_bottom);
        llSelectedTitle = rootView.findViewById(R.id.ll_selected);
        llSpecification = rootView.findViewById(R.id.ll_specification_params);
        llSku = rootView.findViewById(R.id.ll_sku);
        rlCalculation = rootView.findViewById(R.id.rl_calculation);
        rlSkuBottom2 = rootView.findViewById(R.id.rl_sku_bottom2);
        //规格tag
        flowLayout = rootView.findViewById(R.id.flow_tag);
        //recycler
        recyclerView = rootView.findViewById(R.id.recyclerView);

        //输入框文本改变事件
        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change runs this, including the setText calls in baseUI, addCount,
                // reduceCount and inputCount itself. The watcher is attached before baseUI, so the
                // initial count already passes through it.
                inputCount();
            }
        });


        //初始化控件UI
        baseUI();

        //flow构造
        tagAdapter = new FlowTagAdapter(getActivity());
        flowLayout.setAdapter(tagAdapter);
        tagAdapter.addTags(mTagList);
        // Position 0 matches the first sku preDataSingle picked, since that sku's specification
        // was the first tag added.
        tagAdapter.setSelectedPosition(0);


        //展示sku列表
        skuAdapter = new SkuAdapter(getActivity(), mCurrentListSingle);
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(skuAdapter);

        //点击sku更新照片
        skuAdapter.setItemClickCallback(new SkuAdapter.OnItemClickCallback() {
            @Override
            public void itemClick(SingleItemSku item) {
                //刷新UI
                singleSelectRefreshUI(item);
            }
        });

        // All six buttons share one handler and are told apart by view id.
        tvReduce.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        btnSkuAddCar.setOnClickListener(this);
        btnSkuSubmitOrder.setOnClickListener(this);
        btnSkuSubmitOrderConfirm.setOnClickListener(this);
        btnClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A tap that ClickUtils flags as a repeat within the 500 ms window is dropped.
        if (ClickUtils.isFastDoubleClick(v, 500L)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_sku_add_shopping_car) {
            pushIntoShoppingCars();
        } else if (id == R.id.btn_sku_submit_order || id == R.id.btn_sku_add_shopping_car_confirm) {
            // Both order buttons query the cart first; shoppingCarListSuccess opens order
            // confirmation only when the cart holds items.
            getPresenter()
                    .getShoppingCarList();
        } else if (id == R.id.tv_item_add) {
            addCount();
        } else if (id == R.id.tv_item_reduce) {
            reduceCount();
        } else if (id == R.id.btn_sku_close) {
            onCloseFragment();
        }
    }

    /**
     * Optional. Without a listener, banner refreshes and close notices are skipped and the sheet
     * works as before.
     */
    public void setOnBannerRefreshListener(OnBannerRefreshListener listener) {
        this.mBannerListener = listener;
    }

    /**
     * 查询购物车成功
     */
    @Override
    public void shoppingCarListSuccess(ShoppingCarInfoListResponse shoppingCarInfoList) {
        // A missing data block, a null list or an empty list all give the toast; only a non-empty
        // cart opens VerifyOrderActivity.
        if (shoppingCarInfoList.getData() == null
                || shoppingCarInfoList.getData()
                .getShoppingCartVOS() == null
                || shoppingCarInfoList.getData()
                .getShoppingCartVOS()
                .isEmpty()) {
            XToastUtils.toast("请添加购物车商品！");
        } else {
            VerifyOrderActivity.jump(getActivity());
        }
    }

    /**
     * 查询购物车失败
     */
    @Override
    public void shoppingCarListFailed() {

    }

    /**
     * 修改购物车成功
     */
    @Override
    public void changeCarCountSuccess(BaseResponse response) {
        // A successful cart change closes the sheet.
        onCloseFragment();
    }

    /**
     * 修改购物车失败
     */
    @Override
    public void changeCarCountFailed() {
    }

    private void onCloseFragment() {
        // The listener hears of the close before the removal is committed.
        if (mBannerListener != null) {
            mBannerListener.onClose();
        }

        FragmentTransaction beginTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
        beginTransaction.remove(this);
        // Once the activity has saved its state (an add answered while it is stopped), popping
        // would throw, so only the removal runs. commitAllowingStateLoss lets it run then, where a
        // plain commit would throw.
        if (!requireActivity().getSupportFragmentManager().isStateSaved()) {
            requireActivity().getSupportFragmentManager().popBackStack();
        }
        beginTransaction.commitAllowingStateLoss();

    }

    private void singleSelectRefreshUI(SingleItemSku sku) {
        //刷新flow状态
        int selectedPosition = mTagList.indexOf(sku.getSpecifications());
        // Tags were built from these same skus' specifications, so the index is found; skus that
        // share a specification share one tag.
        tagAdapter.setSelectedPosition(selectedPosition);

        for (SingleItemSku n : mCurrentListSingle) {
            // The sku with the tapped id becomes current and selected, and every other one is
            // cleared.
            if (n.getId() == sku.getId()) {
                mSelectedDefSingle = n;
                n.setItemSelected(true);
            } else {
                n.setItemSelected(false);
            }
        }

        // The grid is redrawn from the updated flags. baseUI then refreshes the header and also
        // resets the count to 1 on each sku change.
        skuAdapter.setDataList(mCurrentListSingle);
        //刷新UI
        baseUI();

        //刷新列表banner
        List<String> list = mBannerImgList.get(mSelectedDefSingle.getId());
        // preDataSingle puts an entry, possibly empty, for every sku. An empty list still reaches
        // the listener.
        if (list != null) {
            this.mCurrentBannerImgList = list;
            if (mBannerListener != null) {
                mBannerListener.onRefreshBanner(list);
            }
        }
    }

    private void baseUI() {
        // Single detail and single list show the counter and the main bottom bar. The two package
        // types show the same but also hide the selected title, the sku grid and the
        // specifications. rlSkuBottom2 is hidden for every type.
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
            // Stock detail hides the counter and both bottom bars, so this sheet cannot add to the
            // cart.
            rlSkuBottom.setVisibility(View.GONE);
            rlCalculation.setVisibility(View.GONE);
            rlSkuBottom2.setVisibility(View.GONE);
        }


        // The header prefers the selected sku and shows the package only when no sku is selected.
        if (mSelectedDefSingle != null) {
            Glide
                    .with(ivIcon.getContext())
                    .load(CarNetConsts.getBaseUrlIcon(mSelectedDefSingle.getSkuMainImg()))
                    .into(ivIcon);
            tvPrice.setText(FormatUtils.formatMoney(mSelectedDefSingle.getPrice()));
            tvSelected.setText(mSelectedDefSingle.getSkuName());

            // Writing the count fires inputCount, which sets skuCount back to 1. If the stock is
            // 0, inputCount lowers the field to 0.
            etCount.setText(String.valueOf(DEF_INIT_COUNT));

        } else if (mSelectedDefPackage != null) {
            Glide
                    .with(ivIcon.getContext())
                    .load(CarNetConsts.getBaseUrlIcon(mSelectedDefPackage.getPackageVideoImg()))
                    .into(ivIcon);
            tvPrice.setText(FormatUtils.formatMoney(mSelectedDefPackage.getPrice()));
            tvSelected.setText(mSelectedDefPackage.getPackageName());

            etCount.setText(String.valueOf(DEF_INIT_COUNT));
        }
    }

    private void preDataSingle() {
        if (mCurrentListSingle == null || mCurrentListSingle.isEmpty()) {
            return;
        }

        if (mSelectedDefSingle == null) {
            // At construction nothing is selected yet, so the first sku becomes the default.
            mSelectedDefSingle = mCurrentListSingle.get(0);
        }

        mTagList = new ArrayList<>();
        //组装铺平数据
        mBannerImgList = new HashMap<>();
        for (SingleItemSku n : mCurrentListSingle) {
            n.setItemSelected(false);
            //填充tab
            String specifications = n.getSpecifications();
            // Duplicates are skipped, so specifications [A, B, A] give tags [A, B].
            if (!mTagList.contains(specifications)) {
                mTagList.add(specifications);
            }

            //sku预处理数据
            String skuImgs = n.getSkuImgs();
            long productSkuId = n.getId();

            // An existing list is reused, so two skus with the same id collect their images in one
            // list.
            List<String> skuImgList = mBannerImgList.get(productSkuId);
            if (skuImgList == null) {
                skuImgList = new ArrayList<>();
            }
            try {
                // Empty pieces are dropped, so "a.jpg,,b.jpg" gives [a.jpg, b.jpg]. A null image
                // string throws here and is caught, which leaves that sku with an empty list.
                String[] split = skuImgs.split(",");
                for (String s : split) {
                    if (!TextUtils.isEmpty(s)) {
                        skuImgList.add(s);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            mBannerImgList.put(productSkuId, skuImgList);
        }

        // The loop above cleared every flag, so only the default ends up selected.
        mSelectedDefSingle.setItemSelected(true);
    }

    /**
     * Called after preDataSingle in both constructors. It returns before replacing mBannerImgList
     * when there are no packages, which keeps the sku map just built.
     */
    private void preDataPackage() {
        if (mCurrentListPackage == null || mCurrentListPackage.isEmpty()) {
            return;
        }

        if (mSelectedDefPackage == null) {
            mSelectedDefPackage = mCurrentListPackage.get(0);
        }

        mBannerImgList = new HashMap<>();
        for (PackageItem n : mCurrentListPackage) {
            String packageVideoImg = n.getPackageVideoImg();
            long packageId = n.getId();

            List<String> list = mBannerImgList.get(packageId);
            if (list == null) {
                list = new ArrayList<>();
            }
            // Each package's banner is only its video cover image, added as is.
            list.add(packageVideoImg);
            mBannerImgList.put(packageId, list);
        }
    }

    /**
     * Stops at the stock of the selected sku, or of the package when no sku is selected. Otherwise
     * it adds one, capped at 9999. With stock 3, a field of 3 only toasts and a field of 2 becomes
     * 3.
     */
    private void addCount() {
        int count = getEtCount();
        if (mSelectedDefSingle != null) {
            if (count >= mSelectedDefSingle.getInventory()) {
                XToastUtils.toast("已达最大库存！");
                return;
            }
        } else {
            if (count >= mSelectedDefPackage.getInventory()) {
                XToastUtils.toast("已达最大库存！");
                return;
            }
        }
        count++;
        if (count > 9999) {
            count = 9999;
        }
        etCount.setText(String.valueOf(count));
    }

    private void reduceCount() {
        int count = getEtCount();
        // The minus button never goes below 1: a field of 1 stays 1, and 5 becomes 4.
        if (count <= DEF_INIT_COUNT) {
            return;
        }
        count--;
        etCount.setText(String.valueOf(count));
    }

    private int getEtCount() {
        int count;
        try {
            // An empty, non-numeric or out-of-range field counts as 1, so the buttons and
            // pushIntoShoppingCars always get a number.
            count = Integer.parseInt(etCount.getText()
                    .toString());
        } catch (Exception e) {
            count = 1;
        }
        return count;
    }

    /**
     * Clamps typed input to the stock, capped at 9999. With stock 5, typing 8 sets skuCount to 5
     * and writes "5". That write fires the watcher again, where 5 equals skuCount and the early
     * return ends the loop. Values below the limit, 0 included, are kept as typed. An unparseable
     * field, such as an empty one, is caught and left unchanged.
     */
    private void inputCount() {
        int inventory;
        if (mSelectedDefSingle != null) {
            inventory = mSelectedDefSingle.getInventory();
        } else {
            inventory = mSelectedDefPackage.getInventory();
        }
        if (etCount != null) {
            String s = etCount.getText()
                    .toString()
                    .trim();
            try {
                int count = Integer.parseInt(s);
                if (inventory > 9999) {
                    inventory = 9999;
                }

                // This return is what stops the watcher from looping on inputCount's own writes.
                if (count == skuCount && count <= inventory) {
                    return;
                }

                // Writing the text re-enters this method through the watcher, where the check
                // above returns.
                if (count >= inventory) {
                    skuCount = inventory;
                    etCount.setText(String.valueOf(inventory));
                } else {
                    skuCount = count;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.fragment_goods_bottom_sku;
    }


    private void pushIntoShoppingCars() {
        AddShoppingCarRequest addCar = new AddShoppingCarRequest();
        // The new cart line is always sent as checked.
        addCar.setIsChecked(1);
        // Same product-type mapping as the presenter's cart query: 3 → 1, else 2.
        addCar.setType(GlobalData.getInstance().getProductType() == 3 ? 1 : 2);
        int count = getEtCount();
        // Types 0–2 send the selected sku. Types 3–4 send the package id as the product id. A count
        // below 1 is sent as it is, and the server refuses it with its reason.
        if (mCarType <= SHOPPING_CAR_TYPE_STOCK_SINGLE_DETAIL) {
            addCar.setProductId("" + mSelectedDefSingle.getProductId());
            addCar.setProductSkuId("" + mSelectedDefSingle.getId());
            addCar.setIsPackage(0);
            addCar.setCount(count);
        } else {
            addCar.setProductId("" + mSelectedDefPackage.getId());
            addCar.setCount(count);
            addCar.setIsPackage(1);
        }


        // The presenter's reply comes back through the ShoppingCarView callbacks of this fragment.
        getPresenter()
                .savePurchaseCart(addCar);

    }
}
