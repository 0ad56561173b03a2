/*
 * Declares a listener for address picks whose default item-click handler forwards every click to
 * onAddressSelected, so implementers only write the selection callback.
 */
package com.galtevel.energy.view.maintenance.userRadar.addressSelect;

import com.galtevel.energy.view.customviews.addrSelector.AddressItem;
import com.galtevel.energy.view.customviews.addrSelector.AddressItemClickListener;
import com.galtevel.energy.view.customviews.addrSelector.AddressSelector;

public interface AddressSelectCallback extends AddressItemClickListener {
    /**
     * 地址选择完毕回调
     *
     * @param selector 地址选择器
     * @param address  地址
     * @param state    地址选择器当前层级
     */
    void onAddressSelected(AddressSelector selector, AddressItem address, int state);

    @Override
    default void onItemClick(AddressSelector selector, AddressItem item, int position) {
        // The click position is passed through unchanged as the state argument.
        onAddressSelected(selector, item, position);
    }
}
