package com.obtevik.dedhql.wy.View.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages over the fragments given to setData; titles name the tabs. The page count follows the
 * fragment list, not the titles.
 */
public class BaseFragmentPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
    private List<Fragment> list = new ArrayList<>();
    private String[] titles;

    public BaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setData(List<Fragment> list, String[] titles) {
        this.list = list;
        this.titles = titles;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles != null && position < titles.length ? titles[position] : null;
    }
}
