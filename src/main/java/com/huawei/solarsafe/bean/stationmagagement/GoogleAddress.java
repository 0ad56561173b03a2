/*
 * Nested types mirroring a JSON search reply: a results list of places, each with a formatted
 * address, a name and a geometry holding latitude and longitude as nullable Doubles.
 */
package com.huawei.solarsafe.bean.stationmagagement;

import java.util.List;

public class GoogleAddress {

    private List<Address> results;


    public List<Address> getResults() {
        return results;
    }


    public static class Address {

        /**
         * The underscore matches the JSON key for field-name mapping; the getter exposes it under
         * a camel-case name.
         */
        private String formatted_address;
        private Geometry geometry;
        private String name;


        public String getFormattedAddress() {
            return formatted_address;
        }


        public Geometry getGeometry() {
            return geometry;
        }

        public String getName() {
            return name;
        }
    }

    public static class Geometry {

        private Location location;


        public Location getLocation() {
            return location;
        }


    }

    public static class Location {

        private Double lat;
        private Double lng;


        public Double getLat() {
            return lat;
        }

        public Double getLng() {
            return lng;
        }

    }

}
