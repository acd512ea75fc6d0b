/*
 * Touch handling hangs on one flag: while it is false, both interception and touch handling return
 * false, so events go on to children or parents instead of scrolling this view.
 */
package com.meltadex.mentimunwarung.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroll view whose scrolling by touch can be switched off; scrollTo/smoothScrollTo
 * from code still work.
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {

    public boolean scrollingEnabled = true;

    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuit evaluation skips the super call entirely while scrolling is off, so no
        // drag tracking starts.
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollingEnabled && super.onTouchEvent(ev);
    }
}
