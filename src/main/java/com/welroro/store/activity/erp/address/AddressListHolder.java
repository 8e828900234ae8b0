/*
 * Fills one address row and connects its row actions to AddressListActivity's presenter. bindItem
 * writes the consignee, the phone and a space-joined address line, and shows the default badge and
 * toggle state. It also attaches listeners for toggling the default, deleting after a confirm
 * dialog and opening the edit screen. Each listener captures the item bound at that moment, and
 * the toggle changes that item before the update request is sent.
 */
package com.welroro.store.activity.erp.address;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.bean.UserAddressBean;
import com.welroro.store.utils.dialog.AddressOperateDialog;

/**
 * 地址列表 holder类
 */
class AddressListHolder extends RecyclerView.ViewHolder {

    private final TextView tvUserName;
    private final TextView tvUserPhone;
    private final TextView tvAddressName;
    private final TextView tvDelete;
    private final TextView tvEdit;
    private final TextView tvDefault;
    private ImageView cbSelect;
    private TextView tvSetDefault;
    private LinearLayout ll_select;

    /**
     * Looks up each view once per holder, so binding a recycled row only has to set values.
     */
    public AddressListHolder(@NonNull View itemView) {
        super(itemView);
        tvUserName = itemView.findViewById(R.id.tv_goods_user_name);
        tvUserPhone = itemView.findViewById(R.id.tv_goods_user_phone);
        tvAddressName = itemView.findViewById(R.id.tv_goods_address);
        tvDelete = itemView.findViewById(R.id.tv_goods_address_delete);
        tvEdit = itemView.findViewById(R.id.tv_goods_address_edit);
        tvDefault = itemView.findViewById(R.id.tv_default);
        cbSelect = itemView.findViewById(R.id.cb_select);
        tvSetDefault = itemView.findViewById(R.id.tv_set_default);
        ll_select = itemView.findViewById(R.id.ll_select);
    }

    public void bindItem(UserAddressBean item, AddressListActivity context) {

        //用户名
        if (!TextUtils.isEmpty(item.getConsignee())) {
            tvUserName.setText(item.getConsignee());
        } else {
            // Empty text is set explicitly, because a recycled row would otherwise keep the
            // previous address's name.
            tvUserName.setText("");
        }

        //用户手机号
        if (!TextUtils.isEmpty(item.getMobile())) {
            tvUserPhone.setText(item.getMobile());
        } else {
            tvUserPhone.setText("");
        }

        //地址信息
        String addressName = "";
        if (!TextUtils.isEmpty(item.getProvince())) {
            addressName = item.getProvince() + " ";
        }
        if (!TextUtils.isEmpty(item.getCity())) {
            addressName += item.getCity() + " ";
        }
        if (!TextUtils.isEmpty(item.getArea())) {
            addressName += item.getArea() + " ";
        }
        if (!TextUtils.isEmpty(item.getStreet())) {
            addressName += item.getStreet() + " ";
        }
        if (!TextUtils.isEmpty(item.getAddr())) {
            addressName += item.getAddr();
        }
        // Only the value 1 counts as default; null or any other value shows the unselected state.
        if (item.getIsDefault() != null && item.getIsDefault() == 1) {
            tvDefault.setVisibility(View.VISIBLE);

            cbSelect.setImageResource(R.drawable.ic_address_select);
            tvSetDefault.setText("已默认");
            tvSetDefault.setTextColor(context.getResources().getColor(R.color.address_default_text));
        } else {
            tvDefault.setVisibility(View.GONE);

            cbSelect.setImageResource(R.drawable.ic_un_select);
            tvSetDefault.setText("设为默认");
            tvSetDefault.setTextColor(context.getResources().getColor(R.color.text_grey));
        }

        ll_select.setOnClickListener(view -> {
            if (context == null) {
                return;
            }
            // Toggle rule: 1 becomes 0, and null, 0 or any other value becomes 1. The bean is
            // changed in place and then sent whole as the request body. On success the activity
            // reloads the list from the server.
            if (item.getIsDefault() == null) {
                item.setIsDefault(1);
            } else if (item.getIsDefault() == 0) {
                item.setIsDefault(1);
            } else if (item.getIsDefault() == 1) {
                item.setIsDefault(0);
            } else {
                item.setIsDefault(1);
            }
            context.getPresenter().updateAddressNew(item);
        });


        tvAddressName.setText(addressName);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion goes through a confirm dialog; only its confirm listener sends the
                // delete request for this row's orderAddrId.
                AddressOperateDialog dialog = new AddressOperateDialog(context);
                dialog.setClickConfirmListener(() -> {
                    if (context != null) {
                        context.getPresenter().deleteAddressList(item.getOrderAddrId());
                    }
                });
                dialog.show();
            }
        });
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the edit screen for this address; when the user comes back, the activity's
                // onResume reloads the list.
                AddressNewActivity.jump(context, item.getOrderAddrId());
            }
        });

    }
}
