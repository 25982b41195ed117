/*
 * Adds no behaviour to RecyclerView; the two constructors allow creation from code and inflation
 * from a layout, which passes its attributes.
 */
package com.app.nativex.statussaver.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

// The status grid of the recent tabs
public class CustomRecyclerView extends RecyclerView {
    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
