/*
 * Keeps a list of fragments created by reflection and switches which one is visible inside one
 * container view. The expected call order is constructor, bind, addFragment once per tab, then
 * initialse to add the first fragment, then selectFragment on each tab change. Switching adds the
 * chosen fragment on its first use, hides every other one and records its index, which
 * getCurrentFragment reads back.
 */
package com.obtevik.dedhql.wy.View.ViewHelper;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class MainFragmentHelper {

    private int frame_id;
    /**
     * Index into fragmentList of the visible fragment; it starts at 0, matching the fragment that
     * initialse adds.
     */
    private int currentTab;
    private List<Fragment> fragmentList;
    private FragmentActivity fragmentActivity;

    public MainFragmentHelper(@IdRes int containerViewId){
        frame_id=containerViewId;
        fragmentList = new ArrayList<Fragment>();
    }
    public MainFragmentHelper bind(FragmentActivity activity)
    {
        fragmentActivity = activity;
        return this;
    }
    /**
     * Creates the fragment through its no-argument constructor; on any of the three reflection
     * failures it prints the trace and returns null instead of this, so chaining another call onto
     * that result throws NullPointerException.
     */
    public MainFragmentHelper addFragment(Class<?> fragment){
        try {
            Class<?> aClass = Class.forName(fragment.getName());
            Fragment fragmentInstance = (Fragment) aClass.newInstance();
            fragmentList.add(fragmentInstance);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
        return this;
    }
    public void selectFragment(int potion){
        FragmentTransaction ft = fragmentActivity.getSupportFragmentManager().beginTransaction();
        // potion must lie between 0 and size minus 1, or get throws IndexOutOfBoundsException.
        Fragment fragment = fragmentList.get(potion);
        Fragment currentFragment = getCurrentFragment();
        currentFragment.onPause();
        // A fragment is added to the container only the first time it is selected; on later
        // selections it is already added and showTab only shows it.
        if (fragment.isAdded()) {
            fragment.onResume();
        } else {
            ft.add(frame_id, fragment);
        }
        showTab(potion);
        ft.commitAllowingStateLoss();
    }
    public void initialse() {
        FragmentTransaction ft = fragmentActivity.getSupportFragmentManager().beginTransaction();
        // Only the first fragment is added here; plain commit, unlike commitAllowingStateLoss used
        // elsewhere, throws if the activity has already saved its state.
        ft.add(frame_id, fragmentList.get(0));
        ft.commit();
    }
    private void showTab(int idx) {
        // Each fragment gets its own transaction; with three fragments and idx 1, fragment 1 is
        // shown while fragments 0 and 2 are hidden.
        for (int i = 0; i < fragmentList.size(); i++) {
            Fragment fragment = fragmentList.get(i);
            FragmentTransaction ft = fragmentActivity.getSupportFragmentManager().beginTransaction();
            if (idx == i) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
            ft.commitAllowingStateLoss();
        }
        currentTab = idx; // 更新目标tab为当前tab
    }

    public Fragment getCurrentFragment() {
        return fragmentList.get(currentTab);
    }
}
