/*
 * Wraps a BottomNavigationBar so a caller can add items, pick the first tab and receive tab
 * selections through this class's own listener interface. Items must be added with addItem before
 * initialse, because the bar's initialise builds its tabs from the items added so far. Each added
 * item gets R.color.home_main as its active color.
 */
package com.obtevik.dedhql.wy.View.ViewHelper;

import android.app.Activity;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.obtevik.dedhql.wy.R;

public class BottomNavigationBarHelper {
    private BottomNavigationBar bottomNavigationBar;
    private Activity mActivity;
    private OnSelectedListener selectedListener;

    public BottomNavigationBarHelper(BottomNavigationBar bar){
         bottomNavigationBar = bar;
    }
    public BottomNavigationBarHelper bind(Activity activity)
    {
        mActivity=activity;
        return this;
    }
    public BottomNavigationBarHelper addItem(@DrawableRes int mIconResource, @NonNull String mTitle)
    {
        BottomNavigationItem bottomNavigationItem = new BottomNavigationItem(mIconResource, mTitle);
        bottomNavigationBar.addItem(BottomNavigationItemInit(bottomNavigationItem));
        return  this;
    };
    public void initialse()
    {
        // Tab 0 is marked selected before initialise draws the bar, so the bar opens on the first
        // added item.
        bottomNavigationBar.setFirstSelectedPosition(0).initialise();
        // selectedListener is read at each selection rather than captured here, so
        // setTabSelectedListener works whether it is called before or after initialse.
        bottomNavigationBar.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                // With no listener set, selections are dropped; unselect and reselect events are
                // always ignored by the empty methods below.
                if (selectedListener != null) {
                    selectedListener.onTabSelected(position);
                }
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
    }
    public BottomNavigationBarHelper setTabSelectedListener(OnSelectedListener tabSelectedListener) {
        selectedListener = tabSelectedListener ;
        return this;
    }

    private BottomNavigationItem  BottomNavigationItemInit(BottomNavigationItem item)
    {
        item.setActiveColorResource(R.color.home_main);
        return item;
    }
    public interface OnSelectedListener{
         void onTabSelected(int potion);
    }
}
