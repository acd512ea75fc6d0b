// Stand-in for com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem (AHBottomNavigation library):
// title, icon and colour resources of one tab.
package com.aurelhubert.ahbottomnavigation;

public class AHBottomNavigationItem {
    final int titleRes;
    final int drawableRes;
    final int colorRes;

    public AHBottomNavigationItem(int titleRes, int drawableRes, int colorRes) {
        this.titleRes = titleRes;
        this.drawableRes = drawableRes;
        this.colorRes = colorRes;
    }
}
