/*
 * Screen for adding a new delivery address or editing an existing one, working with
 * AddressNewPresenter through the AddressNewView callbacks. On start it reads an address id from
 * the launching intent, and a positive id makes the presenter fetch that address, whose fields
 * getAddressSuccess copies into the form. The region and street rows fetch their option lists
 * through the presenter on first use and show them in pickers, whose selections are kept in the
 * province, city, area and street fields. The save button checks the form in getUserAddressBean
 * and sends the result to either the update or the add call, and the screen finishes when that
 * call succeeds.
 */
package com.welroro.store.activity.erp.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welroro.store.R;
import com.welroro.store.bean.AddressAreaBean;
import com.welroro.store.bean.UserAddressBean;
import com.welroro.store.utils.ClickUtils;
import com.obdator.lib.mvp.activity.BaseMvpActivity;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.List;

/**
 * 收货地址新增／编辑
 */
public class AddressNewActivity extends BaseMvpActivity<AddressNewPresenter> implements AddressNewView, View.OnClickListener {
    /**
     * Extra key for the address id; when the extra is absent onInitView reads 0, which means add
     * mode.
     */
    public static final String INTENT_ARG_ADDRESS_ID = "INTENT_ARG_ADDRESS_ID";

    /**
     * Starts the screen in add mode, because no id extra is set.
     */
    public static void jump(Activity context) {
        Intent intent = new Intent(context, AddressNewActivity.class);
        context.startActivity(intent);
    }

    /**
     * Starts the screen in edit mode for the given id; only a value above 0 triggers loading, so
     * passing 0 behaves like the overload without an id.
     */
    public static void jump(Activity context, long addressId) {
        Intent intent = new Intent(context, AddressNewActivity.class);
        intent.putExtra(INTENT_ARG_ADDRESS_ID, addressId);
        context.startActivity(intent);
    }

    private TextView tvAiClear, tvAiSubmit, tvAddressPrev, tvAddressStreet;
    private EditText etUserName, etUserPhone, etAddressDetail;
    private ImageView ivSelected, ivSaveAddress;
    private long mAddressId;  //id为0时为新建地址，反之为编辑
    private boolean isDefAddress;  //是否设为默认地址
    private CCityPicker cityPicker;  //省市区地址选择器
    /**
     * Province tree from the last area fetch; a non-empty list together with an existing
     * cityPicker lets a later tap reopen the picker without another request.
     */
    private List<AddressAreaBean> provinceList;
    private CCityPicker streetPicker;  //乡镇街道选择器
    /**
     * Streets of the chosen district, reused by later street taps until a new district is picked.
     */
    private List<AddressAreaBean> streetList;
    /**
     * Address loaded in edit mode; getUserAddressBean writes the form into this same object, so
     * fields the form never touches are sent back unchanged, and the street tap falls back to its
     * area id.
     */
    private UserAddressBean mUserAddressBean;
    /**
     * Current picker selections; while they are null the saved bean keeps the region values it
     * already had.
     */
    private AddressAreaBean provinceBean, cityBean, areaBean, streetBean;

    @Override
    protected AddressNewPresenter createPresenter() {
        return new AddressNewPresenter();
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_goods_address_new;
    }

    @Override
    protected void onInitView() {
        // Setting a click listener makes this container clickable, so taps on its blank areas are
        // consumed here and do nothing.
        findViewById(R.id.ll_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { }
        });

        etUserName = findViewById(R.id.et_user_name);
        etUserPhone = findViewById(R.id.et_user_phone);
        tvAddressPrev = findViewById(R.id.tv_user_address_prev);
        tvAddressStreet = findViewById(R.id.tv_user_address_street);
        etAddressDetail = findViewById(R.id.et_user_address_detail);
        ivSelected = findViewById(R.id.iv_selected);
        tvAiClear = findViewById(R.id.tv_ai_address_clear);
        tvAiSubmit = findViewById(R.id.tv_ai_address_submit);
        ivSaveAddress = findViewById(R.id.iv_save_address);
        findViewById(R.id.iv_back).setOnClickListener(this);
        ivSelected.setOnClickListener(this);
        tvAiClear.setOnClickListener(this);
        tvAiSubmit.setOnClickListener(this);
        ivSaveAddress.setOnClickListener(this);
        tvAddressPrev.setOnClickListener(this);
        tvAddressStreet.setOnClickListener(this);

