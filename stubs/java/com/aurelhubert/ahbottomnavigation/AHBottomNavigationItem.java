// Stand-in for the AHBottomNavigation library's item: only what this app calls. The served 2.2.0
// build needs the old support library, which does not run here.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;

public class AHBottomNavigationItem {
    private final int titleRes;
    private final int drawableRes;
    private final int colorRes;

    public AHBottomNavigationItem(int titleRes, int drawableRes, int colorRes) {
        this.titleRes = titleRes;
        this.drawableRes = drawableRes;
        this.colorRes = colorRes;
    }

    public String getTitle(Context context) {
        return context.getString(titleRes);
    }

    int getDrawableRes() {
        return drawableRes;
    }

    int getColorRes() {
        return colorRes;
    }
}
