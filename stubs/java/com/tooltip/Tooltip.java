// Stand-in for com.tooltip.Tooltip (Tooltip library): Builder(anchor) collects text and looks, show()
// pops the text up in a PopupWindow above (Gravity.TOP) or below the anchor view.
package com.tooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class Tooltip {
    private final PopupWindow popupWindow;

    private Tooltip(Builder builder) {
        Context context = builder.anchor.getContext();
        TextView content = new TextView(context);
        content.setText(builder.text);
        content.setTextColor(Color.WHITE);
        if (builder.textSizeRes != 0) {
            content.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(builder.textSizeRes));
        }
        if (builder.typeface != null) {
            content.setTypeface(builder.typeface);
        }
        int padding = builder.paddingRes != 0 ? context.getResources().getDimensionPixelSize(builder.paddingRes) : 0;
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.backgroundColor);
        if (builder.cornerRadiusRes != 0) {
            background.setCornerRadius(context.getResources().getDimension(builder.cornerRadiusRes));
        }
        content.setBackground(background);

        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, builder.cancelable);
        popupWindow.setOutsideTouchable(builder.cancelable);
        if (builder.cancelable) {
            content.setOnClickListener(v -> popupWindow.dismiss());
        }

        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        builder.anchor.getLocationOnScreen(location);
        int x = location[0] + (builder.anchor.getWidth() - content.getMeasuredWidth()) / 2;
        // Any gravity but TOP places the tooltip below the anchor, centred across it. The Tooltip
        // library places LEFT, RIGHT, START and END beside the anchor. Example: a 100 px wide
        // anchor at x 40 with 60 px wide content gives x = 40 + (100 - 60) / 2 = 60.
        int y = builder.gravity == Gravity.TOP
                ? location[1] - content.getMeasuredHeight()
                : location[1] + builder.anchor.getHeight();
        popupWindow.showAtLocation(builder.anchor, Gravity.NO_GRAVITY, x, y);
    }

    public static final class Builder {
        private final View anchor;
        private CharSequence text;
        private int backgroundColor = Color.DKGRAY;
        private int paddingRes;
        private int textSizeRes;
        private Typeface typeface;
        private int gravity = Gravity.BOTTOM;
        private boolean cancelable;
        private int cornerRadiusRes;

        public Builder(View anchor) {
            this.anchor = anchor;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        /** Padding from a dimension resource. */
        public Builder setPadding(int dimenRes) {
            this.paddingRes = dimenRes;
            return this;
        }

        /** Text size from a dimension resource. */
        public Builder setTextSize(int dimenRes) {
            this.textSizeRes = dimenRes;
            return this;
        }

        public Builder setTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        /** Gravity.TOP shows it above the anchor, anything else below. */
        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /** A touch outside or on the tooltip dismisses it. */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** Corner radius from a dimension resource. */
        public Builder setCornerRadius(int dimenRes) {
            this.cornerRadiusRes = dimenRes;
            return this;
        }

        public Tooltip show() {
            return new Tooltip(this);
        }
    }
}
