// Stand-in for com.aurelhubert.ahbottomnavigation.AHBottomNavigation (AHBottomNavigation library):
// a row of tabs (icon over title). A click or setCurrentItem tells the listener, then selects the tab.
// There are no notification badges and no hide-on-scroll behaviour here.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends FrameLayout {

    public enum TitleState {
        ALWAYS_SHOW
    }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final LinearLayout row;
    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<TextView> itemViews = new ArrayList<>();
    private OnTabSelectedListener tabSelectedListener;
    private int currentItem = 0;
    private int defaultBackgroundColor = Color.WHITE;
    private int accentColor = Color.BLACK;
    private int inactiveColor = Color.GRAY;
    private int coloredModeActiveColor = Color.WHITE;
    private int coloredModeInactiveColor = Color.LTGRAY;
    private boolean colored;

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void addItem(AHBottomNavigationItem item) {
        final int position = items.size();
        TextView view = new TextView(getContext());
        view.setText(item.titleRes);
        view.setGravity(Gravity.CENTER);
        view.setCompoundDrawablesWithIntrinsicBounds(0, item.drawableRes, 0, 0);
        view.setOnClickListener(v -> setCurrentItem(position));
        row.addView(view, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        items.add(item);
        itemViews.add(view);
        refresh();
    }

    public void setDefaultBackgroundColor(int color) {
        defaultBackgroundColor = color;
        refresh();
    }

    public void setAccentColor(int color) {
        accentColor = color;
        refresh();
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        refresh();
    }

    public void setColoredModeColors(int colorActive, int colorInactive) {
        coloredModeActiveColor = colorActive;
        coloredModeInactiveColor = colorInactive;
        refresh();
    }

    /** In coloured mode the bar takes the current tab's colour and the coloured-mode title colours. */
    public void setColored(boolean colored) {
        this.colored = colored;
        refresh();
    }

    /**
     * Empty here, so badge colours are dropped; the library uses these colours to draw
     * notification badges.
     */
    public void setNotificationBackgroundColor(int color) {
    }

    public void setNotificationTextColor(int color) {
    }

    /** Titles are always shown. */
    public void setTitleState(TitleState titleState) {
    }

    /**
     * Empty here; in the library, enabling this hides and shows the bar as content scrolls.
     */
    public void setBehaviorTranslationEnabled(boolean enabled) {
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Unlike the library, which keeps the old tab when the listener returns false, this stub
     * ignores the return value and always selects. It also has no bounds check, so a position past
     * the last item leaves every tab inactive.
     */
    public void setCurrentItem(int position) {
        if (tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(position, position == currentItem);
        }
        currentItem = position;
        refresh();
    }

    private void refresh() {
        int active = colored ? coloredModeActiveColor : accentColor;
        int inactive = colored ? coloredModeInactiveColor : inactiveColor;
        for (int i = 0; i < itemViews.size(); i++) {
            int color = i == currentItem ? active : inactive;
            itemViews.get(i).setTextColor(color);
            itemViews.get(i).setCompoundDrawableTintList(ColorStateList.valueOf(color));
        }
        if (colored && currentItem < items.size()) {
            row.setBackgroundColor(getContext().getColor(items.get(currentItem).colorRes));
        } else {
            row.setBackgroundColor(defaultBackgroundColor);
        }
    }
}
