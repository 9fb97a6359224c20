package com.tortazo.databinding.ui;

/**
 * A bound page that holds fragments, such as a ViewPagerAdapter's pages.
 */
public abstract class BaseFragmentActivity extends BaseActivity {
}
