/*
 * Holds a list of DataDTO items that observers read through read-only LiveData, while only
 * setPermissionData can replace it.
 */
package com.welroro.store.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welroro.store.fragment.home.bean.HomeBaseBean.HomeBaseBean.DataDTO

class SharedViewModel : ViewModel() {
    private val _permissionData = MutableLiveData<List<DataDTO>>()
    val permissionData: LiveData<List<DataDTO>> = _permissionData

    fun setPermissionData(item: List<DataDTO>) {
        // Assigning value must happen on the main thread, and it notifies active observers right
        // away.
        _permissionData.value = item
    }
}
