// Stand-in for uk.co.deanwild.materialshowcaseview.MaterialShowcaseView (MaterialShowcaseView library):
// an overlay over the whole window in the mask colour, leaving the target view uncovered (a rectangle
// or a circle, plus padding), with the content text and a dismiss text that closes it.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialShowcaseView extends FrameLayout {
    private final View target;
    private final int maskColour;
    private final boolean rectangleShape;
    private final int shapePadding;
    private final Path hole = new Path();
    Runnable onDismissed;

    private MaterialShowcaseView(Builder builder) {
        super(builder.activity);
        target = builder.target;
        maskColour = builder.maskColour;
        rectangleShape = builder.rectangleShape;
        shapePadding = builder.shapePadding;
        setWillNotDraw(false);

        LinearLayout texts = new LinearLayout(builder.activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView content = new TextView(builder.activity);
        content.setText(builder.contentText);
        content.setTextColor(builder.contentTextColor);
        texts.addView(content);
        TextView dismiss = new TextView(builder.activity);
        dismiss.setText(builder.dismissText);
        // The dismiss text takes the content colour here, whereas the library colours it
        // separately through its own dismiss-text colour setting.
        dismiss.setTextColor(builder.contentTextColor);
        dismiss.setOnClickListener(v -> hide());
        texts.addView(dismiss);
        addView(texts, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        if (builder.dismissOnTouch) {
            setOnClickListener(v -> hide());
        } else {
            setClickable(true);
        }
    }

    /**
     * Adds the overlay at once with no fade-in, and hide removes it with no fade-out, unlike the
     * library, which animates both by default.
     */
    void show(Activity activity) {
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void hide() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
            if (onDismissed != null) {
                onDismissed.run();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] at = new int[2];
        int[] own = new int[2];
        target.getLocationInWindow(at);
        getLocationInWindow(own);
        Rect bounds = new Rect(at[0] - own[0] - shapePadding, at[1] - own[1] - shapePadding,
                at[0] - own[0] + target.getWidth() + shapePadding, at[1] - own[1] + target.getHeight() + shapePadding);
        hole.reset();
        if (rectangleShape) {
            hole.addRect(bounds.left, bounds.top, bounds.right, bounds.bottom, Path.Direction.CW);
        } else {
            hole.addCircle(bounds.exactCenterX(), bounds.exactCenterY(),
                    Math.max(bounds.width(), bounds.height()) / 2f, Path.Direction.CW);
        }
        canvas.save();
        canvas.clipOutPath(hole);
        canvas.drawColor(maskColour);
        canvas.restore();
    }

    public static class Builder {
        private final Activity activity;
        private View target;
        private String contentText;
        private String dismissText;
        private int contentTextColor = Color.WHITE;
        private int maskColour = 0xdd335075;
        private boolean rectangleShape;
        private int shapePadding;
        private boolean dismissOnTouch;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTarget(View target) {
            this.target = target;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setDismissText(String dismissText) {
            this.dismissText = dismissText;
            return this;
        }

        public Builder setContentTextColor(int color) {
            this.contentTextColor = color;
            return this;
        }

        public Builder setMaskColour(int color) {
            this.maskColour = color;
            return this;
        }

        public Builder withRectangleShape() {
            this.rectangleShape = true;
            return this;
        }

        /** Space in pixels left uncovered around the target. */
        public Builder setShapePadding(int padding) {
            this.shapePadding = padding;
            return this;
        }

        /** A touch anywhere on the overlay dismisses it. */
        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            this.dismissOnTouch = dismissOnTouch;
            return this;
        }

        public MaterialShowcaseView build() {
            return new MaterialShowcaseView(this);
        }
    }
}
