// Stand-in for HMS Core location (com.huawei.hms.location, not served): a fix with the address the
// framework's Geocoder finds for it (the address parts stay null when it finds none).
package com.huawei.hms.location;

import android.location.Address;
import android.location.Location;

public class HWLocation {

    private final double latitude;
    private final double longitude;
    private final String countryName;
    private final String city;
    private final String county;
    private final String street;

    HWLocation(Location location, Address address) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        countryName = address == null ? null : address.getCountryName();
        city = address == null ? null : address.getLocality();
        county = address == null ? null : address.getSubLocality();
        street = address == null ? null : address.getThoroughfare();
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getStreet() {
        return street;
    }
}
