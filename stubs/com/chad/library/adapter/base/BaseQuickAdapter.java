// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): a RecyclerView adapter that binds a
// list of items to an item layout through convert(), with the data calls, an empty view, footer
// views, item / child click listeners, load-more at the end of the list, expand/collapse of
// IExpandable items and a first-show item animation.
package com.chad.library.adapter.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Binds a list of items to RecyclerView rows. convert() fills each data row, then an optional
 * footer row and a load-more row follow, in that order. The footer row is one LinearLayout that
 * holds all footer views. When the list is empty and an empty view is set, that view is shown
 * instead. getItemCount and getItemViewType share this order, and the click, span and full-span
 * code rely on it through toDataPosition and isSpecialType. Unlike the library, this class has no
 * header views, so adapter positions equal data indexes and nothing is offset by a header count.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    protected static final String TAG = BaseQuickAdapter.class.getSimpleName();

    public static final int ALPHAIN = 0x00000001;
    public static final int SCALEIN = 0x00000002;
    public static final int SLIDEIN_BOTTOM = 0x00000003;
    public static final int SLIDEIN_LEFT = 0x00000004;
    public static final int SLIDEIN_RIGHT = 0x00000005;

    public static final int LOADING_VIEW = 0x00000222;
    public static final int FOOTER_VIEW = 0x00000333;
    public static final int EMPTY_VIEW = 0x00000555;

    private static final int LOAD_DEFAULT = 1;
    private static final int LOAD_LOADING = 2;
    private static final int LOAD_FAIL = 3;
    private static final int LOAD_END = 4;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private RecyclerView recyclerView;
    private MultiTypeDelegate<T> multiTypeDelegate;

    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private OnItemChildLongClickListener onItemChildLongClickListener;

    private FrameLayout emptyLayout;
    private int emptyLayoutResId;
    private LinearLayout footerLayout;

    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnable;
    private int loadMoreStatus = LOAD_DEFAULT;

    private int animationType;
    private int lastAnimatedPosition = -1;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    // ---- data ----

    @NonNull
    public List<T> getData() {
        return mData;
    }

    @Nullable
    public T getItem(@IntRange(from = 0) int position) {
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    public void setNewData(@Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (loadMoreListener != null) {
            loadMoreStatus = LOAD_DEFAULT;
        }
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public void replaceData(@NonNull Collection<? extends T> data) {
        if (data != mData) {
            mData.clear();
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setData(@IntRange(from = 0) int index, @NonNull T data) {
        mData.set(index, data);
        notifyItemChanged(index);
    }

    public void addData(@NonNull T data) {
        addData(mData.size(), data);
    }

    public void addData(@IntRange(from = 0) int position, @NonNull T data) {
        boolean emptyShown = isEmptyShown();
        mData.add(position, data);
        afterInsert(emptyShown, position, 1);
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        addData(mData.size(), newData);
    }

    public void addData(@IntRange(from = 0) int position, @NonNull Collection<? extends T> newData) {
        boolean emptyShown = isEmptyShown();
        mData.addAll(position, newData);
        afterInsert(emptyShown, position, newData.size());
    }

    private void afterInsert(boolean emptyWasShown, int position, int count) {
        if (emptyWasShown) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(position, count);
            notifyItemRangeChanged(position + count, mData.size() - position - count);
        }
    }

    public void remove(@IntRange(from = 0) int position) {
        // A position outside getData() is ignored here, whereas the library's remove passes it to
        // List.remove, which throws IndexOutOfBoundsException.
        if (position < 0 || position >= mData.size()) {
            return;
        }
        mData.remove(position);
        if (isEmptyShown()) {
            notifyDataSetChanged();
            return;
        }
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mData.size() - position);
    }

    // ---- row types ----

    public void setMultiTypeDelegate(MultiTypeDelegate<T> multiTypeDelegate) {
        this.multiTypeDelegate = multiTypeDelegate;
    }

    public MultiTypeDelegate<T> getMultiTypeDelegate() {
        return multiTypeDelegate;
    }

    protected int getDefItemViewType(int position) {
        if (multiTypeDelegate != null) {
            return multiTypeDelegate.getDefItemViewType(mData, position);
        }
        return 0;
    }

    private boolean isEmptyShown() {
        return (emptyLayout != null || emptyLayoutResId != 0) && mData.isEmpty();
    }

    public int getFooterLayoutCount() {
        return footerLayout == null || footerLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getLoadMoreViewCount() {
        return loadMoreListener != null && loadMoreEnable && !mData.isEmpty() ? 1 : 0;
    }

    private int getLoadMoreViewPosition() {
        return mData.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemCount() {
        if (isEmptyShown()) {
            // While the empty view is shown, this stub still counts the footer row, giving 1 + 1
            // when footer views exist. The library by default shows only the empty view, unless
            // setHeaderFooterEmpty turns footers on.
            return 1 + getFooterLayoutCount();
        }
        return mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyShown()) {
            return position == 0 ? EMPTY_VIEW : FOOTER_VIEW;
        }
        if (position < mData.size()) {
            return getDefItemViewType(position);
        }
        if (position == mData.size() && getFooterLayoutCount() == 1) {
            return FOOTER_VIEW;
        }
        return LOADING_VIEW;
    }

    private static boolean isSpecialType(int viewType) {
        return viewType == EMPTY_VIEW || viewType == FOOTER_VIEW || viewType == LOADING_VIEW;
    }

    /** Turns an adapter position into an index of getData(), or -1 when there is none. */
    int toDataPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION || position >= mData.size() || isEmptyShown()) {
            return -1;
        }
        return position;
    }

    // ---- holders ----

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        switch (viewType) {
            case EMPTY_VIEW:
                if (emptyLayout == null) {
                    emptyLayout = newEmptyLayout(mContext);
                }
                if (emptyLayout.getChildCount() == 0 && emptyLayoutResId != 0) {
                    emptyLayout.addView(mLayoutInflater.inflate(emptyLayoutResId, emptyLayout, false));
                }
                holder = createBaseViewHolder(detach(emptyLayout));
                break;
            case FOOTER_VIEW:
                holder = createBaseViewHolder(detach(footerLayout));
                break;
            case LOADING_VIEW:
                holder = createBaseViewHolder(newLoadMoreView(mContext));
                break;
            default:
                holder = onCreateDefViewHolder(parent, viewType);
                bindViewClickListener(holder);
                break;
        }
        holder.setAdapter(this);
        return holder;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layoutId = multiTypeDelegate != null ? multiTypeDelegate.getLayoutId(viewType) : mLayoutResId;
        return createBaseViewHolder(parent, layoutId);
    }

    protected K createBaseViewHolder(ViewGroup parent, @LayoutRes int layoutResId) {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        return createBaseViewHolder(mLayoutInflater.inflate(layoutResId, parent, false));
    }

    /** Makes the holder type K that the subclass names, or a plain BaseViewHolder. */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> holderClass = findHolderClass();
        if (holderClass != null && holderClass != BaseViewHolder.class) {
            try {
                // A non-static inner holder class has no (View) constructor, so it falls through
                // to the plain BaseViewHolder below. The library instead calls its (adapter, View)
                // constructor.
                Constructor<?> constructor = holderClass.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                return (K) constructor.newInstance(view);
            } catch (ReflectiveOperationException ignored) {
                // an inner or odd holder class: the plain holder does the same work
            }
        }
        return (K) new BaseViewHolder(view);
    }

    private Class<?> findHolderClass() {
        Class<?> cls = getClass();
        while (cls != null && cls != BaseQuickAdapter.class) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    Type raw = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
                    if (raw instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) raw)) {
                        return (Class<?>) raw;
                    }
                }
            }
            cls = cls.getSuperclass();
        }
        return null;
    }

    private void bindViewClickListener(final K holder) {
        // Both listeners are installed on every data row and read the adapter's listener at click
        // time, so a listener set after rows exist still works. The library installs them only if
        // a listener is already set when the holder is created.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = toDataPosition(holder);
                if (position >= 0 && onItemClickListener != null) {
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = toDataPosition(holder);
                return position >= 0 && onItemLongClickListener != null
                        && onItemLongClickListener.onItemLongClick(BaseQuickAdapter.this, v, position);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == LOADING_VIEW) {
            bindLoadMoreView(holder.itemView);
            return;
        }
        if (isSpecialType(viewType)) {
            return;
        }
        convert(holder, getItem(position));
    }

    private static View detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        return view;
    }

    // ---- empty view ----

    private static FrameLayout newEmptyLayout(Context context) {
        FrameLayout layout = new FrameLayout(context);
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }

    public void setEmptyView(View emptyView) {
        Context context = emptyView.getContext();
        if (emptyLayout == null) {
            emptyLayout = newEmptyLayout(context);
        }
        emptyLayout.removeAllViews();
        emptyLayoutResId = 0;
        ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
        if (lp != null) {
            emptyLayout.getLayoutParams().width = lp.width;
            emptyLayout.getLayoutParams().height = lp.height;
        }
        emptyLayout.addView(detach(emptyView));
        notifyDataSetChanged();
    }

    /** The layout is inflated when the list first shows it, inside the RecyclerView it belongs to. */
    public void setEmptyView(@LayoutRes int layoutResId) {
        if (emptyLayout != null) {
            emptyLayout.removeAllViews();
        }
        emptyLayoutResId = layoutResId;
        notifyDataSetChanged();
    }

    // ---- footer ----

    public int addFooterView(View footer) {
        return addFooterView(footer, -1);
    }

    public int addFooterView(View footer, int index) {
        if (footerLayout == null) {
            footerLayout = new LinearLayout(footer.getContext());
            footerLayout.setOrientation(LinearLayout.VERTICAL);
            footerLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        int childCount = footerLayout.getChildCount();
        if (index < 0 || index > childCount) {
            index = childCount;
        }
        footerLayout.addView(detach(footer), index);
        if (footerLayout.getChildCount() == 1) {
            notifyItemInserted(isEmptyShown() ? 1 : mData.size());
        }
        return index;
    }

    public LinearLayout getFooterLayout() {
        return footerLayout;
    }

    public void removeFooterView(View footer) {
        if (footerLayout == null || getFooterLayoutCount() == 0) {
            return;
        }
        footerLayout.removeView(footer);
        if (footerLayout.getChildCount() == 0) {
            notifyItemRemoved(isEmptyShown() ? 1 : mData.size());
        }
    }

    public void removeAllFooterView() {
        if (getFooterLayoutCount() == 0) {
            return;
        }
        footerLayout.removeAllViews();
        notifyItemRemoved(isEmptyShown() ? 1 : mData.size());
    }

    // ---- recycler view ----

    public void bindToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.mContext = recyclerView.getContext();
        recyclerView.setAdapter(this);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /** The child view viewId of the row at position, while that row is laid out; else null. */
    @Nullable
    public View getViewByPosition(int position, int viewId) {
        // Without a RecyclerView this returns null, whereas the library throws a RuntimeException
        // asking for the RecyclerView to be bound first. Here onAttachedToRecyclerView also
        // records it, so calling bindToRecyclerView is not required.
        if (recyclerView == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        if (!(holder instanceof BaseViewHolder)) {
            return null;
        }
        return ((BaseViewHolder) holder).getView(viewId);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }
        if (mContext == null) {
            mContext = recyclerView.getContext();
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup previous = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isSpecialType(getItemViewType(position))) {
                        return grid.getSpanCount();
                    }
                    return previous == null ? 1 : previous.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull K holder) {
        super.onViewAttachedToWindow(holder);
        int viewType = holder.getItemViewType();
        if (isSpecialType(viewType)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
            return;
        }
        if (animationType != 0 && holder.getLayoutPosition() > lastAnimatedPosition) {
            lastAnimatedPosition = holder.getLayoutPosition();
            startAnimation(holder.itemView);
        }
    }

    // ---- item animation ----

    public void openLoadAnimation(int animationType) {
        this.animationType = animationType;
    }

    private void startAnimation(View view) {
        Animator animator;
        switch (animationType) {
            case ALPHAIN:
                animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
                break;
            case SCALEIN:
                view.setPivotX(view.getWidth() / 2f);
                view.setPivotY(view.getHeight() / 2f);
                android.animation.AnimatorSet set = new android.animation.AnimatorSet();
                set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f),
                        ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f));
                animator = set;
                break;
            case SLIDEIN_BOTTOM:
                animator = ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0f);
                break;
            case SLIDEIN_LEFT:
                animator = ObjectAnimator.ofFloat(view, "translationX", -view.getRootView().getWidth(), 0f);
                break;
            case SLIDEIN_RIGHT:
                animator = ObjectAnimator.ofFloat(view, "translationX", view.getRootView().getWidth(), 0f);
                break;
            default:
                return;
        }
        animator.setDuration(300);
        animator.start();
    }

    // ---- load more ----

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener) {
        this.loadMoreListener = requestLoadMoreListener;
        this.loadMoreEnable = true;
        this.loadMoreStatus = LOAD_DEFAULT;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        setOnLoadMoreListener(requestLoadMoreListener);
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }
    }

    public void setEnableLoadMore(boolean enable) {
        int oldCount = getLoadMoreViewCount();
        loadMoreEnable = enable;
        int newCount = getLoadMoreViewCount();
        if (oldCount == 1 && newCount == 0) {
            notifyItemRemoved(getLoadMoreViewPosition());
        } else if (oldCount == 0 && newCount == 1) {
            loadMoreStatus = LOAD_DEFAULT;
            notifyItemInserted(getLoadMoreViewPosition());
        }
    }

    public void loadMoreComplete() {
        setLoadMoreStatus(LOAD_DEFAULT);
    }

    public void loadMoreEnd() {
        setLoadMoreStatus(LOAD_END);
    }

    public void loadMoreFail() {
        setLoadMoreStatus(LOAD_FAIL);
    }

    private void setLoadMoreStatus(int status) {
        loadMoreStatus = status;
        if (getLoadMoreViewCount() == 1) {
            notifyItemChanged(getLoadMoreViewPosition());
        }
    }

    /**
     * The load-more row is a single TextView with fixed English text. The library instead inflates
     * the layout of a LoadMoreView (SimpleLoadMoreView by default), with separate loading, failed
     * and end views.
     */
    private static View newLoadMoreView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /** Shows the load-more state; reaching this row in the default state asks for the next page. */
    private void bindLoadMoreView(View view) {
        TextView text = (TextView) view;
        view.setOnClickListener(null);
        switch (loadMoreStatus) {
            case LOAD_END:
                text.setText("No more data");
                break;
            case LOAD_FAIL:
                text.setText("Load failed, tap to retry");
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setLoadMoreStatus(LOAD_DEFAULT);
                    }
                });
                break;
            case LOAD_LOADING:
                text.setText("Loading…");
                break;
            default:
                text.setText("Loading…");
                loadMoreStatus = LOAD_LOADING;
                final RequestLoadMoreListener listener = loadMoreListener;
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null && loadMoreStatus == LOAD_LOADING) {
                            listener.onLoadMoreRequested();
                        }
                    }
                });
                break;
        }
    }

    // ---- expand / collapse ----

    /** Shows the sub items of the IExpandable item at position below it; returns how many. */
    @SuppressWarnings("unchecked")
    public int expand(@IntRange(from = 0) int position) {
        T item = getItem(position);
        if (!(item instanceof IExpandable)) {
            return 0;
        }
        IExpandable<T> expandable = (IExpandable<T>) item;
        int count = 0;
        if (!expandable.isExpanded()) {
            List<T> subItems = expandable.getSubItems();
            expandable.setExpanded(true);
            if (subItems != null && !subItems.isEmpty()) {
                mData.addAll(position + 1, subItems);
                count = subItems.size();
                notifyItemRangeInserted(position + 1, count);
                notifyItemRangeChanged(position + 1 + count, mData.size() - position - 1 - count);
            }
        }
        notifyItemChanged(position);
        return count;
    }

    /** Hides the sub items (and their expanded sub items) of the item at position; returns how many. */
    public int collapse(@IntRange(from = 0) int position) {
        T item = getItem(position);
        if (!(item instanceof IExpandable)) {
            return 0;
        }
        int count = removeSubItems(position, (IExpandable<?>) item);
        ((IExpandable<?>) item).setExpanded(false);
        if (count > 0) {
            notifyItemRangeRemoved(position + 1, count);
            notifyItemRangeChanged(position + 1, mData.size() - position - 1);
        }
        notifyItemChanged(position);
        return count;
    }

    private int removeSubItems(int parentPosition, IExpandable<?> expandable) {
        if (!expandable.isExpanded() || expandable.getSubItems() == null) {
            return 0;
        }
        int count = 0;
        for (Object sub : expandable.getSubItems()) {
            int index = mData.indexOf(sub);
            if (index <= parentPosition) {
                continue;
            }
            if (sub instanceof IExpandable) {
                count += removeSubItems(index, (IExpandable<?>) sub);
                ((IExpandable<?>) sub).setExpanded(false);
            }
            mData.remove(index);
            count++;
        }
        return count;
    }

    // ---- listeners ----

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public final OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public final OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    public void setOnItemChildLongClickListener(OnItemChildLongClickListener listener) {
        onItemChildLongClickListener = listener;
    }

    public final OnItemChildLongClickListener getOnItemChildLongClickListener() {
        return onItemChildLongClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildLongClickListener {
        boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
