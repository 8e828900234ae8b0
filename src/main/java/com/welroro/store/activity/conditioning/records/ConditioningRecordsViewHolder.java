/*
 * Fills one conditioning-record row with the portrait, name, serial number, creation time, status
 * label, scheme type, conditioning name with its duration and count, and start and end times.
 * Missing nested scheme objects hide their views instead of blanking them. The cancel button is
 * shown only for status "1" or "4".
 */
package com.welroro.store.activity.conditioning.records;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.bean.ConCdListResponse;
import com.welroro.store.config.CarNetConsts;
import com.bumptech.glide.Glide;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

class ConditioningRecordsViewHolder extends RecyclerView.ViewHolder {
    RadiusImageView radiusImageView;
    LinearLayout ll_list_info;
    TextView condiName;
    TextView condiCode;
    TextView condiFault;
    TextView condiDate;
    TextView condiState;
    TextView condiTreat;
    TextView condiInfo;
    TextView condiStarttime;
    TextView condiEndtime;
    TextView btnCancelCondition;

    public ConditioningRecordsViewHolder(@NonNull View itemView) {
        super(itemView);
        radiusImageView = itemView.findViewById(R.id.condi_img_name);
        ll_list_info = itemView.findViewById(R.id.ll_list_info);
        condiName = itemView.findViewById(R.id.condi_name);
        condiCode = itemView.findViewById(R.id.condi_code);
        condiFault = itemView.findViewById(R.id.condi_fault);
        condiDate = itemView.findViewById(R.id.condi_date);
        condiState = itemView.findViewById(R.id.condi_state);
        condiTreat = itemView.findViewById(R.id.condi_treat);
        condiInfo = itemView.findViewById(R.id.condi_info);
        condiStarttime = itemView.findViewById(R.id.condi_starttime);
        condiEndtime = itemView.findViewById(R.id.condi_endtime);
        btnCancelCondition = itemView.findViewById(R.id.btn_cancel_condition);
    }

    /**
     * Maps a status code string to its display label. Only "-1" through "4" produce a label, and
     * any other code yields "". The checks are independent ifs, and since the codes differ at most
     * one matches. state must be non-null because equals is called on it, and bindItem ensures
     * this with its isEmpty check. Example: "2" yields 使用中.
     */
    public String getStateInfo(String state) {
        String data = "";
        if (state.equals("-1")) {
            data = "已取消";
        }
        if (state.equals("0")) {
            data = "已申请";
        }
        if (state.equals("1")) {
            data = "方案优化中";
        }
        if (state.equals("2")) {
            data = "使用中";
        }
        if (state.equals("3")) {
            data = "使用结束";
        }
        if (state.equals("4")) {
            data = "方案已生成";
        }
        return data;
    }

    public void bindItem(ConCdListResponse.DataBean.ItemBean itemBean, Activity activity) {


        // A non-empty portrait goes through getBaseUrlIcon. Otherwise the default head drawable is
        // loaded explicitly, so a recycled row never keeps the previous portrait.
        if (!TextUtils.isEmpty(itemBean.getConsumerPortrait())) {
            String imageUrl = CarNetConsts.getBaseUrlIcon(itemBean.getConsumerPortrait());
            Glide.with(activity).load(imageUrl).into(radiusImageView);
        } else {
            Glide.with(activity)
                    .load(R.drawable.ic_head_non).into(radiusImageView);
        }

        // TextUtils.equals accepts null, so a record without a status hides the button.
        if (TextUtils.equals("1", itemBean.getStatus()) || TextUtils.equals("4", itemBean.getStatus())) {
            btnCancelCondition.setVisibility(View.VISIBLE);
        } else {
            btnCancelCondition.setVisibility(View.GONE);
        }
        // Empty values are written as "" so text from a recycled row does not remain.
        if (!TextUtils.isEmpty(itemBean.getConsumerName())) {
            condiName.setText(itemBean.getConsumerName());

        } else {
            condiName.setText("");
        }

        if (!TextUtils.isEmpty(itemBean.getSerialNumber())) {
            condiCode.setText(itemBean.getSerialNumber());
        } else {
            condiCode.setText("");
        }

        if (!TextUtils.isEmpty(itemBean.getCreateTime())) {
            condiDate.setText(itemBean.getCreateTime());
        } else {
            condiDate.setText("");
        }

        if (!TextUtils.isEmpty(itemBean.getStatus())) {
            condiState.setText(getStateInfo(itemBean.getStatus()));
        } else {
            condiState.setText("");
        }

        // Without a scheme classification the view is hidden rather than cleared.
        if (itemBean.getSchemeClassification() != null) {
            condiTreat.setVisibility(View.VISIBLE);
            condiTreat.setText(itemBean.getSchemeClassification().getSchemeTypeName());
        } else {
            condiTreat.setVisibility(View.GONE);
        }

        if (itemBean.getSchemeConditioning() != null) {
            condiInfo.setVisibility(View.VISIBLE);
            // Example: a duration of 30 and a count of 2 render as "时长:30秒  消费:2次数". The fault
            // line shares this check, so both appear or hide together.
            condiInfo.setText("时长:" + itemBean.getSchemeConditioning().getConditioningDuration() + "秒  消费:" + itemBean.getSchemeConditioning().getConditioningCount() + "次数");

            condiFault.setVisibility(View.VISIBLE);
            condiFault.setText(itemBean.getSchemeConditioning().getConditioningName());
        } else {
            condiInfo.setVisibility(View.GONE);
            condiFault.setVisibility(View.GONE);
        }

        // The label is kept even when the time is missing, so the row layout stays the same.
        if (!TextUtils.isEmpty(itemBean.getEndTime())) {
            condiEndtime.setText("结束时间：" + itemBean.getEndTime());
        } else {
            condiEndtime.setText("结束时间：");
        }

        if (!TextUtils.isEmpty(itemBean.getStartTime())) {
            condiStarttime.setText("开始时间：" + itemBean.getStartTime());
        } else {
            condiStarttime.setText("开始时间：");
        }

    }
}
