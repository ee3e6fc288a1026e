/*
 * Shows the user's own page: five fixed menu entries under a header with the signed-in user's
 * name, role name and round avatar, taken from Constants.userAction. Init builds the entries with
 * ShowItem before creating the adapter, then adds the header and turns off refresh and load-more.
 * UserSeting then fills the header and wires the clicks. Tapping an entry calls ItemClickOpen,
 * which starts the activity matching the entry's code, and tapping the avatar opens
 * UserInfoActivity.
 */
package com.obtevik.dedhql.wy.View.Fragment.Mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obtevik.dedhql.wy.Action.HomeItemAction;
import com.obtevik.dedhql.wy.Config.Constants;
import com.obtevik.dedhql.wy.Org.GlideCircleTransform;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.View.Activity.Mine.Approval.ApprovalActivity;
import com.obtevik.dedhql.wy.View.Activity.Mine.Check.UserPostCheckActivity;
import com.obtevik.dedhql.wy.View.Activity.Mine.Contacts.UserContactsActivity;
import com.obtevik.dedhql.wy.View.Activity.Mine.Info.UserInfoActivity;
import com.obtevik.dedhql.wy.View.Activity.Mine.Remind.UserRemidActivity;
import com.obtevik.dedhql.wy.View.Activity.Mine.Setting.UserSetingActivity;
import com.obtevik.dedhql.wy.View.Adapter.RecyclerViewHomeItemAdapter;
import com.obtevik.dedhql.wy.View.Fragment.Base.BaseFragment;

import java.util.ArrayList;

public class UserFragment extends BaseFragment{
    @BindView(R.id.fragment_pro_ser_list)
    XRecyclerView recyclerView;

    /**
     * Built by ShowItem and passed to the adapter when the adapter is created.
     */
    ArrayList<HomeItemAction> homeItemActionArrayList;
    private RecyclerViewHomeItemAdapter recyclerViewHomeItemAdapter;
    /**
     * Inflated in Init and read by UserSeting to find the header's child views.
     */
    View topView;
    public static UserFragment newInstance() {
        UserFragment fragment = new UserFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_pro_ser, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Init runs here rather than in onCreateView because it uses mActivity.
        Init();
    }

    private void Init() {
        // Must come first, since the adapter below is created from the list this fills.
        ShowItem();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // The content view is passed only so the header gets matching layout params; with
        // attachToRoot false it is not added there but given to recyclerView as its header.
        topView = LayoutInflater.from(mActivity).inflate(R.layout.fragment_main_top_user,
                (ViewGroup) mActivity.findViewById(android.R.id.content), false);
        recyclerView.addHeaderView(topView);

        recyclerViewHomeItemAdapter = new RecyclerViewHomeItemAdapter(homeItemActionArrayList, mActivity);
        recyclerView.setAdapter(recyclerViewHomeItemAdapter);

        // The list is fixed, so pulling to refresh and loading more are both turned off.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);
        // Called after the adapter exists, because it registers the item click listener on it.
        UserSeting();
    }
    private void UserSeting() {
        TextView nickNameText = topView.findViewById(R.id.top_user_nickname);
        TextView  userGonghao = topView.findViewById(R.id.top_user_gonghao);
        ImageView topImg = topView.findViewById(R.id.top_user_avatar);
        // Without a signed-in user the header keeps its layout's texts and the avatar is not
        // loaded.
        if (Constants.userAction != null) {
            nickNameText.setText(Constants.userAction.getUserName());
            userGonghao.setText(Constants.userAction.getRoleName());
            // The same user_avatar image is shown while loading and if the load fails; the
            // transform crops the image to a circle.
            Glide.with(mActivity)
                    .load(Constants.userAction.getHeadurl())
                    .transform(new GlideCircleTransform(mActivity))
                    .placeholder(R.mipmap.user_avatar)
                    .error(R.mipmap.user_avatar)
                    .into(topImg);
        }


        recyclerViewHomeItemAdapter.AddRecyclerViewItemClickListener(new RecyclerViewHomeItemAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, HomeItemAction data) {
                ItemClickOpen(data);
            }
        });

        topImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, UserInfoActivity.class);
                mActivity.startActivity(intent);
            }
        });
    }
    /**
     * Each code is compared on its own. The five codes in ShowItem differ, so at most one activity
     * starts, and an unknown code opens nothing.
     */
    private void ItemClickOpen(HomeItemAction data) {
        if (data.getCode().equals("jcsz")) {
            Intent intent = new Intent(mActivity, UserSetingActivity.class);
            mActivity.startActivity(intent);
        }
        if (data.getCode().equals("lxr")) {
            Intent intent = new Intent(mActivity, UserContactsActivity.class);
            mActivity.startActivity(intent);
        }
        if (data.getCode().equals("gwjc")) {
            Intent intent = new Intent(mActivity, UserPostCheckActivity.class);
            mActivity.startActivity(intent);
        }
        if (data.getCode().equals("sbgl")) {
            Intent intent = new Intent(mActivity, ApprovalActivity.class);
            mActivity.startActivity(intent);
        }
        if (data.getCode().equals("txsz")) {
            mActivity.startActivity(new Intent(mActivity, UserRemidActivity.class));
        }
    }
    /**
     * Entries are added in display order: lxr, sbgl, gwjc, txsz, jcsz. The first and last get type
     * 3 and the three between get type 0.
     */
    private void ShowItem() {
        homeItemActionArrayList = new ArrayList<>();
        HomeItemAction contactsAction = new HomeItemAction();
        contactsAction.setResource(R.mipmap.icon_user);
        contactsAction.setTitle("联系人");
        contactsAction.setIsopen(true);
        contactsAction.setCode("lxr");
        contactsAction.setType(3);
        homeItemActionArrayList.add(contactsAction);

        HomeItemAction approvalAction = new HomeItemAction();
        approvalAction.setTitle("审批流程");
        approvalAction.setResource(R.mipmap.icon_user_sq);
        approvalAction.setIsopen(true);
        approvalAction.setCode("sbgl");
        approvalAction.setType(0);
        homeItemActionArrayList.add(approvalAction);

        //岗位检查
        HomeItemAction gangweiAction = new HomeItemAction();
        gangweiAction.setTitle("岗位检查");
        gangweiAction.setResource(R.mipmap.icon_user_gw);
        gangweiAction.setIsopen(true);
        gangweiAction.setCode("gwjc");
        gangweiAction.setType(0);
        homeItemActionArrayList.add(gangweiAction);

        HomeItemAction remidAction = new HomeItemAction();
        remidAction.setTitle("提醒");
        remidAction.setResource(R.mipmap.icon_user_remid);
        remidAction.setIsopen(true);
        remidAction.setCode("txsz");
        remidAction.setType(0);
        homeItemActionArrayList.add(remidAction);

        //设置
        HomeItemAction settingAction = new HomeItemAction();
        settingAction.setTitle("设置");
        settingAction.setResource(R.mipmap.icon_user_seting);
        settingAction.setIsopen(true);
        settingAction.setCode("jcsz");
        settingAction.setType(3);
        homeItemActionArrayList.add(settingAction);
    }
}
