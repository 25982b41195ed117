package com.app.nativex.statussaver.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

// The main screen's pager: swiping is ignored while swipeDisabled is TRUE (selection mode)
public class CustomViewPager extends ViewPager {
    /**
     * Boxed Boolean: null acts like FALSE, since only Boolean.TRUE.equals disables swiping.
     */
    public Boolean swipeDisabled = Boolean.FALSE;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false while disabled leaves the touch to the pages' child views instead of
        // starting a page drag.
        return !Boolean.TRUE.equals(swipeDisabled) && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While disabled the pager consumes nothing, so no swipe can move it.
        return !Boolean.TRUE.equals(swipeDisabled) && super.onTouchEvent(ev);
    }
}
