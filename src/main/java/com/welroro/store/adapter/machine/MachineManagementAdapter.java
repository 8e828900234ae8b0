/*
 * Shows device-list entries in a RecyclerView, with MachineManagementViewHolder filling each row's
 * text. Tapping a row opens the detail screen for that device's id. Each row's start button passes
 * the device id to the registered listener only when the status is "1"; any other status shows a
 * toast instead. The list stays null until setData is called, and until then getItemCount reports
 * zero rows. The start button's handler calls the listener without checking it, so setListener has
 * to be called before a button can be pressed.
 */
package com.welroro.store.adapter.machine;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.activity.machine.detail.MachineDetailActivity;
import com.welroro.store.bean.ConDeviceListResponse;
import com.welroro.store.config.GlobalData;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.List;

public class MachineManagementAdapter extends RecyclerView.Adapter<MachineManagementViewHolder> {
    /**
     * Set at construction and applied to the start button first in onBindViewHolder, before the
     * GlobalData check.
     */
    private boolean flag = false;
    private Activity activity;
    private OnAdapterItemChildClickListener listener;

    public MachineManagementAdapter(Activity activity, boolean flag) {
        this.flag = flag;
        this.activity = activity;
    }

    private List<ConDeviceListResponse.DataBean.ListBean> list;

    @Override
    public MachineManagementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new MachineManagementViewHolder(inflater.inflate(R.layout.adapter_machine_view_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MachineManagementViewHolder holder, int position) {
        ConDeviceListResponse.DataBean.ListBean dataBean = list.get(position);
        holder.bindItem(dataBean);
        if (flag) {
            holder.itemView.findViewById(R.id.btn_start).setVisibility(View.VISIBLE);
        } else {
            holder.itemView.findViewById(R.id.btn_start).setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(v -> {
            MachineDetailActivity.jump(activity, dataBean.getId());
        });

        // This check runs after the flag check, so the button's final visibility depends on
        // isShow: 1 shows the button and any other value hides it, whatever flag holds.
        if (GlobalData.getInstance().getIsShow() == 1) {
            holder.itemView.findViewById(R.id.btn_start).setVisibility(View.VISIBLE);
        } else {
            holder.itemView.findViewById(R.id.btn_start).setVisibility(View.GONE);
        }

        holder.itemView.findViewById(R.id.btn_start).setOnClickListener(v -> {
            // Only status "1" is forwarded. For example, status "3" shows the toast and returns
            // before the listener is reached.
            if (!dataBean.getStatus().equals("1"))
            {
                XToastUtils.toast("设备状态异常");
                return;
            }
            listener.onAdapterItemChildClick(dataBean.getId());
        });

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Keeps a reference to the caller's list and redraws every row. Later changes made to that
     * list appear only after another notify call.
     */
    public void setData(List<ConDeviceListResponse.DataBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setListener(OnAdapterItemChildClickListener listener) {
        this.listener = listener;
    }

    public interface OnAdapterItemChildClickListener {
        void onAdapterItemChildClick(String id);
    }
}
