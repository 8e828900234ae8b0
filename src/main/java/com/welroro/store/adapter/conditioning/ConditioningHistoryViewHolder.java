/*
 * Fills one conditioning-record row from an item: avatar, consumer name, serial number, creation
 * date, status label, scheme type, conditioning details, and start and end times. Every field is
 * set on each bind, either to the item's value or to an empty or hidden state. This means a
 * recycled row shows nothing from the item it held before. The cancel button is shown only for
 * status "1" or "4". Its click, and the click on ll_list_info, are wired by
 * ConditioningHistoryAdapter.
 */
package com.welroro.store.adapter.conditioning;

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

class ConditioningHistoryViewHolder extends RecyclerView.ViewHolder {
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

    public ConditioningHistoryViewHolder(@NonNull View itemView) {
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
     * Maps a status code to its display label: "-1" cancelled, "0" applied, "1" plan being
     * optimized, "2" in use, "3" finished, "4" plan generated. Any other code gives an empty
     * string. state must not be null, since equals is called on it; bindItem checks for empty
     * first.
     */
    public String getStateInfo(String state) {
        if (state.equals("-1")) {
           return "已取消";
        } else if (state.equals("0")) {
            return "已申请";
        } else if (state.equals("1")) {
            return "方案优化中";
        } else if (state.equals("2")){
            return "使用中";
        } else if (state.equals("3")){
            return "使用结束";
        } else if (state.equals("4")){
            return "方案已生成";
        }
        return "";
    }

    public void bindItem(ConCdListResponse.DataBean.ItemBean data, Activity activity) {

            if(!TextUtils.isEmpty(data.getConsumerPortrait())) {
                String url = CarNetConsts.getBaseUrlIcon(data.getConsumerPortrait());
                Glide.with(activity).load(url).into(radiusImageView);
            }else {
                // Cancels any pending load on this reused view and drops its image, so a previous
                // row's avatar neither stays nor arrives late for an item with no portrait.
                Glide.with(activity).clear(radiusImageView);
                radiusImageView.setImageDrawable(null);
            }
           // Only "1" (plan being optimized) and "4" (plan generated) show the cancel button.
           // TextUtils.equals accepts a null status, which simply hides the button.
           if(TextUtils.equals("1",data.getStatus()) ||  TextUtils.equals("4",data.getStatus())){
               btnCancelCondition.setVisibility(View.VISIBLE);
           }else {
               btnCancelCondition.setVisibility(View.GONE);
           }
            if(!TextUtils.isEmpty(data.getConsumerName())) {
                condiName.setText(data.getConsumerName());
            }else {
                condiName.setText("");
            }
            if(!TextUtils.isEmpty(data.getSerialNumber())) {
                condiCode.setText(data.getSerialNumber());
            }else {
                condiCode.setText("");
            }
            if(!TextUtils.isEmpty(data.getCreateTime())) {
                condiDate.setText(data.getCreateTime());
            }else {
                condiDate.setText("");
            }
            // The empty check keeps a null status away from getStateInfo, which would throw on it.
            if(!TextUtils.isEmpty(data.getStatus())) {
                condiState.setText(getStateInfo(data.getStatus()));
            }else {
                condiState.setText("");
            }
            // The scheme type line is hidden when the item has no scheme classification, and shown
            // again on rebind when it has one.
            if(data.getSchemeClassification() != null) {
                condiTreat.setVisibility(View.VISIBLE);
                condiTreat.setText(data.getSchemeClassification().getSchemeTypeName());
            }else {
                condiTreat.setVisibility(View.GONE);
            }

            // Example: a duration of 60 and a count of 2 give "时长:60秒  消费:2次数". Without
            // conditioning data, both this info line and the conditioning name in condiFault are
            // hidden.
            if(data.getSchemeConditioning() !=null) {
                condiInfo.setVisibility(View.VISIBLE);
                condiInfo.setText("时长:"+data.getSchemeConditioning().getConditioningDuration() +"秒  消费:"+data.getSchemeConditioning().getConditioningCount()+"次数");
                condiFault.setVisibility(View.VISIBLE);
                condiFault.setText(data.getSchemeConditioning().getConditioningName());
            }else {
                condiInfo.setVisibility(View.GONE);
                condiFault.setVisibility(View.GONE);
            }
        // The label prefix stays even when the time is empty, so the row still reads "结束时间：" with
        // nothing after it; the start time below works the same way.
        if(!TextUtils.isEmpty(data.getEndTime())) {
            condiEndtime.setText("结束时间："+data.getEndTime());
        }else {
            condiEndtime.setText("结束时间：");
        }
        if(!TextUtils.isEmpty(data.getStartTime())) {
            condiStarttime.setText("开始时间："+data.getStartTime());
        }else {
            condiStarttime.setText("开始时间：");
        }


    }

}
