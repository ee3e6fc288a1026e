/*
 * Shows WorkTwAction items as rows and opens a different screen when a row is tapped.
 * onCreateViewHolder inflates a row and binds its views through MyViewHolder. onBindViewHolder
 * copies the action's texts into the row and stores the action as the row's tag, and onClick reads
 * that tag back to choose a screen by the action's code. The constructor keeps a reference to the
 * caller's list rather than a copy. Add, Del and clear change that list directly and notify
 * nothing, so the caller must call a notify method afterwards.
 */
package com.obtevik.dedhql.wy.View.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtevik.dedhql.wy.Action.WorkTwAction;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.Sys.Utils.UserPermissionUtils;
import com.obtevik.dedhql.wy.View.Activity.Daily.Device.DeviceActivity;
import com.obtevik.dedhql.wy.View.Activity.Daily.Device.PatrolActivity;
import com.obtevik.dedhql.wy.View.Activity.Service.Repair.RepairWorkActiity;
import com.obtevik.dedhql.wy.View.Activity.Service.Vote.VoteActivity;
import com.obtevik.dedhql.wy.View.UiView.EllipsizeText;

import java.util.List;

public class RecyclerWorkTwAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  implements View.OnClickListener {

    private Context mContext;
    /**
     * This is the caller's own list, so changes made here or by the caller show up in both places.
     */
    List<WorkTwAction> workTwActions;

    public RecyclerWorkTwAdapter(Context context, List<WorkTwAction> workTwActions) {
        mContext = context;
        this.workTwActions = workTwActions;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyclerview_work_list, viewGroup, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    public void Add(WorkTwAction workTwAction){
        workTwActions.add(workTwAction);
    }

    public void Del(WorkTwAction action) {
        workTwActions.remove(action);
    }

    /**
     * Removes by index, so an index outside 0 to size minus 1 throws. The other overload removes
     * the first element equal to the given action.
     */
    public void Del(int position) {
        workTwActions.remove(position);
    }

    public void clear() {
        workTwActions.clear();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The position comes from the RecyclerView and is always below getItemCount, which is the
        // list size.
        WorkTwAction workTwAction = workTwActions.get(i);
        MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
        myViewHolder.workListName.setText(workTwAction.getTitle());
        myViewHolder.workListContent.setText(workTwAction.getContent());
        myViewHolder.workListType.setText(workTwAction.getTypeName());
        myViewHolder.recyclerTime.setText(workTwAction.getTime());
        // Vote rows hide the whole status block workAsx. Every other code shows it and sets the
        // status button from the numeric type.
        if (workTwAction.getCode().equals("vote")){
            myViewHolder.workAsx.setVisibility(View.GONE);
        }else {
            myViewHolder.workAsx.setVisibility(View.VISIBLE);
            // Type 1 gets the red background and its own text. Every other type gets the blue
            // background, and types 2 and 3, type 4 and type 5 each get their text from the checks
            // below.
            if (workTwAction.getType() == 1) {
                myViewHolder.workListButton.setBackgroundResource(R.drawable.coner_red_5);
                myViewHolder.workListButton.setText("处理中");
            }else{
                myViewHolder.workListButton.setBackgroundResource(R.drawable.coner_blue_5);
            }
            if (workTwAction.getType() == 2 || workTwAction.getType() == 3) {
                myViewHolder.workListButton.setText("完结");
            }
            if (workTwAction.getType() == 4) {
                myViewHolder.workListButton.setText("取消");
            }
            if (workTwAction.getType() == 5) {
                myViewHolder.workListButton.setText("待评价");
            }
        }
        // The tag carries the action to onClick. One listener, the adapter itself, serves every
        // row.
        myViewHolder.itemView.setTag(workTwAction);
        myViewHolder.itemView.setOnClickListener(this);

    }

    @Override
    public int getItemCount() {
        return workTwActions.size();
    }


    @Override
    public void onClick(View v) {
        // The codes checked below are distinct strings, so at most one branch starts a screen. A
        // code that matches none of them does nothing.
        WorkTwAction twAction = (WorkTwAction) v.getTag();
        if (twAction.getCode().equals("vote")) { //投票
            Intent intent = new Intent(mContext, VoteActivity.class);
            intent.putExtra("voteId", twAction.getData());
            intent.putExtra("title", "投票详情");
            mContext.startActivity(intent);
        }
        if (twAction.getCode().equals("abxj")) { //安保巡检
            Intent intent = new Intent(mContext, PatrolActivity.class);
            intent.putExtra("projectId", twAction.getData());
            mContext.startActivity(intent);
        }
        // ordinary, environment and special all open DeviceActivity with the same projectId extra.
        // They differ only in the code the item carries.
        if (twAction.getCode().equals("ordinary")) { //普通巡检
            Intent intent = new Intent(mContext, DeviceActivity.class);
            intent.putExtra("projectId", twAction.getData());
            mContext.startActivity(intent);
        }
        if (twAction.getCode().equals("environment")) {  //环境巡检
            Intent intent = new Intent(mContext, DeviceActivity.class);
            intent.putExtra("projectId", twAction.getData());
            mContext.startActivity(intent);
        }
        if (twAction.getCode().equals("special")) {   //专项巡检
            Intent intent = new Intent(mContext, DeviceActivity.class);
            intent.putExtra("projectId", twAction.getData());
            mContext.startActivity(intent);
        }

        // The three service codes open RepairWorkActiity with code 1, 2 or 3. Each needs edit
        // permission on its own manageOwner key, and without it the tap does nothing.
        if (twAction.getCode().equals("tsjy") && UserPermissionUtils.checkPermission(mContext, "manageOwner1", "edit")) { //投诉建议
            Intent intent = new Intent(mContext, RepairWorkActiity.class);
            intent.putExtra("projectId", twAction.getData());
            intent.putExtra("code", 1);
            mContext.startActivity(intent);
        }
        if (twAction.getCode().equals("bsbx") && UserPermissionUtils.checkPermission(mContext, "manageOwner2", "edit")) {
            Intent intent = new Intent(mContext, RepairWorkActiity.class);
            intent.putExtra("projectId", twAction.getData());
            intent.putExtra("code", 2);
            mContext.startActivity(intent);
        }
        if (twAction.getCode().equals("hjws") && UserPermissionUtils.checkPermission(mContext, "manageOwner3", "edit")) {
            Intent intent = new Intent(mContext, RepairWorkActiity.class);
            intent.putExtra("projectId", twAction.getData());
            intent.putExtra("code", 3);
            mContext.startActivity(intent);
        }
    }

    /**
     * Holds one row's views. ButterKnife.bind in the constructor fills the annotated fields
     * through the generated MyViewHolder binding, so they are set before onBindViewHolder uses
     * them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.work_list_name)
        TextView workListName;

        @BindView(R.id.work_list_content)
        EllipsizeText workListContent;

        @BindView(R.id.work_list_type)
        TextView workListType;

        @BindView(R.id.work_list_button)
        TextView workListButton;

        @BindView(R.id.recycler_time)
        TextView recyclerTime;
        @BindView(R.id.work_Asx)
        RelativeLayout workAsx;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
