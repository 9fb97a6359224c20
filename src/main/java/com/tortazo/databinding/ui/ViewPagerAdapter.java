/*
 * Supplies a ViewPager's pages as fragments kept in a list, where each fragment's position is the
 * order in which it was added.
 */
package com.tortazo.databinding.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a ViewPager, one fragment each, in the order they are added.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public ViewPagerAdapter(FragmentActivity activity) {
        // Only the current page is resumed, so BaseFragment.onResume sets the status bar for the
        // page actually shown.
        super(activity.getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addItem(Fragment fragment) {
        fragments.add(fragment);
        // Every addition refreshes the pager, so the new fragment is counted at once.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
