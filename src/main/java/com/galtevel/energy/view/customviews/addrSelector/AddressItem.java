package com.galtevel.energy.view.customviews.addrSelector;

/**
 * An area (province, city, district) shown in an AddressSelector.
 */
public interface AddressItem {
    String getCityName();
}
