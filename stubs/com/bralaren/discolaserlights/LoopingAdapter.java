// Stand-in for the DiscreteScrollView picker library, which no registry here serves: a small working
// replacement built on RecyclerView, with only the members this app calls.
package com.bralaren.discolaserlights;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Repeats the wrapped adapter's items endlessly both ways, starting on its first item.
 */
public class LoopingAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    private final RecyclerView.Adapter<T> wrapped;
    private RecyclerView recyclerView;

    private LoopingAdapter(RecyclerView.Adapter<T> wrapped) {
        this.wrapped = wrapped;
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
                scrollToFirstItem();
            }
        });
    }

    public static <T extends RecyclerView.ViewHolder> LoopingAdapter<T> wrap(RecyclerView.Adapter<T> adapter) {
        return new LoopingAdapter<>(adapter);
    }

    /** The wrapped list's index of the item at this position. */
    public int getRealPosition(int position) {
        return position % wrapped.getItemCount();
    }

    /** A copy of the wrapped list's first item halfway along, so there is as far to go either way. */
    private void scrollToFirstItem() {
        int count = wrapped.getItemCount();
        if (recyclerView != null && count > 0) {
            recyclerView.scrollToPosition(Integer.MAX_VALUE / 2 / count * count);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        scrollToFirstItem();
    }

    @Override
    public int getItemCount() {
        return wrapped.getItemCount() == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(getRealPosition(position));
    }

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(T holder, int position) {
        wrapped.onBindViewHolder(holder, getRealPosition(position));
    }
}
