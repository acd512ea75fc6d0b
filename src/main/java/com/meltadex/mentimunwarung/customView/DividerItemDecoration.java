/*
 * Paints a drawable resource as a horizontal divider below each visible RecyclerView child. The
 * dividers are drawn over the children and span the list's width inside its left and right
 * padding.
 */
package com.meltadex.mentimunwarung.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    public Drawable divider;

    public DividerItemDecoration( Context context, int drawable ) {
        divider = ContextCompat.getDrawable(context, drawable);
    }

    @Override
    public void onDrawOver( Canvas c, RecyclerView parent, RecyclerView.State state ) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // With exactly one child no divider is drawn; with two or more, every child including the
        // last gets one, and with none the loop does nothing.
        if( parent.getChildCount() == 1 ) {
            return;
        } else {
            for( int i=0;i<parent.getChildCount();i++ ) {
                View view = parent.getChildAt(i);

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();

                // The divider's top sits at the child's bottom edge plus its bottom margin, and
                // its height is the drawable's intrinsic height.
                int top = view.getBottom() + params.bottomMargin;
                int bottom = top + divider.getIntrinsicHeight();

                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }
}
