/*
 * Feeds ViewPager2 from a fixed list of fragments, one page per entry, and createFragment returns
 * the list's own instances.
 */
package com.prilania.master.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Shows the given fragments as the main screen's pages, in list order.
 */
public class MainPager2Adapter extends FragmentStateAdapter {
    private final List<Fragment> mFragments;

    public MainPager2Adapter(Context context, List<Fragment> fragments) {
        // The context must be a FragmentActivity, otherwise this cast throws ClassCastException.
        super((FragmentActivity) context);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }
}
