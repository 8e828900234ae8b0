/*
 * Shows one cart row and turns text typed into its count field into a signed change for one
 * OnChangeCallback. bindItem fills the views from the item and attaches focus, touch and editor
 * listeners. The change is worked out only when the field loses focus, in inputCount. Pressing
 * Done hides the keyboard and makes the field unfocusable, which takes its focus away and so
 * commits the number. Touching the field makes it focusable again.
 */
package com.welroro.store.activity.erp.cars;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.bean.ShoppingCarGoodsInfo;
import com.welroro.store.utils.FormatUtils;
import com.obdator.lib.basis.utils.KeyboardUtil;
import com.bumptech.glide.Glide;

/**
 * 结算页---列表ViewHolder
 */

class GoodsListHolder extends RecyclerView.ViewHolder  {

    private final ImageView ivIcon;
    private final TextView tvTitle;
    private final TextView tvPrice;
    private final TextView tvUnit;


    protected final TextView tvReduce;
    protected final EditText etCount;
    protected final TextView tvAdd;
    protected final TextView tvDiscountPrice;


    public GoodsListHolder(View itemView) {
        super(itemView);
        ivIcon = itemView.findViewById(R.id.iv_item_icon);
        tvTitle = itemView.findViewById(R.id.tv_item_title);
        tvUnit = itemView.findViewById(R.id.tv_item_unit);
        tvPrice = itemView.findViewById(R.id.tv_item_price);
        tvReduce = itemView.findViewById(R.id.tv_item_reduce);
        etCount =  itemView.findViewById(R.id.tv_item_count);
        tvAdd = itemView.findViewById(R.id.tv_item_add);
        tvDiscountPrice = itemView.findViewById(R.id.tv_discount_price);
    }


    public void bindItem(final ShoppingCarGoodsInfo itemData, Activity activity) {

        tvUnit.setText(itemData.getSpecifications());
        tvTitle.setText(itemData.getSkuName());
        tvPrice.setText(FormatUtils.formatMoney(itemData.getSkuPriceFee()));
        // Shows the discounted price when it is non-null and non-zero, otherwise the list price,
        // otherwise a placeholder. Unlike tvPrice, this uses raw toString output rather than
        // FormatUtils.
        if(itemData.getDiscountedPrice()!=null&&itemData.getDiscountedPrice().doubleValue()!=0){
            tvDiscountPrice.setText(itemData.getDiscountedPrice().toString());
        }else if(itemData.getSkuPriceFee()!=null&&itemData.getSkuPriceFee().doubleValue()!=0){
            tvDiscountPrice.setText(itemData.getSkuPriceFee().toString());
        }else {
            tvDiscountPrice.setText("暂无");
        }

        Glide.with(activity)
                .load(itemData.getImgUrl())
                .into(ivIcon);


        // Rebinding overwrites any typed text that has not been committed yet.
        etCount.setText(String.valueOf(itemData.getCount()));
        // Listeners are replaced on each bind and capture this bind's item.
        etCount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    inputCount(itemData);
                }
            }
        });

        // Returning false lets the EditText still handle the touch itself, such as placing the
        // cursor and opening the keyboard.
        etCount.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                etCount.setFocusable(true);
                etCount.setFocusableInTouchMode(true);
                etCount.requestFocus();
                return false;
            }
        });
        etCount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardUtil.hideSoftInput(v);
                    etCount.setFocusable(false);
                    etCount.setFocusableInTouchMode(false);
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * 手动输入
     */
    private void inputCount(ShoppingCarGoodsInfo itemData) {
        if (etCount!=null){
            String number = etCount.getText().toString().trim();
            // Empty or non-numeric text makes parseInt throw; the exception is caught, no change
            // is sent and the field shows the count again.
            try {
                // Text equal to the current count means no change. Text such as "03" for count 3
                // passes this check, but parses to a difference of 0 and sends nothing.
                if (TextUtils.equals(number, String.valueOf(itemData.getCount()))){
                    return;
                }
                // Count 4 typed as 1 gives -3. A difference of zero sends nothing.
                int changeNumber = Integer.parseInt(number) - itemData.getCount();
                if (changeNumber>0){
                    if (onChangeCallback!=null){
                        onChangeCallback.onChanged(etCount, itemData , changeNumber);
                    }
                }else if (changeNumber<0){
                    if (onChangeCallback!=null){
                        onChangeCallback.onChanged(etCount, itemData , changeNumber);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                etCount.setText(String.valueOf(itemData.getCount()));
            }
        }
    }

    /**
     * Held per holder, and set again by the adapter on every bind.
     */
    private OnChangeCallback onChangeCallback;

    public void setOnChangeCallback(OnChangeCallback onChangeCallback) {
        this.onChangeCallback = onChangeCallback;
    }

    /**
     * 监听接口
     */
    public interface OnChangeCallback {
        /**
         * changeNumber is the typed count minus the current count and is never zero.
         */
        void onChanged(EditText etCount, ShoppingCarGoodsInfo itemData, int changeNumber);
    }


}
