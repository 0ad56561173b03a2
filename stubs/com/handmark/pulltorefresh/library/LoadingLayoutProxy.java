// Stand-in for handmark PullToRefresh (not served): passes label changes to the chosen layouts.
package com.handmark.pulltorefresh.library;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the label setters exist here; the library's proxy also forwards drawables and typefaces.
 */
class LoadingLayoutProxy implements ILoadingLayout {
    private final List<ILoadingLayout> layouts = new ArrayList<>();

    void add(ILoadingLayout layout) {
        layouts.add(layout);
    }

    @Override
    public void setPullLabel(CharSequence label) {
        for (ILoadingLayout layout : layouts) {
            layout.setPullLabel(label);
        }
    }

    @Override
    public void setRefreshingLabel(CharSequence label) {
        for (ILoadingLayout layout : layouts) {
            layout.setRefreshingLabel(label);
        }
    }

    @Override
    public void setReleaseLabel(CharSequence label) {
        for (ILoadingLayout layout : layouts) {
            layout.setReleaseLabel(label);
        }
    }
}
