// Stand-in for the DiscreteScrollView picker library, which no registry here serves: a small working
// replacement built on RecyclerView, with only the members this app calls.
package com.bralaren.discolaserlights;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.bralaren.discolaserlights.transform.ScaleTransformer;

/**
 * A row of items that snaps the nearest one to the centre and reports each item it settles on.
 */
public class DiscreteScrollView extends RecyclerView {

    /** Told of the item that the picker settles on at the centre. */
    public interface OnItemChangedListener {
        void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int adapterPosition);
    }

    private SnapHelper snapHelper = new PagerSnapHelper();
    private ScaleTransformer itemTransformer;
    private OnItemChangedListener listener;
    private int pendingPosition = NO_POSITION;
    private int currentPosition = NO_POSITION;

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
    }

    /** With true, a fling slides past several items before it snaps; with false, one at most. */
    public void setSlideOnFling(boolean slideOnFling) {
        snapHelper.attachToRecyclerView(null);
        snapHelper = slideOnFling ? new LinearSnapHelper() : new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    public void setItemTransformer(ScaleTransformer transformer) {
        itemTransformer = transformer;
    }

    public void addOnItemChangedListener(OnItemChangedListener listener) {
        this.listener = listener;
    }

    /** The item at the given position is centred once it is laid out. */
    @Override
    public void scrollToPosition(int position) {
        pendingPosition = position;
        super.scrollToPosition(position);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View view = pendingPosition == NO_POSITION ? null : getLayoutManager().findViewByPosition(pendingPosition);
        if (view != null) {
            pendingPosition = NO_POSITION;
            scrollBy((view.getLeft() + view.getRight() - getWidth()) / 2, 0);
            settleOn(view);
        }
        transformItems();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        transformItems();
    }

    @Override
    public void onScrollStateChanged(int state) {
        View view = state == SCROLL_STATE_IDLE ? snapHelper.findSnapView(getLayoutManager()) : null;
        if (view != null) {
            settleOn(view);
        }
    }

    private void settleOn(View view) {
        int position = getChildAdapterPosition(view);
        if (position != currentPosition && listener != null) {
            currentPosition = position;
            listener.onCurrentItemChanged(getChildViewHolder(view), position);
        }
    }

    /** Gives each item its distance from the centre in item widths: 0 centred, 1 one item away. */
    private void transformItems() {
        for (int i = 0; itemTransformer != null && i < getChildCount(); i++) {
            View child = getChildAt(i);
            float offset = (child.getLeft() + child.getRight() - getWidth()) / 2f;
            itemTransformer.transformItem(child, offset / Math.max(1, child.getWidth()));
        }
    }
}
