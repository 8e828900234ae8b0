package com.welroro.store.activity.erp.address;

import com.welroro.store.bean.AddressAreaBean;

/**
 * Result of a CCityPicker: the area picked on each level, first being the top level. Levels the
 * picker's show type does not reach are null.
 */
public interface OnCCityItemClickListener {
    void onSelected(AddressAreaBean first, AddressAreaBean second, AddressAreaBean three);
}
