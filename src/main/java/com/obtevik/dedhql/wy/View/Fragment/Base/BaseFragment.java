/*
 * Base fragment that binds annotated views and stores the host activity once that activity exists,
 * and asks the leak watcher to watch the fragment when it is destroyed. It also offers empty
 * checks for strings and lists. Subclasses must assign rootView in onCreateView, because
 * onActivityCreated binds against it.
 */
package com.obtevik.dedhql.wy.View.Fragment.Base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import com.obtevik.dedhql.wy.Sys.Application.SysApplication;
import com.squareup.leakcanary.RefWatcher;

import java.util.List;

public class BaseFragment extends Fragment {
    /**
     * fragment所属的Activity
     */
    public Activity mActivity;

    /**
     * fragment的布局View
     */
    public View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding happens here rather than in onCreateView, so bound fields are still null while
        // onCreateView runs.
        ButterKnife.bind(this, rootView);
        mActivity = getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RefWatcher refWatcher = SysApplication.getRefWatcher(getActivity());
        refWatcher.watch(this);
    }

    /**
     * Blank strings and the text "null" in any letter case, with any spaces around it, count as
     * empty. For example, " NULL " trims to "NULL", lowercases to "null" and returns true.
     */
    public boolean isEmpty(@Nullable String str) {
        if (str == null) {
            return true;
        } else {
            String trim = str.trim();
            return (trim.isEmpty() || TextUtils.equals(trim.toLowerCase(), "null"));
        }
    }

    public boolean isNotEmpty(@Nullable String str) {
        return !isEmpty(str);
    }

    public boolean isEmptyList(@Nullable List list) {
        return ((list == null) || (list.size() == 0));
    }

    public boolean isNotEmptyList(@Nullable List list) {
        return !isEmptyList(list);
    }
}
