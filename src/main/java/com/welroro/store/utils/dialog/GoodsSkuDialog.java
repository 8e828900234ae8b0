/*
 * Bottom sheet built in onCreateView from the SingleItem given to the constructor. The item's
 * skus, copied into mSkuList, fill a three-column grid, and the selected sku drives the header and
 * the stock limit. The quantity lives both in mCount and in the count field. The buttons and
 * showSelectedSku only write the text, and the text watcher's inputCount clamps it and sets
 * mCount. writeOff checks selection and stock again, posts a FreeInventoryRequest, and on success
 * closes the sheet and reloads each visible StoreFragment.
 */
package com.welroro.store.utils.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.welroro.store.R;
import com.welroro.store.activity.erp.car.SkuAdapter;
import com.welroro.store.activity.erp.store.StoreFragment;
import com.welroro.store.bean.FreeInventoryRequest;
import com.welroro.store.bean.ResponseResult;
import com.welroro.store.bean.SingleItem;
import com.welroro.store.bean.SingleItemSku;
import com.welroro.store.config.CarNetConsts;
import com.welroro.store.databinding.DialogGoodsSkuBinding;
import com.welroro.store.utils.ClickUtils;
import com.welroro.store.utils.FormatUtils;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Gift sheet of a single item in the store's stock (the single-item counterpart of
 * GiftPackageDialog): pick one of the item's skus and a quantity, at most that sku's stock, and
 * the confirm button writes it off the stock through freeInventoryItems.
 */
public class GoodsSkuDialog extends BottomSheetDialogFragment {
    /**
     * Null only after the no-argument constructor; onCreateView checks it before anything reads
     * it.
     */
    private final SingleItem mItem;
    /**
     * Holds the same sku objects as the item, so selection flags set here show on the item's skus
     * too. Adding or removing entries, though, leaves the item's own list alone.
     */
    private final List<SingleItemSku> mSkuList = new ArrayList<>();
    /**
     * Null until onCreateView picks the first sku. It stays null when the item has no skus, and
     * stock() then reports 0.
     */
    private SingleItemSku mSelectedSku;
    private DialogGoodsSkuBinding binding;
    private EditText etCount;
    private SkuAdapter skuAdapter;
    /**
     * Kept in step with etCount by inputCount, and set back to 1 by showSelectedSku.
     */
    private int mCount = 1;

    public GoodsSkuDialog() {
        // Recreated by the fragment manager without an item: the sheet closes.
        mItem = null;
    }

