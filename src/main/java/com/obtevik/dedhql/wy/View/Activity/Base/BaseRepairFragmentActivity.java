package com.obtevik.dedhql.wy.View.Activity.Base;

import android.support.v4.app.Fragment;

import java.util.List;

/**
 * Base of the repair report screen: its tab pages are kept in mFragmentList.
 */
public class BaseRepairFragmentActivity extends BaseActivity {
    protected List<Fragment> mFragmentList;
}
