// Stand-in for at.blogc ExpandableTextView (the served 1.0.5 is built on the support library): a
// text view that shows android:maxLines lines (3 when the layout sets none) while collapsed and
// all its text while expanded.
package at.blogc.android.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView extends AppCompatTextView {
    private static final int DEFAULT_COLLAPSED_LINES = 3;

    private final int collapsedLines;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int maxLines = getMaxLines();
        collapsedLines = maxLines > 0 && maxLines < Integer.MAX_VALUE ? maxLines : DEFAULT_COLLAPSED_LINES;
        setMaxLines(collapsedLines);
    }

    public boolean isExpanded() {
        return expanded;
    }

    /** Shows all the text; false when it already does. */
    public boolean expand() {
        if (expanded) {
            return false;
        }
        expanded = true;
        setMaxLines(Integer.MAX_VALUE);
        return true;
    }

    /** Goes back to the collapsed lines; false when already collapsed. */
    public boolean collapse() {
        if (!expanded) {
            return false;
        }
        expanded = false;
        setMaxLines(collapsedLines);
        return true;
    }
}
