// Stand-in for the AHBottomNavigation library's view: only what this app calls. The served 2.2.0
// build needs the old support library, which does not run here. A row of tabs, each an icon
// above its title; tapping a tab (or setting the current item) selects it and tells the listener.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends LinearLayout {

    public enum TitleState { SHOW_WHEN_ACTIVE, ALWAYS_SHOW, ALWAYS_HIDE }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<TextView> tabs = new ArrayList<>();
    private OnTabSelectedListener tabSelectedListener;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    private int accentColor = Color.BLACK;
    private int inactiveColor = Color.GRAY;
    private float activeTextSize = 14f;
    private float inactiveTextSize = 12f;
    private int currentItem = -1;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItems(List<AHBottomNavigationItem> newItems) {
        for (AHBottomNavigationItem item : newItems) {
            final int position = items.size();
            items.add(item);
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setCompoundDrawablesWithIntrinsicBounds(0, item.getDrawableRes(), 0, 0);
            tab.setOnClickListener(view -> select(position, true));
            tabs.add(tab);
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        if (currentItem < 0 && !items.isEmpty()) currentItem = 0;
        refresh();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Selects the tab at [position] and tells the listener, as a tap does; out of range is ignored. */
    public void setCurrentItem(int position) {
        select(position, true);
    }

    private void select(int position, boolean useCallback) {
        if (position < 0 || position >= items.size()) return;
        boolean wasSelected = position == currentItem;
        currentItem = position;
        refresh();
        // This stub selects the tab first and ignores the listener's returned boolean, unlike
        // AHBottomNavigation, which calls the listener first and leaves the tab unselected when it
        // returns false.
        if (useCallback && tabSelectedListener != null) tabSelectedListener.onTabSelected(position, wasSelected);
    }

    public TitleState getTitleState() {
        return titleState;
    }

    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
        refresh();
    }

    public int getAccentColor() {
        return accentColor;
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
        refresh();
    }

    public void setTitleTextSize(float activeSize, float inactiveSize) {
        activeTextSize = activeSize;
        inactiveTextSize = inactiveSize;
        refresh();
    }

    public void setDefaultBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    private void refresh() {
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = tabs.get(i);
            boolean active = i == currentItem;
            boolean showTitle = titleState == TitleState.ALWAYS_SHOW || (titleState == TitleState.SHOW_WHEN_ACTIVE && active);
            tab.setText(showTitle ? items.get(i).getTitle(getContext()) : "");
            tab.setTextColor(active ? accentColor : inactiveColor);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, active ? activeTextSize : inactiveTextSize);
            tab.setSelected(active);
        }
    }
}
