// Stand-in for the Places SDK compatibility library (com.google.android.libraries.places.compat,
// not served): the likely places of a current-place search, most likely first. Once released it
// holds none.
package com.google.android.libraries.places.compat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PlaceLikelihoodBufferResponse implements Iterable<PlaceLikelihood> {

    private final List<PlaceLikelihood> likelihoods;

    PlaceLikelihoodBufferResponse(List<PlaceLikelihood> likelihoods) {
        this.likelihoods = new ArrayList<>(likelihoods);
    }

    public int getCount() {
        return likelihoods.size();
    }

    public PlaceLikelihood get(int position) {
        return likelihoods.get(position);
    }

    @Override
    public Iterator<PlaceLikelihood> iterator() {
        return likelihoods.iterator();
    }

    public void release() {
        likelihoods.clear();
    }
}
