/*
 * Builds the contacts screen from two sources. A group list of fixed entries is filled by two
 * tagged OkGo requests, for categories and departments, whose replies pass through getRows; a
 * second list is read from the phone's contacts provider, given initials by firstLetter and
 * sorted. Tapping a group entry opens UserContactsListActivity with type, id, name and SecxType;
 * tapping a phone contact opens UserContactsItemActivity with a ContactsAction. onDestroy cancels
 * both request tags and ends the EventBus registration made in onCreate.
 */
package com.obtevik.dedhql.wy.View.Activity.Mine.Contacts;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obtevik.dedhql.wy.Action.ContactBeanAction;
import com.obtevik.dedhql.wy.Action.ContactsAction;
import com.obtevik.dedhql.wy.Action.ContactsCateAction;
import com.obtevik.dedhql.wy.Action.ContactsDepAtcion;
import com.obtevik.dedhql.wy.Action.ContactsMAction;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Common.OkGo.NormalCallback;
import com.obtevik.dedhql.wy.Config.ApiUrl;
import com.obtevik.dedhql.wy.Event.ContactsEvent;
import com.obtevik.dedhql.wy.Org.LoadTip;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.Sys.Permission.CompatUser;
import com.obtevik.dedhql.wy.View.Activity.Base.BaseActivity;
import com.obtevik.dedhql.wy.View.Adapter.RecyclerContactsAdapter;
import com.obtevik.dedhql.wy.View.Adapter.RecyclerContactsNativeAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Contacts root: recent contacts, book categories, departments and the phone's own contacts.
 * With "SecxType" 1 (picking a person) only departments are shown.
 */
public class UserContactsActivity extends BaseActivity {

    @BindView(R.id.g_main_title)
    TextView mainTitle;
    @BindView(R.id.main_root)
    RelativeLayout mainRoot;
    @BindView(R.id.user_contacts_group)
    RecyclerView groupList;
    @BindView(R.id.user_contacts_native_title)
    TextView nativeTitle;
    @BindView(R.id.user_contacts_native)
    RecyclerView nativeList;

    /**
     * The tag strings serve both to mark the requests and to cancel them in onDestroy.
     */
    private String OKGO_CATE = "OKGO_CATE";
    private String OKGO_DEP = "OKGO_DEP";
    /**
     * Read once from the intent, passed on to every list screen, and checked again by onEvent.
     */
    private int SecxType;
    private LoadTip mLoadTip;
    private RecyclerContactsAdapter groupAdapter;
    private RecyclerContactsNativeAdapter nativeAdapter;
    /**
     * Stays null in picking mode (SecxType 1), which is why initView skips getCate.
     */
    private ContactsMAction cateGroup;
    private ContactsMAction depGroup;

