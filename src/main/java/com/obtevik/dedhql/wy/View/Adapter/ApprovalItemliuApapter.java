/*
 * Shows a list of ItemLiu entries in a RecyclerView, one row each. Callers fill the list through
 * add, remove and clear, then notify the adapter themselves. onCreateViewHolder inflates a row
 * whose views ButterKnife binds into MyViewHolder. onBindViewHolder copies the item at a position
 * into that row: three texts, a circular avatar loaded by Glide, a status icon and an optional
 * score line.
 */
package com.obtevik.dedhql.wy.View.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtevik.dedhql.wy.Org.GlideCircleTransform;
import com.obtevik.dedhql.wy.R;

import java.util.ArrayList;
import java.util.List;

public class ApprovalItemliuApapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Context given to Glide for avatar loads and to the circle transform.
     */
    Context mContent;
    List<ItemLiu> list;

    public ApprovalItemliuApapter(Context context){
        mContent = context;
        list = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_approval_item_liu, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemLiu app = list.get(position);

        MyViewHolder myViewHolder = (MyViewHolder) holder;

        myViewHolder.appTime.setText(app.getTime());
        myViewHolder.appContent.setText(app.getContent());
        myViewHolder.appName.setText(app.getTitle());

        // getAvatr() must not be null, because equals is called on it. An empty string skips the
        // Glide load and shows the default avatar.
        if (!(app.getAvatr().equals("")))
            Glide.with(mContent).load(app.getAvatr()).centerCrop().error(R.mipmap.user_avatar).transform(new GlideCircleTransform(mContent)).into(myViewHolder.appAvatar);
        else {
            // Cancels any load still pending on this recycled view, so a late image from an
            // earlier item cannot replace the default avatar.
            Glide.clear(myViewHolder.appAvatar);
            myViewHolder.appAvatar.setImageResource(R.mipmap.user_avatar);
        }

        // Status 1 and 2 share one icon, and 3 and 4 each have their own. Any other value sets
        // nothing, so the view keeps the image it already had.
        if (app.getStauts() == 1||app.getStauts()==2)
            myViewHolder.appStatus.setImageResource(R.mipmap.icon_appval_load);

        if (app.getStauts() == 3)
            myViewHolder.appStatus.setImageResource(R.mipmap.icon_appr_ok);

        if (app.getStauts() == 4)
            myViewHolder.appStatus.setImageResource(R.mipmap.img_linear_error);


        // A null score hides the line with GONE so it takes no space; otherwise a score of "90"
        // shows as 评分:90分.
        if (app.getScore()!=null){
            myViewHolder.mAppScore.setVisibility(View.VISIBLE);
            myViewHolder.mAppScore.setText("评分:"+app.getScore()+"分");
        } else {
            myViewHolder.mAppScore.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * None of these mutators notify the adapter, so the caller must call a notify method
     * afterwards or the screen falls out of step with the list.
     */
    public void clear(){
        list.clear();
    }

    public void add (ItemLiu itemLiu){
        list.add(itemLiu);
    }

    /**
     * Removes by position; an index outside 0..size-1 throws IndexOutOfBoundsException.
     */
    public void remove(int index){
        list.remove(index);
    }


    /**
     * Fields are package-visible because the ButterKnife binding class writes them directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.app_status)
        ImageView appStatus;
        @BindView(R.id.app_name)
        TextView appName;
        @BindView(R.id.app_content)
        TextView appContent;
        @BindView(R.id.app_time)
        TextView appTime;
        @BindView(R.id.app_avatar)
        ImageView appAvatar;

        @BindView(R.id.app_score)
        TextView mAppScore;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }


    }

    /**
     * Fields stay null until set, except Stauts, which defaults to 0 and so matches no status
     * icon.
     */
    public static class ItemLiu {
        private String Title;
        private String Content;
        private String Time;
        private String Avatr;
        private String score;
        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
        public String getAvatr() {
            return Avatr;
        }

        public void setAvatr(String avatr) {
            Avatr = avatr;
        }
        private int Stauts;
        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String time) {
            Time = time;
        }

        public int getStauts() {
            return Stauts;
        }

        public void setStauts(int stauts) {
            Stauts = stauts;
        }

    }

}
