// Stand-in for the Maps SDK utility library's clustering (com.google.maps.android, not served for
// the com.google.android.libraries.maps types): a point that a ClusterManager groups.
package com.google.maps.android.clustering;

import com.google.android.libraries.maps.model.LatLng;

public interface ClusterItem {

    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
