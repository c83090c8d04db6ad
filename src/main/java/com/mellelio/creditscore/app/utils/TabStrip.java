package com.mellelio.creditscore.app.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.velsarix.creditscore.app.R;

/**
 * Tab strip for a ViewPager2, the tablayout of fragment_offline. It shows one label per page of
 * the pager's adapter, titled from android:entries in the layout; a tap selects that page, and the
 * label of the current page is drawn in the app colour.
 */
public class TabStrip extends HorizontalScrollView {
    private final LinearLayout tabs;
    private final CharSequence[] titles;
    private ViewPager2 viewPager;
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        titles = array.getTextArray(0);
        array.recycle();
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Builds the labels for the pager's current adapter. Called again, it rebuilds them and moves
     * its page listener to the given pager.
     */
    public void setViewPager(ViewPager2 pager) {
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        viewPager = pager;
        tabs.removeAllViews();
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles != null && i < titles.length ? titles[i] : String.valueOf(i + 1));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            int page = i;
            tab.setOnClickListener(view -> pager.setCurrentItem(page));
            tabs.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        pager.registerOnPageChangeCallback(pageChangeCallback);
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(ContextCompat.getColor(getContext(),
                    i == position ? R.color.app_color : R.color.app_gray_light));
        }
        if (position < tabs.getChildCount()) {
            smoothScrollTo(tabs.getChildAt(position).getLeft(), 0);
        }
    }
}
