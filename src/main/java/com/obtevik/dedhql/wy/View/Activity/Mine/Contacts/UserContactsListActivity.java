/*
 * Shows a list of contact entries whose source is chosen by the "type" extra: 1 loads contact
 * records from the server, 2 loads account records from the server, and 3 reads up to 200 locally
 * stored entries, newest first. Init reads the intent extras, builds the adapter and calls getHttp
 * once, which sends control to one of these loaders; each loader turns rows into ContactsAction
 * objects and appends them to the adapter. Text typed in the search bar is passed to the adapter's
 * Search. Tapping an item either posts a ContactsEvent and closes the screen (when SecxType is 1)
 * or opens a detail screen. Both request tags are cancelled in onDestroy.
 */
package com.obtevik.dedhql.wy.View.Activity.Mine.Contacts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obtevik.dedhql.wy.Action.ContactsAction;
import com.obtevik.dedhql.wy.Common.OkGo.NormalCallback;
import com.obtevik.dedhql.wy.Config.ApiUrl;
import com.obtevik.dedhql.wy.Config.Constants;
import com.obtevik.dedhql.wy.Event.ContactsEvent;
import com.obtevik.dedhql.wy.Org.LoadTip;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.Sqlite.Fields.Bean;
import com.obtevik.dedhql.wy.Sqlite.Fields.BeanDao;
import com.obtevik.dedhql.wy.View.Activity.Base.BaseActivity;
import com.obtevik.dedhql.wy.View.Adapter.RecyclerContactsListAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UserContactsListActivity extends BaseActivity implements RecyclerContactsListAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.g_main_title)
    TextView mainTitle;

    @BindView(R.id.main_root)
    RelativeLayout mainRoot;

    @BindView(R.id.user_contacts_item_list)
    XRecyclerView contactsItemList;

    @BindView(R.id.search_layout_01)
    LinearLayout searchLayout01;

    @BindView(R.id.search_layout_02)
    LinearLayout searchLayout02;

    @BindView(R.id.search_input)
    EditText searchInput;

    /**
     * Selects the data source in getHttp; 0 means Init builds no adapter and loads nothing.
     */
    private int ListType;
    /**
     * When 1, an item tap returns the item to a listener through EventBus instead of opening
     * details.
     */
    private int SecxType;
    /**
     * Passed to both server requests; stays null for type 3, which reads local data.
     */
    private String Id;
    /**
     * Starts at 0 and is not changed in this class, so the contact request is always made with
     * page 0.
     */
    private int pageIndex;
    /**
     * Request tags, kept as fields so onDestroy can cancel the same requests it started.
     */
    private String OKGO_ACCOUNT = "OKGO_ACCOUNT";
    private String OKGO_CONTACT = "OKGO_CONTACT";
    private RecyclerContactsListAdapter recyclerContactsListAdapter;

    private LoadTip mLoadTip;

    @OnClick(R.id.prv_click)
    public void prvClick() {
        finish();
    }

    @OnClick(R.id.search_layout_01)
    public void SearchLayoutClick() {
        searchLayout02.setVisibility(View.VISIBLE);
        searchLayout01.setVisibility(View.GONE);
        searchInput.setFocusable(true);
        searchInput.setFocusableInTouchMode(true);
        searchInput.requestFocus();
        InputMethodManager inputManager =
                (InputMethodManager) searchInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggling with flag 0 opens the keyboard while it is hidden.
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only non-empty text reaches Search, and only after Init has built the adapter;
                // clearing the field makes no call.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (null != recyclerContactsListAdapter) {
                        recyclerContactsListAdapter.Search(s.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_contacts_list);
        ButterKnife.bind(this);

        // Created before Init because the loaders Init triggers call mLoadTip.start right away.
        mLoadTip = new LoadTip(mContext, mainRoot);
        Init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling both tags stops pending callbacks from touching views and the adapter after
        // the screen is gone.
        OkGo.getInstance().cancelTag(OKGO_ACCOUNT);
        OkGo.getInstance().cancelTag(OKGO_CONTACT);
    }

    /**
     * Without a "name" extra, or with a type of 0, nothing is set up and the list stays empty.
     */
    private void Init() {
        Intent intent = getIntent();
        String Name = intent.getStringExtra("name");
        if (Name != null) {
            mainTitle.setText(Name);
            ListType = intent.getIntExtra("type", 0);
            if (ListType != 0) {
                SecxType = intent.getIntExtra("SecxType", 0);
                // Type 3 reads the local store, so it needs no id.
                if (ListType != 3) Id = intent.getStringExtra("id");
                recyclerContactsListAdapter = new RecyclerContactsListAdapter(mContext, new ArrayList<>());
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                contactsItemList.setLayoutManager(layoutManager);
                contactsItemList.setAdapter(recyclerContactsListAdapter);
                // Pull-to-refresh is turned off; the list is filled once from getHttp.
                contactsItemList.setPullRefreshEnabled(false);
                contactsItemList.setPullRefreshEnabled(false);
                // The listener is registered before loading, so rows are clickable as soon as they
                // appear.
                recyclerContactsListAdapter.addOnRecyclerViewItemClickListener(this);
                getHttp();
            }
        }
    }

    /**
     * The checks are separate ifs, but ListType holds one value, so at most one branch runs; any
     * value other than 1, 2 or 3 loads nothing.
     */
    private void getHttp() {
        if (ListType == 1) {
            getContactsListData();
        }
        if (ListType == 2) {
            getAccountListData();
        }
        if (ListType == 3) {
            // Local rows come back newest first by Time, capped at 200, and are read on the
            // calling thread.
            List<Bean> odata = Constants.dbManager.getDaoSession()
                    .getBeanDao()
                    .queryBuilder()
                    .orderDesc(BeanDao.Properties.Time)
                    .limit(200)
                    .list();
            for (Bean b : odata) {
                ContactsAction contactsAction = new ContactsAction();
                contactsAction.setTitle(b.getName());
                contactsAction.setPhone(b.getPhone());
                contactsAction.setType(3);
                // The local numeric id is turned into a String to fit ContactsAction's id.
                contactsAction.setId(String.valueOf(b.getId()));
                contactsAction.setPlace(b.getPlace());
                recyclerContactsListAdapter.Add(contactsAction);
            }
        }
    }

    // 获取联系人列表
    private void getContactsListData() {
        mLoadTip.start("加载中");
        // The third argument to GetContactsList is always null here.
        OkGo.<String>get(ApiUrl.GetContactsList(pageIndex, Id, null))
                .tag(OKGO_CONTACT)
                .execute(new NormalCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        mLoadTip.Close();
                        // The whole body is parsed into a Map; a response without "data" adds
                        // nothing and leaves the list as it was.
                        Map obj = JSON.parseObject(response.body(), Map.class);
                        if (obj.get("data") != null) {
                            List<Map<String, Object>> data = (List<Map<String, Object>>) obj.get("data");
                            // Re-checked inside the callback; ListType does not change after Init,
                            // so this holds for type 1.
                            if (ListType == 1) {
                                // 然后在进行数据解析
                                for (Map<String, Object> vo : data) {
                                    ContactsAction contactsAction = new ContactsAction();
                                    // Every listed key must be present in each row, since a
                                    // missing one makes toString throw and stops the loop.
                                    contactsAction.setTitle("" + vo.get("CommunicationName").toString());
                                    contactsAction.setPhone("" + vo.get("ContactPhone").toString());
                                    contactsAction.setPlace("" + vo.get("Place").toString());
                                    contactsAction.setType(ListType);
                                    contactsAction.setId("" + vo.get("CommunicationID").toString());
                                    contactsAction.setRemark("" + vo.get("Remark").toString());
                                    recyclerContactsListAdapter.Add(contactsAction);
                                }
                                // One refresh after all rows are added, rather than one per row.
                                recyclerContactsListAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        mLoadTip.Close();
                    }
                });
    }

    // 获取用户列表
    private void getAccountListData() {
        mLoadTip.start("加载中");
        // Accounts are requested by Id alone, with no paging.
        OkGo.<String>get(ApiUrl.GetAccounlist(Id))
                .tag(OKGO_ACCOUNT)
                .execute(new NormalCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        mLoadTip.Close();
                        Map obj = JSON.parseObject(response.body(), Map.class);
                        if (obj.get("data") != null) {
                            List<Map<String, Object>> data = (List<Map<String, Object>>) obj.get("data");
                            if (ListType == 2) {
                                // 然后在进行数据解析
                                for (Map<String, Object> vo : data) {
                                    ContactsAction contactsAction = new ContactsAction();
                                    contactsAction.setType(ListType);
                                    contactsAction.setTitle(vo.get("RoleName").toString());
                                    contactsAction.setIconImg(vo.get("headurl").toString());
                                    // Tel is used when it is non-empty; for a row with Tel "" the
                                    // Mobile value is shown instead.
                                    contactsAction.setPhone(TextUtils.isEmpty(vo.get("Tel").toString()) ? vo.get("Mobile").toString() : vo.get("Tel").toString());
                                    contactsAction.setEmail(vo.get("Email").toString());
                                    // RoleName fills both the title and the place.
                                    contactsAction.setPlace(vo.get("RoleName").toString());
                                    // The item id comes from PropertyID, with DepartmentID kept
                                    // separately as the department id.
                                    contactsAction.setId(vo.get("PropertyID").toString());
                                    contactsAction.setDepId(vo.get("DepartmentID").toString());
                                    recyclerContactsListAdapter.Add(contactsAction);
                                }
                                recyclerContactsListAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        mLoadTip.Close();
                    }
                });
    }

    @Override
    public void onItemClick(View view, ContactsAction data) {
        if (SecxType == 1) {
            ContactsEvent event = new ContactsEvent();
            event.setCode("Approval");
            event.setAction(data);
            EventBus.getDefault().post(event);
            finish();
        } else {
            Intent intent = new Intent(mContext, UserContactsItemActivity.class);
            intent.putExtra("data", data);
            startActivity(intent);
        }
    }
}