        // Edit mode is decided once here; the form itself is filled later, when getAddressSuccess
        // is called back.
        Intent intent = getIntent();
        if (intent != null) {
            mAddressId = intent.getLongExtra(INTENT_ARG_ADDRESS_ID, 0);
        }
        if (mAddressId > 0) getPresenter().getUserAddress(mAddressId);
    }

    @Override
    public void onClick(View v) {
        // A second tap on the same view within 500 ms is dropped, which keeps pickers and save
        // requests from starting twice.
        if (ClickUtils.isFastDoubleClick(v, 500)) return;

        int id = v.getId();
        if (id == R.id.iv_back) {  //返回按钮
            finish();
        } else if (id == R.id.iv_selected) {  //设为默认地址选择按钮
            // The flag only changes the icon here; it is sent as 1 or 0 when the address is saved.
            isDefAddress = !isDefAddress;
            if (isDefAddress) {
                ivSelected.setImageResource(R.mipmap.ic_selected);
            } else {
                ivSelected.setImageResource(R.mipmap.ic_unselect);
            }
        } else if (id == R.id.tv_ai_address_clear) {  //智能识别地址清空按钮

        } else if (id == R.id.tv_ai_address_submit) {  //智能识别地址提交按钮

        } else if (id == R.id.tv_user_address_street) {  //街道选择

            hideSoftKeyboard();

            // Streets are fetched per district, so a region must already be shown, either picked
            // or loaded from the edited address.
            if (TextUtils.isEmpty(tvAddressPrev.getText().toString().trim())) {
                XToastUtils.toast("请选择所在区域！");
                return;
            }
            // The district id comes from a fresh pick first, otherwise from the loaded address;
            // for example, editing without picking again uses the saved address's area id. A
            // result of 0 means neither source has one, and no request is sent.
            long areaId = 0;
            if (areaBean != null) {
                areaId = areaBean.getAreaId();
            } else if (mUserAddressBean != null) {
                areaId = mUserAddressBean.getAreaId();
            }
            if (areaId == 0) {
                XToastUtils.toast("乡镇或街道ID异常，请重试！");
                return;
            }

            if (streetPicker != null && streetPicker.isShowing()) return;

            // A cached list with an existing picker is reopened as it is; otherwise the streets
            // are fetched and getAddressStreetSuccess builds the picker.
            if (streetList != null && !streetList.isEmpty() && streetPicker != null) {
                streetPicker.showCityPicker();
            } else {
                getPresenter().getAddressStreet(areaId);
            }
        } else if (id == R.id.tv_user_address_prev) {  //省市区选择
            hideSoftKeyboard();

            if (cityPicker != null && cityPicker.isShowing()) return;

            // Same reuse rule as the street row: open the cached picker, or request the province
            // tree and let getAddressAreaSuccess build it.
            if (provinceList != null && !provinceList.isEmpty() && cityPicker != null) {
                cityPicker.showCityPicker();
            } else {
                getPresenter().getAddressArea();
            }
        } else if (id == R.id.iv_save_address) {  //新增编辑地址提交按钮
            UserAddressBean addressBean = getUserAddressBean();
            if (addressBean == null) return;

            if (mAddressId > 0) {  //编辑地址
                getPresenter().updateAddressNew(addressBean);
            } else {  //新增地址
                getPresenter().addAddressNew(addressBean);
            }
        }
    }

    /**
     * Checks the form in order and returns null after a toast for the first problem, so the caller
     * sends nothing. The phone must be 11 characters starting with 1; for example 12345678901
     * passes, while 2345678901 fails on both counts.
     */
    private UserAddressBean getUserAddressBean() {
        String token = etUserName.getText().toString().trim();
        String phone = etUserPhone.getText().toString().trim();
        if (TextUtils.isEmpty(token)) {
            XToastUtils.toast("请输入收货人！");
            return null;
        }
        if (TextUtils.isEmpty(phone)) {
            XToastUtils.toast("请输入手机号！");
            return null;
        }
        if (!phone.startsWith("1") || phone.length() != 11) {
            XToastUtils.toast("请输入正确手机号！");
            return null;
        }
        if (TextUtils.isEmpty(tvAddressPrev.getText().toString().trim())) {
            XToastUtils.toast("请选择所在区域！");
            return null;
        }
        String detailAddr = etAddressDetail.getText().toString().trim();
        if (TextUtils.isEmpty(detailAddr)) {
            XToastUtils.toast("请输入详细地址！");
            return null;
        }

        UserAddressBean addressBean;
        // In edit mode the loaded bean itself is changed, so its untouched fields go out with the
        // update request.
        if (mUserAddressBean != null) {
            addressBean = mUserAddressBean;
        } else {
            addressBean = new UserAddressBean();
        }
        addressBean.setConsignee(token);
        addressBean.setMobile(phone);
        // Region fields are overwritten only when the picker produced a selection.
        if (provinceBean != null) {
            addressBean.setProvince(provinceBean.getAreaName());
            addressBean.setProvinceId(provinceBean.getAreaId());
        }
        if (cityBean != null) {
            addressBean.setCity(cityBean.getAreaName());
            addressBean.setCityId(cityBean.getAreaId());
        }
        if (areaBean != null) {
            addressBean.setArea(areaBean.getAreaName());
            addressBean.setAreaId(areaBean.getAreaId());
        }
        if (streetBean != null) {
            addressBean.setStreet(streetBean.getAreaName());
            addressBean.setStreetId(streetBean.getAreaId());
        } else if (areaBean != null) {  // a stored street belongs to the previous district
            addressBean.setStreet("");
            addressBean.setStreetId(0L);
        }
        addressBean.setAddr(detailAddr);
        // Stored as 1 for default and 0 otherwise, the same encoding getAddressSuccess reads back.
        addressBean.setIsDefault(isDefAddress ? 1 : 0);
        return addressBean;
    }

    @Override
    public void getAddressSuccess(UserAddressBean addressBean) {
        // A null result leaves the form empty; otherwise each non-empty field is copied into its
        // view.
        mUserAddressBean = addressBean;
        if (mUserAddressBean != null) {
            isDefAddress = mUserAddressBean.getIsDefault() == 1;  //是否设为默认地址（0：否、1：是）
            if (isDefAddress) {
                ivSelected.setImageResource(R.mipmap.ic_selected);
            } else {
                ivSelected.setImageResource(R.mipmap.ic_unselect);
            }
            if (!TextUtils.isEmpty(mUserAddressBean.getConsignee())) {
                etUserName.setText(mUserAddressBean.getConsignee());
            }
            if (!TextUtils.isEmpty(mUserAddressBean.getMobile())) {
                etUserPhone.setText(mUserAddressBean.getMobile());
            }
            // The loaded region line joins province, city and area with no separator, while a
            // fresh pick joins them with spaces; the text is only checked for emptiness by the
            // street tap and by the save checks.
            String areaName = "";
            if (!TextUtils.isEmpty(mUserAddressBean.getProvince())) {
                areaName += mUserAddressBean.getProvince();
            }
            if (!TextUtils.isEmpty(mUserAddressBean.getCity())) {
                areaName += mUserAddressBean.getCity();
            }
            if (!TextUtils.isEmpty(mUserAddressBean.getArea())) {
                areaName += mUserAddressBean.getArea();
            }
            tvAddressPrev.setText(areaName);  //省市区
            if (!TextUtils.isEmpty(mUserAddressBean.getStreet())) {
                tvAddressStreet.setText(mUserAddressBean.getStreet());  //街道
            }
            if (!TextUtils.isEmpty(mUserAddressBean.getAddr())) {
                etAddressDetail.setText(mUserAddressBean.getAddr());  //详细地址
            }
        }
    }

    @Override
    public void getAddressFailed() {
        finish();
    }

    @Override
    public void addressNewSuccess() {
        finish();
    }

    @Override
    public void addressNewFailed() {

    }

    @Override
    public void updateAddressSuccess() {
        finish();
    }

    @Override
    public void updateAddressFailed() {

    }

    @Override
    public void getAddressAreaSuccess(List<AddressAreaBean> areaBeanList) {
        // The list is stored even when the early return below keeps an open picker from being
        // rebuilt.
        provinceList = areaBeanList;
        if (cityPicker != null && cityPicker.isShowing()) return;
        // A new picker is built on each successful fetch and set to show three levels: province,
        // city and district.
        cityPicker = new CCityPicker();
        CCityConfig config = new CCityConfig.Builder().build();
        config.setShowType(CCityConfig.ShowType.PRO_CITY_DIS);  //显示three
        cityPicker.init(this, areaBeanList);
        cityPicker.setConfig(config);
        cityPicker.setOnCityItemClickListener(new OnCCityItemClickListener() {
            @Override
            public void onSelected(AddressAreaBean first, AddressAreaBean second, AddressAreaBean three) {
                // The picked district becomes the source of the area id used by the street tap and
                // by the saved address.
                provinceBean = first;
                cityBean = second;
                areaBean = three;
                streetList = null;  // the next street tap asks for the new district's streets
                streetBean = null;  // a street picked before belongs to the old district
                tvAddressStreet.setText("");

                tvAddressPrev.setText(
                        first.getAreaName()
                                + " " + second.getAreaName()
                                + " " + three.getAreaName());
            }
        });
        cityPicker.showCityPicker();
    }

    @Override
    public void getAddressStreetSuccess(List<AddressAreaBean> areaBeanList) {
        streetList = areaBeanList;
        if (streetPicker != null && streetPicker.isShowing()) return;
        // Built like the region picker, but showing one level, since streets form a flat list
        // under one district.
        streetPicker = new CCityPicker();
        CCityConfig config = new CCityConfig.Builder().build();
        config.setShowType(CCityConfig.ShowType.PRO);  //只显示one
        streetPicker.init(this, areaBeanList);
        streetPicker.setConfig(config);
        streetPicker.setOnCityItemClickListener(new OnCCityItemClickListener() {
            @Override
            public void onSelected(AddressAreaBean first, AddressAreaBean second, AddressAreaBean three) {
                // Only the first argument is used; with the one-level display the other two are
                // not read.
                streetBean = first;
                tvAddressStreet.setText(first.getAreaName());
            }
        });
        streetPicker.showCityPicker();
    }

    /**
     * 隐藏键盘
     */
    private void hideSoftKeyboard() {
        // Hides the keyboard of whichever view has focus so it does not cover the picker; with no
        // focused view nothing is done.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