    /**
     * One of these is chosen per name in loadNative, so a given name always gets the same avatar
     * colour.
     */
    private static final int[] COLORS = {0xFF0FAAE2, 0xFFF5A623, 0xFF7ED321, 0xFFE86B6B};
    /** GB2312 level-1 hanzi are ordered by pinyin; these codes start each initial. */
    private static final int[] GB_START = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1,
            0xB9FE, 0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6,
            0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
    /**
     * Holds one letter fewer than GB_START has entries, so GB_START[i + 1] is always the upper
     * bound for letter i; no initial maps to I, U or V.
     */
    private static final String GB_LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_contacts);
        ButterKnife.bind(this);
        // Registered before any list screen can post a ContactsEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Created before initView, which starts it.
        mLoadTip = new LoadTip(mContext, mainRoot);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        OkGo.getInstance().cancelTag(OKGO_CATE);
        OkGo.getInstance().cancelTag(OKGO_DEP);
    }

    private void initView() {
        mainTitle.setText("通讯录");
        SecxType = getIntent().getIntExtra("SecxType", 0);
        List<ContactsMAction> groups = new ArrayList<>();
        // Recent contacts and categories appear only outside picking mode.
        if (SecxType != 1) {
            groups.add(group("最近联系人", 1));
            cateGroup = group("通讯录分类", 2);
            groups.add(cateGroup);
        }
        depGroup = group("部门", 2);
        // In picking mode the department group starts expanded, since it is the only group.
        depGroup.setOpen(SecxType == 1);
        groups.add(depGroup);

        groupAdapter = new RecyclerContactsAdapter(mContext, groups);
        groupList.setLayoutManager(new LinearLayoutManager(mContext));
        groupList.setNestedScrollingEnabled(false);
        groupList.setAdapter(groupAdapter);
        groupAdapter.setOnRecyclerContactsClick(new RecyclerContactsAdapter.OnRecyclerContactsClick() {
            @Override
            public void OnItemClick(Object o, int type) {
                openList(o, type);
            }
        });

        // One tip covers both requests; the first reply, success or error, closes it.
        mLoadTip.start("加载中");
        if (cateGroup != null) getCate();
        getDep();

        // Picking mode hides the phone list and leaves nativeAdapter null.
        if (SecxType == 1) {
            nativeTitle.setVisibility(View.GONE);
            nativeList.setVisibility(View.GONE);
            return;
        }
        nativeAdapter = new RecyclerContactsNativeAdapter(mContext, new ArrayList<ContactBeanAction>());
        nativeList.setLayoutManager(new LinearLayoutManager(mContext));
        nativeList.setNestedScrollingEnabled(false);
        nativeList.setAdapter(nativeAdapter);
        nativeAdapter.setOnRecyclerContactsClick(new RecyclerContactsNativeAdapter.OnRecyclerContactsClick() {
            @Override
            public void OnItemClick(ContactBeanAction bean) {
                ContactsAction action = new ContactsAction();
                action.setTitle(bean.getDesplayName());
                action.setPhone(bean.getPhoneNum());
                Intent intent = new Intent(mContext, UserContactsItemActivity.class);
                intent.putExtra("data", action);
                startActivity(intent);
            }
        });
        // Without the permission the list stays empty until onRequestPermissionsResult reports a
        // grant.
        if (CompatUser.READ_CONTACTS(this)) loadNative();
    }

    private ContactsMAction group(String title, int openType) {
        ContactsMAction action = new ContactsMAction();
        action.setTitle(title);
        action.setIcon_png(R.mipmap.icon_user);
        action.setOpenType(openType);
        return action;
    }

    /** type 1 category, 2 department, 3 recent contacts (local table). */
    private void openList(Object o, int type) {
        Intent intent = new Intent(mContext, UserContactsListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("SecxType", SecxType);
        // o must be the type that matches the code, ContactsCateAction for 1 and ContactsDepAtcion
        // for 2, or the cast throws; any other type sends only the fixed name and no id.
        if (type == 1) {
            intent.putExtra("id", ((ContactsCateAction) o).getID());
            intent.putExtra("name", ((ContactsCateAction) o).getName());
        } else if (type == 2) {
            intent.putExtra("id", ((ContactsDepAtcion) o).getDepartmentID());
            intent.putExtra("name", ((ContactsDepAtcion) o).getDepartmentName());
        } else {
            intent.putExtra("name", "最近联系人");
        }
        startActivity(intent);
    }

    private void getCate() {
        OkGo.<String>get(ApiUrl.GetContacts())
                .tag(OKGO_CATE)
                .execute(new NormalCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        mLoadTip.Close();
                        // A failed status has already shown its msg, so only the tip closure
                        // remains; the group keeps its previous list.
                        List<Map<String, Object>> data = getRows(response.body());
                        if (data == null) return;
                        List<ContactsCateAction> list = new ArrayList<>();
                        for (Map<String, Object> vo : data) list.add(new ContactsCateAction(vo));
                        // cateGroup is the same object the adapter holds, so setting its list and
                        // notifying is enough to redraw it.
                        cateGroup.setContactsCate(list);
                        groupAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        mLoadTip.Close();
                    }
                });
    }

    private void getDep() {
        OkGo.<String>get(ApiUrl.GetDeplist())
                .tag(OKGO_DEP)
                .execute(new NormalCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        mLoadTip.Close();
                        List<Map<String, Object>> data = getRows(response.body());
                        if (data == null) return;
                        List<ContactsDepAtcion> list = new ArrayList<>();
                        for (Map<String, Object> vo : data) list.add(new ContactsDepAtcion(vo));
                        depGroup.setContactsDep(list);
                        groupAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        mLoadTip.Close();
                    }
                });
    }

    /** The "data" rows of a status "1" reply; otherwise shows msg and returns null. */
    private List<Map<String, Object>> getRows(String body) {
        // status is compared as text, so a numeric 1 and the string "1" both count as success; for
        // example, status 0 shows msg and returns null.
        Map obj = JSON.parseObject(body, Map.class);
        if (!"1".equals(String.valueOf(obj.get("status")))) {
            Comm.Tip(mContext, String.valueOf(obj.get("msg")));
            return null;
        }
        // Each row is a map of field names to values, turned into an entry object by the caller.
        return (List<Map<String, Object>>) obj.get("data");
    }

    private void loadNative() {
        List<ContactBeanAction> beans = new ArrayList<>();
        // The projection fixes column 0 as the display name and column 1 as the number; the
        // provider returns one row per phone number, so a contact with two numbers appears twice.
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                String phone = cursor.getString(1);
                // A nameless row falls back to its number, then to "", so firstLetter and hashCode
                // never see null.
                if (name == null) name = phone == null ? "" : phone;
                ContactBeanAction bean = new ContactBeanAction();
                bean.setDesplayName(name);
                bean.setPhoneNum(phone);
                bean.setPinyin(firstLetter(name));
                // Masking the sign bit keeps the index non-negative: a hash of -5 becomes
                // 2147483643, and 2147483643 % 4 = 3, whereas -5 % 4 would be -1 and throw.
                bean.setColor(COLORS[(name.hashCode() & 0x7fffffff) % COLORS.length]);
                beans.add(bean);
            }
            cursor.close();
        }
        // Initials sort as strings, so "#" (0x23) comes before "A"; the sort is stable, so names
        // that share an initial keep the provider's order.
        Collections.sort(beans, new Comparator<ContactBeanAction>() {
            @Override
            public int compare(ContactBeanAction a, ContactBeanAction b) {
                return a.getPinyin().compareTo(b.getPinyin());
            }
        });
        nativeAdapter.setContactBean(beans);
        nativeAdapter.notifyDataSetChanged();
    }

    /** Upper-case pinyin initial of the first character, or "#". */
    static String firstLetter(String name) {
        // An empty name, such as a contact with neither name nor number, gets "#".
        if (name.length() == 0) return "#";
        char c = Character.toUpperCase(name.charAt(0));
        // Latin initials are used directly: "bob" gives "B".
        if (c >= 'A' && c <= 'Z') return String.valueOf(c);
        try {
            byte[] b = String.valueOf(c).getBytes("GB2312");
            // Only a two-byte GB2312 result is looked up; a one-byte result such as a digit or
            // ASCII symbol falls through to "#".
            if (b.length == 2) {
                // Bytes are signed in Java, so each is masked to 0..255 before the two are joined
                // into a 16-bit code.
                int code = (b[0] & 0xff) << 8 | (b[1] & 0xff);
                for (int i = 0; i < GB_LETTERS.length(); i++) {
                    // Codes below the first entry, or at or above the last, match no range and end
                    // as "#".
                    if (code >= GB_START[i] && code < GB_START[i + 1])
                        return String.valueOf(GB_LETTERS.charAt(i));
                }
            }
        } catch (UnsupportedEncodingException e) {
            // no GB2312 on this runtime: fall through
        }
        return "#";
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant answering request 104 loads the phone list.
        if (requestCode == 104 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadNative();
        }
    }

    /** A person picked in UserContactsListActivity (SecxType 1) also closes this screen. */
    @Subscribe
    public void onEvent(ContactsEvent event) {
        if (SecxType == 1 && "Approval".equals(event.getCode())) finish();
    }

    /**
     * The back arrow simply closes the screen.
     */
    @OnClick(R.id.prv_click)
    public void prvClick() {
        finish();
    }
}
