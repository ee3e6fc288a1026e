package com.obtevik.dedhql.wy.View.Activity.Mine.Remind;

import com.obtevik.dedhql.wy.View.Activity.Base.BaseActivity;

/**
 * Adds nothing to BaseActivity.
 */
public class UserRemidActivity extends BaseActivity {
}
