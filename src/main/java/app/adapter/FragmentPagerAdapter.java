package app.adapter;

import androidx.fragment.app.Fragment;

import c.n.a.m_2;
import c.n.a.w;

import java.util.List;

/**
 * One page per fragment, in list order. The list must not be null.
 */
public class FragmentPagerAdapter extends w {
    public List<Fragment> fragments;

    public FragmentPagerAdapter(m_2 fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
