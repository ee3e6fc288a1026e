/*
 * Lets the user pick a contact category and hands it back to the calling screen. On creation it
 * sets the title, builds the adapter and fetches the categories from the server; a status of "1"
 * fills the adapter with one ContactsCateAction per row, and any other status shows the server's
 * msg text. Choosing a category puts its id and name into the result intent and closes the screen.
 * The request is tagged so onDestroy can cancel it.
 */
package com.obtevik.dedhql.wy.View.Activity.Mine.Contacts;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obtevik.dedhql.wy.Action.ContactsCateAction;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Common.OkGo.NormalCallback;
import com.obtevik.dedhql.wy.Config.ApiUrl;
import com.obtevik.dedhql.wy.Org.LoadTip;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.View.Activity.Base.BaseActivity;
import com.obtevik.dedhql.wy.View.Adapter.RecyclerContactsSelectAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserContactsSelectCateActivity extends BaseActivity implements RecyclerContactsSelectAdapter.OnRecyclerContactsClick {
    @BindView(R.id.g_main_title)
    TextView mainTitle;

    @BindView(R.id.root_name)
    RelativeLayout mainRoot;

    @BindView(R.id.user_contacts_select)
    RecyclerView contactsSelect;

    /**
     * Tag shared by the request and its cancellation in onDestroy.
     */
    private String OKGO_CONTACT = "OKGO_CONTACT";
    private RecyclerContactsSelectAdapter recyclerContactsAdapter;

    private LoadTip mLoadTip;

    @OnClick(R.id.prv_click)
    public void prvClick(LinearLayout linearLayout) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_contacts_select_cate);
        ButterKnife.bind(this);
        mLoadTip = new LoadTip(mContext, mainRoot);
        Init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(OKGO_CONTACT);
    }

    private void Init() {
        // Title reads "选中联系人分类" (select contact category).
        mainTitle.setText("选中联系人分类");
        recyclerContactsAdapter = new RecyclerContactsSelectAdapter(this, new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        contactsSelect.setLayoutManager(layoutManager);
        contactsSelect.setAdapter(recyclerContactsAdapter);
        recyclerContactsAdapter.setOnRecyclerContactsClick(this);
        // Started before the request and closed in both onSuccess and onError.
        mLoadTip.start("加载中");
        OkGo.<String>get(ApiUrl.GetContacts())
                .tag(OKGO_CONTACT)
                .execute(new NormalCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        mLoadTip.Close();
                        Map obj = JSON.parseObject(response.body(), Map.class);
                        // The status is turned into text before comparing, so a numeric 1 and the
                        // string "1" both pass; a body without "status" makes toString throw.
                        if (obj.get("status").toString().equals("1")) {
                            List<Map<String, Object>> data = (List<Map<String, Object>>) obj.get("data");
                            // 然后在进行数据解析
                            for (Map<String, Object> vo : data) {
                                // Each raw row map is handed whole to ContactsCateAction.
                                ContactsCateAction cateAction = new ContactsCateAction(vo);
                                recyclerContactsAdapter.Add(cateAction);
                            }
                            recyclerContactsAdapter.notifyDataSetChanged();
                        } else Comm.Tip(mContext, obj.get("msg").toString());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        mLoadTip.Close();
                    }
                });
    }

    @Override
    public void OnItemClick(ContactsCateAction o) {
        Intent intent = new Intent();
        intent.putExtra("id", o.getID());
        intent.putExtra("name", o.getName());
        // Result code 0 equals Activity.RESULT_CANCELED, the same code the back control yields, so
        // a caller tells a pick apart by the returned intent and its "id" and "name" extras.
        setResult(0, intent);
        finish();
    }
}
