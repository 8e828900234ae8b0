/*
 * Caches the four text views of a device row and fills them from one device-list entry. Each field
 * is written only when its source string is non-empty. A recycled holder therefore keeps the
 * previous entry's text in any field whose new value is empty.
 */
package com.welroro.store.adapter.machine;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.bean.ConDeviceListResponse;
import com.welroro.store.utils.Utils;

class MachineManagementViewHolder extends RecyclerView.ViewHolder {

    TextView deviceName;
    TextView deviceId;
    TextView deviceDate;
    TextView deviceState;

    public MachineManagementViewHolder(View itemView) {
        super(itemView);
        deviceName =  itemView.findViewById(R.id.device_name);
        deviceId =  itemView.findViewById(R.id.device_id);
        deviceDate =  itemView.findViewById(R.id.device_date);
        deviceState =  itemView.findViewById(R.id.device_state);
    }


    public void bindItem(ConDeviceListResponse.DataBean.ListBean info) {
        if (!TextUtils.isEmpty(info.getDeviceName())) {
            deviceName.setText(info.getDeviceName());
        }
        if (!TextUtils.isEmpty(info.getSerialNumber())) {
            deviceId.setText(""+info.getSerialNumber());
        }
        if (!TextUtils.isEmpty(info.getEndTime())) {
            // The end time is shown after an expiry-time label.
            deviceDate.setText("到期时间:" + info.getEndTime());
        }
        if (!TextUtils.isEmpty(info.getStatus())) {
            // The status text comes from Utils.getStateInfo, which also receives the TextView
            // itself.
            deviceState.setText(Utils.getStateInfo(info.getStatus(),deviceState));
        }

    }
}
