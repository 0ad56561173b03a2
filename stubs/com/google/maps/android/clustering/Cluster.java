// Stand-in for the Maps SDK utility library's clustering (com.google.maps.android, not served for
// the com.google.android.libraries.maps types): items drawn as one marker at the first one's
// position.
package com.google.maps.android.clustering;

import com.google.android.libraries.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Cluster<T extends ClusterItem> {

    private final LatLng position;
    private final List<T> items = new ArrayList<>();

    Cluster(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    public Collection<T> getItems() {
        return items;
    }

    public int getSize() {
        return items.size();
    }

    void add(T item) {
        items.add(item);
    }
}
