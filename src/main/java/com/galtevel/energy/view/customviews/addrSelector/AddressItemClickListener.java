package com.galtevel.energy.view.customviews.addrSelector;

/**
 * A pick in an AddressSelector; position is the tier picked in (0 province, 1 city, 2 district).
 */
public interface AddressItemClickListener {
    void onItemClick(AddressSelector selector, AddressItem item, int position);
}
