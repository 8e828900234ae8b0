/*
 * Holds the views of one list row and fills its text from an item: the name, a member number line
 * and an optional symptom label. The constructor looks up every view once. The fields are
 * package-visible so that the adapter in the same package can attach click listeners to the two
 * buttons and the detail area.
 */
package com.welroro.store.adapter.broccoli;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.bean.ConCdListResponse;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

class HorizontalViewHolder extends RecyclerView.ViewHolder {
    TextView tvVipName;
    TextView tvVipNumber;
    ImageView ivAvatar;
    TextView tvSymptom;
    TextView tvProgramme;
    RoundButton rbPlanCancel;
    RoundButton rbPlanConfirm;
    LinearLayout ll_con_detail;

    public HorizontalViewHolder(View itemView) {
        super(itemView);
        ll_con_detail = itemView.findViewById(R.id.ll_con_detail);
        tvVipName = itemView.findViewById(R.id.tv_vip_name);
        tvVipNumber = itemView.findViewById(R.id.tv_vip_number);
        ivAvatar = itemView.findViewById(R.id.iv_avatar);
        tvSymptom = itemView.findViewById(R.id.tv_symptom);
        tvProgramme = itemView.findViewById(R.id.tv_programme);
        rbPlanCancel = itemView.findViewById(R.id.rb_plan_cancel);
        rbPlanConfirm = itemView.findViewById(R.id.rb_plan_confirm);
    }

    public void bindItem(ConCdListResponse.DataBean.ItemBean item) {
        tvVipName.setText(item.getWeChatName());
        // A null consumer name yields an empty string instead of a bare prefix, which also clears
        // text left over from a recycled row.
        tvVipNumber.setText(item.getConsumerName() == null ? "" : "会员号:" + item.getConsumerName());
        // Because holders are reused across items, the symptom label is hidden when the item has
        // no symptom type and shown again otherwise.
        if (item.getSchemeSymptomType() != null) {
            tvSymptom.setVisibility(View.VISIBLE);
            tvSymptom.setText(item.getSchemeSymptomType().getSymptomTypeName());
        } else {
            tvSymptom.setVisibility(View.GONE);
        }

    }
}
