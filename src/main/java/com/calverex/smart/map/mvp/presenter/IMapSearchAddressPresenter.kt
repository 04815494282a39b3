/*
 * Declares a contract of lifecycle, refresh, locate and address-search operations, leaving all
 * behaviour to implementing classes.
 */
package com.calverex.smart.map.mvp.presenter

import com.calverex.smart.map.bean.ThingSearchAddressResult

interface IMapSearchAddressPresenter {
    fun onDestroy()
    fun refresh(isRefresh: Boolean)
    fun locate()
    fun selectAddress(address: ThingSearchAddressResult)
    fun showSearchResult(result: ThingSearchAddressResult)
    fun searchAddress(keyword: String, city: String?)

    /**
     * The empty companion object gives extension functions a receiver reached through the
     * interface name.
     */
    companion object
}
