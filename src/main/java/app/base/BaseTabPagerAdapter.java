/*
 * FragmentPagerAdapter with exactly two pages, each a new fragment from createFragment carrying
 * its position as an argument.
 */
package app.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The two tabs of a record screen: one page per tab, each made by createFragment and told its tab
 * index as the "TiKU_TYPE" argument.
 */
public abstract class BaseTabPagerAdapter extends FragmentPagerAdapter {

    public BaseTabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public abstract BaseMvpFragment createFragment();

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when no fragment for that position is in the
        // manager yet, so each page gets its argument once: position 0 gives TiKU_TYPE 0, position
        // 1 gives 1.
        BaseMvpFragment fragment = createFragment();
        Bundle args = new Bundle();
        args.putInt("TiKU_TYPE", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