    public GoodsSkuDialog(SingleItem item) {
        mItem = item;
        // A null sku list leaves the grid empty and nothing selectable.
        if (item.getProductSkuVOS() != null) {
            mSkuList.addAll(item.getProductSkuVOS());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every later step reads mItem, so this check has to come first.
        if (mItem == null) {
            dismissAllowingStateLoss();
            return null;
        }
        binding = DialogGoodsSkuBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // etCount must be set before showSelectedSku runs, since that method writes the starting
        // quantity into it.
        etCount = root.findViewById(R.id.tv_item_count);

        // The first sku starts selected.
        for (SingleItemSku sku : mSkuList) {
            // Clears flags left from an earlier showing, because the sku objects are shared with
            // the item.
            sku.setItemSelected(false);
        }
        if (!mSkuList.isEmpty()) {
            mSelectedSku = mSkuList.get(0);
            mSelectedSku.setItemSelected(true);
        }

        skuAdapter = new SkuAdapter(requireActivity(), mSkuList);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.recyclerView.setAdapter(skuAdapter);
        // A tap on a grid cell calls selectSku with that cell's sku.
        skuAdapter.setItemClickCallback(this::selectSku);

        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change, including those the buttons and showSelectedSku make, passes
                // through here, so mCount is set only by inputCount and showSelectedSku.
                inputCount(s.toString().trim());
            }
        });
        root.findViewById(R.id.tv_item_reduce).setOnClickListener(v -> {
            // Writing the text rather than mCount lets inputCount update mCount; at 1 the button
            // does nothing.
            if (mCount > 1) {
                etCount.setText(String.valueOf(mCount - 1));
            }
        });
        root.findViewById(R.id.tv_item_add).setOnClickListener(v -> {
            // With no sku selected, stock() is 0, so 1 >= 0 holds and the add button only shows
            // the toast.
            if (mCount >= stock()) {
                XToastUtils.toast("已达最大库存！");
                return;
            }
            etCount.setText(String.valueOf(mCount + 1));
        });
        binding.btnSkuClose.setOnClickListener(v -> dismiss());
        binding.btnSkuAddShoppingCar.setOnClickListener(v -> {
            // A second tap within 1000 ms of the last accepted tap on this view is dropped, so one
            // confirm sends one request.
            if (ClickUtils.isFastDoubleClick(v, 1000L)) {
                return;
            }
            writeOff();
        });

        // Fills the header and sets the count text to 1, which runs inputCount. With zero stock,
        // max(1, min(1, 0)) still gives 1.
        showSelectedSku();
        return root;
    }

    /**
     * Matches by id rather than by object, so mSelectedSku becomes the list's own entry with that
     * id. If no id matches, every flag is cleared but the old selection stays.
     */
    private void selectSku(SingleItemSku sku) {
        for (SingleItemSku n : mSkuList) {
            n.setItemSelected(n.getId() == sku.getId());
            if (n.getId() == sku.getId()) {
                mSelectedSku = n;
            }
        }
        // Hands back the same list so the adapter redraws the changed flags.
        skuAdapter.setDataList(mSkuList);
        // Also resets the quantity to 1, so switching sku discards a typed count.
        showSelectedSku();
    }

    /**
     * Header (image, price, name) of the selected sku; the quantity starts again at 1.
     */
    private void showSelectedSku() {
        // With no sku, because the list is empty, the header falls back to the item's own image,
        // price and name.
        if (mSelectedSku != null) {
            Glide.with(binding.ivIcon.getContext())
                    .load(CarNetConsts.getBaseUrlIcon(mSelectedSku.getSkuMainImg()))
                    .into(binding.ivIcon);
            binding.tvPrice.setText(FormatUtils.formatMoney(mSelectedSku.getPrice()));
            binding.tvSelected.setText(mSelectedSku.getSkuName());
        } else {
            Glide.with(binding.ivIcon.getContext())
                    .load(CarNetConsts.getBaseUrlIcon(mItem.getProductImg()))
                    .into(binding.ivIcon);
            binding.tvPrice.setText(FormatUtils.formatMoney(mItem.getPrice()));
            binding.tvSelected.setText(mItem.getProductName());
        }
        mCount = 1;
        // Setting the text fires inputCount, which leaves mCount at 1.
        etCount.setText(String.valueOf(mCount));
    }

    private int stock() {
        return mSelectedSku != null ? mSelectedSku.getInventory() : 0;
    }

    /**
     * Keeps the typed quantity between 1 and the selected sku's stock, e.g. 8 with 5 in stock
     * becomes 5. Text that is not a number is left as typed and the last quantity stays.
     */
    private void inputCount(String text) {
        int count;
        try {
            count = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return;
        }
        // Input of 0 or below becomes 1, and input above stock becomes stock. At stock 0, min
        // gives 0 or less and max lifts it to 1; for example, typing 3 yields 1, which writeOff
        // then refuses.
        int bounded = Math.max(1, Math.min(count, stock()));
        mCount = bounded;
        if (bounded != count) {
            // Rewriting the text enters inputCount again, but the new text is already in range, so
            // that second pass changes nothing and stops.
            etCount.setText(String.valueOf(bounded));
            // Puts the cursor back at the end after the text is replaced.
            etCount.setSelection(etCount.getText().length());
        }
    }

    private void writeOff() {
        if (mSelectedSku == null) {
            XToastUtils.toast("请选择规格！");
            return;
        }
        // Checked again at send time: stock below 1, or a count above stock, is refused here even
        // though the input is clamped.
        if (stock() < 1 || mCount > stock()) {
            XToastUtils.toast("库存不足！");
            return;
        }
        FreeInventoryRequest request = new FreeInventoryRequest();
        request.setProductName(mItem.getProductName());
        // Ids go out as strings, and isPackage is always 0 from this dialog.
        request.setProductId(String.valueOf(mItem.getId()));
        request.setProductSkuId(String.valueOf(mSelectedSku.getId()));
        request.setIsPackage(0);
        request.setQuantity(mCount);
        // Captured before the request so the callback still has the activity after the sheet is
        // dismissed. Calling requireActivity inside the callback would throw once the fragment is
        // detached.
        FragmentActivity activity = requireActivity();
        ApiManager.getInstance().getDefault()
                .post(CarNetConsts.FreeInventoryItems, request)
                .compose(RxScheduler.obsParseResp(ResponseResult.class))
                .subscribe(new BaseObserver<ResponseResult>() {
                    @Override
                    public void onNext(ResponseResult data) {
                        if (data.isSuccess()) {
                            XToastUtils.success("核销成功");
                            dismissAllowingStateLoss();
                            // The stock lists on screen reload, so they show the lower stock.
                            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                                // Only fragments added directly to the activity's manager and
                                // visible at that moment reload; hidden ones and nested child
                                // fragments are skipped.
                                if (fragment instanceof StoreFragment && fragment.isVisible()) {
                                    ((StoreFragment) fragment).getPageInfo();
                                }
                            }
                        } else {
                            // A failed result shows the server's message and keeps the sheet open
                            // for another try.
                            XToastUtils.info(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse errors also leave the sheet open.
                        XToastUtils.error(e);
                    }
                });
    }
}
