/*
 * The empty view is re-checked in three places: when it is set, when an adapter is set, and when
 * that adapter reports a full data change through the registered observer.
 */
package com.app.nativex.statussaver.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// The Saved grid: shows its empty view while the adapter has no rows
public class CustomRecyclerViewSaved extends RecyclerView {
    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        // Only the whole-data change is overridden, so item-range notifications such as
        // notifyItemRemoved do not re-check the empty view.
        @Override
        public void onChanged() {
            updateEmptyView();
        }
    };
    private View emptyView;

    public CustomRecyclerViewSaved(Context context) {
        super(context);
    }

    public CustomRecyclerViewSaved(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (emptyView != null) {
            // No adapter counts as empty; with no empty view set, nothing happens.
            boolean empty = getAdapter() == null || getAdapter().getItemCount() == 0;
            emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }
}
