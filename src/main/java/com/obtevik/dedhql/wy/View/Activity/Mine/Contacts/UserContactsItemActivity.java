/*
 * Shows one contact received as a Serializable ContactsAction. onCreate fills the text fields and
 * loads the avatar as a circle, falling back to user_avatar on error. The call button writes a
 * Bean row to the local database and then opens the dialer. Saving takes two steps: saveClick
 * opens UserContactsSelectCateActivity for a result, then onActivityResult hands the returned id
 * to save, which sends the contact to the ContactsAdd endpoint under the OKGO_SAVE tag, and
 * onDestroy cancels any request still running under that tag.
 */
package com.obtevik.dedhql.wy.View.Activity.Mine.Contacts;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.obtevik.dedhql.wy.Action.BackResult;
import com.obtevik.dedhql.wy.Action.ContactsAction;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Common.OkGo.NormalCallback;
import com.obtevik.dedhql.wy.Config.ApiUrl;
import com.obtevik.dedhql.wy.Config.Constants;
import com.obtevik.dedhql.wy.Org.GlideCircleTransform;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.Sqlite.Fields.Bean;
import com.obtevik.dedhql.wy.View.Activity.Base.BaseActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * One contact (extra "data"): details, dial, and save into a chosen book category.
 */
public class UserContactsItemActivity extends BaseActivity {

    @BindView(R.id.g_main_title)
    TextView mainTitle;
    @BindView(R.id.contacts_item_icon)
    ImageView itemIcon;
    @BindView(R.id.contacts_item_name)
    TextView itemName;
    @BindView(R.id.contacts_item_phone)
    TextView itemPhone;
    @BindView(R.id.contacts_item_place)
    TextView itemPlace;
    @BindView(R.id.contacts_item_email)
    TextView itemEmail;
    @BindView(R.id.contacts_item_remark)
    TextView itemRemark;

    /**
     * Request code that onActivityResult matches to know that the category picker is the one
     * answering.
     */
    private static final int SELECT_CATE = 1;
    /**
     * Tag shared by the save request and the cancel call in onDestroy, so a save still running is
     * cancelled when the screen closes.
     */
    private String OKGO_SAVE = "OKGO_SAVE";
    /**
     * Null when the "data" extra is missing; callClick and saveClick check for this before using
     * it.
     */
    private ContactsAction contact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_contacts_item);
        // Must follow setContentView so that every bound id already exists in the view tree.
        ButterKnife.bind(this);
        mainTitle.setText("联系人详情");
        contact = (ContactsAction) getIntent().getSerializableExtra("data");
        if (contact == null) {
            Comm.Tip(mContext, "无法加载数据，缺少参数");
            // Returning here leaves the views as the layout defines them; the buttons still
            // respond, but their null checks stop them.
            return;
        }
        itemName.setText(contact.getTitle());
        itemPhone.setText(contact.getPhone());
        itemPlace.setText(contact.getPlace());
        itemEmail.setText(contact.getEmail());
        itemRemark.setText(contact.getRemark());
        Glide.with(mContext)
                .load(contact.getIconImg())
                .error(R.mipmap.user_avatar)
                .transform(new GlideCircleTransform(mContext))
                .into(itemIcon);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(OKGO_SAVE);
    }

    @OnClick(R.id.contacts_item_call)
    public void callClick() {
        // TextUtils.isEmpty treats both null and "" as empty, so neither value reaches the dialer.
        if (contact == null || TextUtils.isEmpty(contact.getPhone())) {
            Comm.Tip(mContext, "号码错误");
            return;
        }
        // A dialled number is what "最近联系人" (UserContactsListActivity type 3) lists.
        Constants.dbManager.getDaoSession().getBeanDao().insert(new Bean(null, contact.getTitle(), contact.getPhone(), contact.getPlace(), System.currentTimeMillis()));
        // ACTION_DIAL only opens the dialer with the number filled in and the user still places
        // the call, so the history row above is written whether or not they actually dial.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact.getPhone())));
    }

    @OnClick(R.id.contacts_item_save)
    public void saveClick() {
        // Without a contact there is nothing to save, so the picker is not opened.
        if (contact == null) return;
        startActivityForResult(new Intent(mContext, UserContactsSelectCateActivity.class), SELECT_CATE);
    }

    /** UserContactsSelectCateActivity answers with result code 0, so only data is checked. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of the picker gives null data or no "id" extra, and in that case nothing is
        // sent.
        if (requestCode == SELECT_CATE && data != null && data.getStringExtra("id") != null) {
            save(data.getStringExtra("id"));
        }
    }

    /**
     * str() sends "" in place of null fields, the type is sent as its decimal text, and a contact
     * without an id goes as "0"; for example, type 2 with a null id sends "2" and "0".
     */
    private void save(String classId) {
        OkGo.<String>get(ApiUrl.ContactsAdd(str(contact.getTitle()), str(contact.getPhone()),
                str(contact.getPlace()), str(contact.getRemark()), classId,
                String.valueOf(contact.getType()), contact.getId() == null ? "0" : contact.getId()))
                .tag(OKGO_SAVE)
                .execute(new NormalCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BackResult result = JSON.parseObject(response.body(), BackResult.class);
                        // Status 1 shows the local success text; any other status shows the msg
                        // returned by the server.
                        Comm.Tip(mContext, result.getStatus() == 1 ? "保存成功" : result.getMsg());
                    }
                });
    }

    /**
     * Turns null into "" and returns every other string unchanged.
     */
    private static String str(String s) {
        return s == null ? "" : s;
    }

    @OnClick(R.id.prv_click)
    public void prvClick() {
        finish();
    }
}
