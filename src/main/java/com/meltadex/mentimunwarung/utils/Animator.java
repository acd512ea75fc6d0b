/*
 * View animation helpers built on ObjectAnimator. A static Handler, bound to the thread that first
 * loads the class, changes visibility after a fade has run.
 */
package com.meltadex.mentimunwarung.utils;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.View;

public class Animator {
    public static Handler handler = new Handler();

    /**
     * setX first places the view at the absolute x from, then translationX animates to to over
     * time ms. time is unboxed, so null throws NullPointerException.
     */
    public static void animateTranslationX(View v, float from, float to, Integer time) {
        v.setVisibility(View.VISIBLE);
        v.setX(from);
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "translationX", to);
        animator.setDuration(time);
        animator.start();
    }

    /**
     * The view is made visible when the fade starts, and again after 400 ms, the same length as
     * the alpha animation.
     */
    public void fadeIn(View v) {
        // Animates from the view's current alpha to 1, so a view already at full alpha shows no
        // fade.
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "alpha", 1);
        animator.setDuration(400);
        v.setVisibility(View.VISIBLE);
        animator.start();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setVisibility(View.VISIBLE);
            }
        }, 400L);
    }

    public void fadeOut(View v) {
        // The view stays laid out while its alpha falls to 0. It becomes GONE after 400 ms, the
        // animation's length, so it stops taking up space only once it is invisible.
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "alpha", 0);
        animator.setDuration(400);
        animator.start();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setVisibility(View.GONE);
            }
        }, 400L);
    }
}
