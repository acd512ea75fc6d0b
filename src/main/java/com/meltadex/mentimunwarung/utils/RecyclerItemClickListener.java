package com.meltadex.mentimunwarung.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns taps on RecyclerView items into onItemClick calls. Each touch event is checked against the
 * child view under the touch point and a GestureDetector, and only a completed single tap on a
 * child reaches the listener with that child and its adapter position.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    public GestureDetector gestureDetector;
    public OnItemClickListener itemClickListener;

    public RecyclerItemClickListener(Context context, OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true here makes gestureDetector.onTouchEvent return true only on the
                // up event that ends a single tap, so scrolls and long presses never count as
                // clicks.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View childView = rv.findChildViewUnder(e.getX(), e.getY());
        // The tap test runs last, so events that miss a child, or arrive with no listener set, are
        // never fed to the detector and always pass through.
        if (childView != null && itemClickListener != null && gestureDetector.onTouchEvent(e)) {
            // The position can be RecyclerView.NO_POSITION (-1) when the child's adapter position
            // is unavailable; returning true claims the gesture, and later events go to the empty
            // onTouchEvent.
            itemClickListener.onItemClick(childView, rv.getChildAdapterPosition(childView));
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    /**
     * Gives an empty onItemClick, so an anonymous subclass can be created without overriding it.
     */
    public static abstract class SimpleOnItemClickListener implements OnItemClickListener {
        @Override
        public void onItemClick(View view, int position) {
        }
    }
}
