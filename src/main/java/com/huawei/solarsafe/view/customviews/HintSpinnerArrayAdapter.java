package com.huawei.solarsafe.view.customviews;

import android.content.Context;

import androidx.annotation.NonNull;

import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Spinner adapter whose last entry is a prompt ("please select"). getCount leaves the prompt out,
 * so it never shows in the drop-down list; selecting position getCount() shows the prompt in the
 * closed spinner.
 */
public class HintSpinnerArrayAdapter<T> extends ArrayAdapter<T> {

    /**
     * The array already ends with the prompt.
     */
    public HintSpinnerArrayAdapter(@NonNull Context context, int resource, @NonNull T[] objects) {
        super(context, resource, new ArrayList<>(Arrays.asList(objects)));
    }

    /**
     * The prompt is appended after the items of the list; the caller's list is not changed.
     */
    public HintSpinnerArrayAdapter(@NonNull Context context, int resource, @NonNull List<T> objects, T hint) {
        super(context, resource, appendHint(objects, hint));
    }

    private static <T> List<T> appendHint(List<T> objects, T hint) {
        List<T> items = new ArrayList<>(objects);
        items.add(hint);
        return items;
    }

    @Override
    public int getCount() {
        int count = super.getCount();
        return count > 0 ? count - 1 : 0;
    }
}
