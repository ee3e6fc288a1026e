/*
 * Shows the signed-in user's profile from the shared static Constants.userAction, which it reads
 * once when the screen is created. onCreate inflates the layout and lets ButterKnife fill the
 * annotated view fields. It then calls Init, which copies each non-null profile value into its
 * view, marks one of the two sex options and loads the avatar through Glide. The back row just
 * finishes the activity.
 */
package com.obtevik.dedhql.wy.View.Activity.Mine.Info;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Config.Constants;
import com.obtevik.dedhql.wy.Org.GlideCircleTransform;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.View.Activity.Base.BaseActivity;

/**
 * 个人信息
 */
public class UserInfoActivity extends BaseActivity {

    /**
     * Each annotated field is set by ButterKnife.bind in onCreate from the id in its annotation,
     * and is null until then, so nothing may touch these views earlier.
     */
    @BindView(R.id.g_main_title)
    TextView mainTitle;
    @BindView(R.id.user_info_name)
    TextView userInfoName;
    @BindView(R.id.use_sex_man_img)
    ImageView userSexManImg;
    @BindView(R.id.use_sex_man_text)
    TextView userSexManText;
    @BindView(R.id.use_sex_gril_img)
    ImageView useSexGrilImg;
    @BindView(R.id.use_sex_gril_text)
    TextView userSexGrilText;
    @BindView(R.id.use_comp_name)
    TextView useCompName;
    @BindView(R.id.use_comp_text)
    TextView useCompText;
    @BindView(R.id.use_role_name)
    TextView useRoleName;
    @BindView(R.id.use_user_code)
    TextView useUserCode;
    @BindView(R.id.use_tel_name)
    TextView useTelName;
    @BindView(R.id.use_email)
    TextView useEmail;
    @BindView(R.id.icon)
    ImageView mIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; Init must follow binding, because it writes to these fields.
        ButterKnife.bind(this);
        Init();
    }

    /**
     * Wired to the prv_click row; the LinearLayout parameter means that row must be a LinearLayout
     * or the click handler fails when it casts the view.
     */
    @OnClick(R.id.prv_click)
    public void prvClick(LinearLayout view){
        finish();
    }

    private void Init(){
        mainTitle.setText("个人信息");
        // With no profile loaded, only the title is set and every other view keeps its layout
        // text.
        if (Constants.userAction!=null) {
            if (Constants.userAction.getUserName() != null) {
                userInfoName.setText(Constants.userAction.getUserName());
            }

            // Both icons get a drawable from Comm.ImgViewSelect with the same two colours; only
            // the setSelected calls below tell them apart.
            Drawable mSexMan = Comm.ImgViewSelect(mContext, R.mipmap.user_sex_man, R.color.login_stroe, R.color.main);
            userSexManImg.setImageDrawable(mSexMan);
            Drawable mSexGirl = Comm.ImgViewSelect(mContext, R.mipmap.user_sex_gril, R.color.login_stroe, R.color.main);
            useSexGrilImg.setImageDrawable(mSexGirl);
            // Sex 0 marks the views named gril and 1 the views named man; any other value leaves
            // both unmarked.
            if (Constants.userAction.getSex()==0) {
                userSexGrilText.setTextColor(ContextCompat.getColor(mContext,R.color.main));
                useSexGrilImg.setSelected(true);
            }
            if (Constants.userAction.getSex()==1) {
                userSexManText.setTextColor(ContextCompat.getColor(mContext,R.color.main));
                userSexManImg.setSelected(true);
            }

            if (Constants.userAction.getDepartmentName() != null) {
                useCompName.setText(Constants.userAction.getDepartmentName());
            }
            // The department ID is always shown after its label, whatever its value.
            useCompText.setText("部门ID:" + Constants.userAction.getDepartmentID());
            if (Constants.userAction.getRoleName() != null) {
                useRoleName.setText(Constants.userAction.getRoleName());
            }
            if (Constants.userAction.getUserCode() != null) {
                useUserCode.setText(Constants.userAction.getUserCode());
            }
            if (Constants.userAction.getTel() != null) {
                useTelName.setText(Constants.userAction.getTel());
            }
            if (Constants.userAction.getEmail() != null) {
                useEmail.setText(Constants.userAction.getEmail());
            }

            // The avatar URL is drawn clipped by GlideCircleTransform; user_avatar fills the view
            // while loading and stays if the load fails.
            Glide.with(mContext)
                    .load(Constants.userAction.getHeadurl())
                    .transform(new GlideCircleTransform(mContext))
                    .placeholder(R.mipmap.user_avatar)
                    .error(R.mipmap.user_avatar)
                    .into(mIcon);
        }
    }
}
