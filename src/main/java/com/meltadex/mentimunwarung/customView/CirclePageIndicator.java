/*
 * Draws one circle per adapter page, centred within the padding, and redraws whenever the pager
 * reports a newly selected page. No dots appear until setViewPager is called, since getPageCount
 * returns 0 while no pager or adapter is attached.
 */
package com.meltadex.mentimunwarung.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Row of dots under a ViewPager, one per page, the current page's dot filled dark. It listens to the
 * pager itself and passes every page event on to the listener set with setOnPageChangeListener.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    public final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Four density-independent pixels: at density 2.0 each dot has radius 8 px and takes a slot 32
     * px wide.
     */
    public final float radius;
    public ViewPager viewPager;
    public ViewPager.OnPageChangeListener listener;
    public int currentPage;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 4 * getResources().getDisplayMetrics().density;
        pagePaint.setColor(Color.LTGRAY);
        fillPaint.setColor(Color.DKGRAY);
    }

    public void setViewPager(ViewPager view) {
        // Unregisters from any previous pager first, so page changes there no longer move this
        // indicator's filled dot.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        // Starts from the pager's current item, so a pager already on page 3 shows dot 3 filled at
        // once.
        currentPage = viewPager.getCurrentItem();
        // A layout pass is needed as well as a redraw, because the measured width depends on the
        // page count.
        requestLayout();
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    public int getPageCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        requestLayout();
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dot takes two radii plus one radius of space on either side.
        int width = (int) (getPageCount() * radius * 4) + getPaddingLeft() + getPaddingRight();
        // Dot diameter plus vertical padding plus one pixel; radius 8 with no padding gives 17.
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom() + 1;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getPageCount();
        // Centres the row: with width 200, no padding, 3 pages and radius 8, the row is 96 wide,
        // so left is (200 - 96) / 2 = 52.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - count * radius * 4) / 2;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            // Each centre sits two radii into its four-radius slot; continuing the example, the
            // centres are at 68, 100 and 132.
            float centerX = left + radius * 2 + i * radius * 4;
            canvas.drawCircle(centerX, centerY, radius, i == currentPage ? fillPaint : pagePaint);
        }
    }
}
