// Stand-in for yanzhenjie SwipeMenuRecyclerView 1.0.x: wraps the list's adapter and puts each row
// that has menu items into a SwipeMenuLayout; everything else is the wrapped adapter's.
package com.yanzhenjie.recyclerview.swipe;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
class SwipeMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView.Adapter inner;
    private final SwipeMenuRecyclerView recyclerView;

    SwipeMenuAdapter(RecyclerView.Adapter inner, SwipeMenuRecyclerView recyclerView) {
        this.inner = inner;
        this.recyclerView = recyclerView;
        setHasStableIds(inner.hasStableIds());
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = inner.onCreateViewHolder(parent, viewType);
        SwipeMenuCreator creator = recyclerView.getSwipeMenuCreator();
        if (creator == null) {
            return holder;
        }
        SwipeMenu left = new SwipeMenu();
        SwipeMenu right = new SwipeMenu();
        creator.onCreateMenu(left, right, viewType);
        if (left.getMenuItems().isEmpty() && right.getMenuItems().isEmpty()) {
            return holder;
        }
        SwipeMenuLayout layout = new SwipeMenuLayout(parent.getContext());
        layout.setUp(holder.itemView, holder, left, right);
        layout.setClickListener(recyclerView.getSwipeMenuItemClickListener());
        setItemView(holder, layout);
        return holder;
    }

    /** The row's holder keeps its own type; only its root view becomes the swipe layout. */
    private static void setItemView(RecyclerView.ViewHolder holder, View itemView) {
        try {
            Field field = RecyclerView.ViewHolder.class.getDeclaredField("itemView");
            field.setAccessible(true);
            field.set(holder, itemView);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot wrap the row in a swipe menu", e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.itemView instanceof SwipeMenuLayout) {
            SwipeMenuLayout layout = (SwipeMenuLayout) holder.itemView;
            layout.closeMenuNow();
            layout.setClickListener(recyclerView.getSwipeMenuItemClickListener());
        }
        inner.onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder.itemView instanceof SwipeMenuLayout) {
            ((SwipeMenuLayout) holder.itemView).setClickListener(recyclerView.getSwipeMenuItemClickListener());
        }
        inner.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return inner.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return inner.getItemId(position);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        inner.onViewRecycled(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        inner.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        inner.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        inner.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        inner.onDetachedFromRecyclerView(recyclerView);
    }
}
