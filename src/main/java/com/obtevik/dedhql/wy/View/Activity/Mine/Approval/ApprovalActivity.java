/*
 * Approval hub screen: it sets the page title, closes on the back control, opens
 * ApprovalAddActivity for a new approval, and opens ApprovalListActivity for either of two lists.
 */
package com.obtevik.dedhql.wy.View.Activity.Mine.Approval;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.View.Activity.Base.BaseActivity;

public class ApprovalActivity extends BaseActivity {

    @BindView(R.id.g_main_title)
    TextView gMainTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        gMainTitle.setText("审批流程");
    }

    @OnClick(R.id.g_main_prv)
    public void prvClick() {
        finish();
    }

    @OnClick(R.id.new_approval)
    public void onClick() {
        Intent intent = new Intent(mContext, ApprovalAddActivity.class);
        startActivity(intent);
    }

    /**
     * Both entries open the same list screen and differ only in the codeType extra: "me" for
     * approval_me and "wait" for approval_wait.
     */
    @OnClick({R.id.approval_me, R.id.approval_wait})
    public void onViewClicked(View view) {
        Intent intent = new Intent(mContext, ApprovalListActivity.class);
        switch (view.getId()) {
            case R.id.approval_me:
                intent.putExtra("codeType", "me");
                break;
            case R.id.approval_wait:
                intent.putExtra("codeType", "wait");
                break;
        }
        startActivity(intent);
    }
}
