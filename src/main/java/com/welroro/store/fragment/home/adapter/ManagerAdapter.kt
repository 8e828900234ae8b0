/*
 * Binds home-screen menu entries into grid cells and turns a tap on a cell into navigation. Each
 * bind fills in the text and, for the first four positions only, a fixed icon. It then attaches a
 * click listener that dispatches on the entry's menuId to start a screen, passing permission data
 * to some targets.
 */
package com.welroro.store.fragment.home.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import com.welroro.store.R
import com.welroro.store.activity.conditioning.records.RecordsActivity
import com.welroro.store.activity.customer.management.CustomerManagementActivity
import com.welroro.store.activity.home.StoreDataActivity
import com.welroro.store.activity.machine.management.management.MachineManagementActivity
import com.welroro.store.fragment.home.bean.HomeBaseBean.HomeBaseBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ManagerAdapter :
    BaseQuickAdapter<HomeBaseBean.DataDTO, BaseViewHolder>(R.layout.adapter_common_grid_item, null) {

    override fun convert(holder: BaseViewHolder, item: HomeBaseBean.DataDTO) {
        // Shows only the first character of the title as a badge, next to the full title set
        // below.
        holder.setText(
            R.id.tv_title,
            item.title.toString().substring(0, 1)
        )
        holder.setText(R.id.tv_sub_title, item.title)
        // The icon depends on the position, not on the item; positions past 3 match no branch and
        // leave the image unchanged.
        when (holder.adapterPosition) {
            0 -> {
                (holder.itemView.findViewById<ImageView>(R.id.riv_item)).setImageResource(R.drawable.home_grid_1)
            }
            1 -> {
                (holder.itemView.findViewById<ImageView>(R.id.riv_item)).setImageResource(R.drawable.home_grid_2)
            }
            2 -> {
                (holder.itemView.findViewById<ImageView>(R.id.riv_item)).setImageResource(R.drawable.home_grid_3)
            }
            3 -> {
                (holder.itemView.findViewById<ImageView>(R.id.riv_item)).setImageResource(R.drawable.home_grid_4)
            }
        }


        // The listener is set again on every bind, so a recycled view always captures the item it
        // currently shows.
        holder.itemView.setOnClickListener {
            // Entries whose menuId matches none of these four branches do nothing when tapped.
            when (item.menuId) {
                415 -> {
                    val mIntent = Intent(context, CustomerManagementActivity::class.java)
                    // Passes the permissions (an empty list when there are none) under "flag", while
                    // 416 passes only a Boolean for whether any permissions exist.
                    mIntent.putExtra("flag", ArrayList(item.menuPermissions.orEmpty()))
                    context.startActivity(mIntent)
                }
                416 -> {
                    val mIntent = Intent(context, MachineManagementActivity::class.java)
                    // For example, a null or empty list gives false, and a list with one entry
                    // gives true.
                    mIntent.putExtra(
                        "flag",
                        item.menuPermissions != null && item.menuPermissions!!.isNotEmpty()
                    )
                    context.startActivity(mIntent)
                }
                417 -> {
                    // The cast requires the adapter's context to be an Activity; any other Context
                    // type throws ClassCastException here.
                    RecordsActivity.jump(context as Activity?, 0, "")
                }
                418 -> {
                    context.startActivity(
                        Intent(
                            context as Activity?,
                            StoreDataActivity::class.java
                        )
                    )
                }
            }
        }
    }

}
