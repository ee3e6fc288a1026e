/*
 * Drives a RecyclerView of people chips: each entry is either an add button or a chosen person
 * whose title is drawn beside a coloured circle. Callers build the list with add and ScAdd and
 * read the chosen people back as one comma-separated string with join. Two callbacks report taps:
 * ApprovalPeopleClick when the add button is tapped, and onCancelListener after a tapped person is
 * removed. None of the list mutators notify the adapter, so callers refresh it themselves; only
 * the in-row removal calls notifyDataSetChanged.
 */
package com.obtevik.dedhql.wy.View.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.View.UiView.CircleView;

import java.util.ArrayList;
import java.util.List;

public class ApprovaPeopleApapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContent;
    List<ApprovalImg> list;
    /**
     * Nine fixed circle colours, filled once by ColorSet in the constructor; GetColor needs this
     * list to be non-empty.
     */
    private List<Integer> Colors;
    private ApprovalPeopleClick approvalPeopleClick;
    private onCancelListener mCancelListener;

    public ApprovaPeopleApapter(Context context) {
        mContent = context;
        list = new ArrayList<>();
        Colors = new ArrayList<>();
        ColorSet();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_approval_people, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        ApprovalImg a = list.get(position);
        // Visibility and the click listener are set afresh on each bind because holders are
        // recycled between rows of both kinds.
        if (a.getType() == 0) {
            myViewHolder.phoneAdd.setVisibility(View.VISIBLE);
            myViewHolder.phoneRelative.setVisibility(View.GONE);
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (approvalPeopleClick != null)
                        approvalPeopleClick.item();
                }
            });
        }
        if (a.getType() == 1) {
            myViewHolder.phoneAdd.setVisibility(View.GONE);
            myViewHolder.phoneRelative.setVisibility(View.VISIBLE);
            // Colour follows the row position, not the person, so after a removal and rebind the
            // remaining chips can change colour.
            myViewHolder.phoneCirclerView.setColor(GetColor(position));
            myViewHolder.phoneText.setText(a.getTitle());
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entry comes from the view's tag, set below on each bind, so the click
                    // removes whichever entry the row shows at tap time.
                    ApprovalImg a = (ApprovalImg) v.getTag();
                    list.remove(a);
                    // The whole list is rebound before the cancel callback runs, so the listener
                    // already sees the shortened list.
                    notifyDataSetChanged();
                    if (mCancelListener != null)
                        mCancelListener.Cancel();
                }
            });
            myViewHolder.itemView.setTag(a);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.phone_circlerView)
        CircleView phoneCirclerView;
        @BindView(R.id.phone_text)
        TextView phoneText;
        @BindView(R.id.phone_relative)
        RelativeLayout phoneRelative;
        @BindView(R.id.phone_add)
        LinearLayout phoneAdd;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class ApprovalImg {
        private String img;
        private String title;
        private String Data;
        private int type; // 0 = 添加按钮, 1 = 已选人员

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getData() {
            return Data;
        }

        public void setData(String data) {
            Data = data;
        }
    }

    public void setApprovalPeopleClick(ApprovalPeopleClick l) {
        approvalPeopleClick = l;
    }

    private void ColorSet() {
        Colors.add(Color.parseColor("#3c8ab2"));
        Colors.add(Color.parseColor("#3cb5ec"));
        Colors.add(Color.parseColor("#34b0a2"));
        Colors.add(Color.parseColor("#b18b76"));
        Colors.add(Color.parseColor("#f5b65d"));
        Colors.add(Color.parseColor("#f67360"));
        Colors.add(Color.parseColor("#5d73a2"));
        Colors.add(Color.parseColor("#8a8a8a"));
        Colors.add(Color.parseColor("#f27360"));
    }

    /**
     * Wraps positions past the palette: with nine colours, position 10 gives 10 % 9 = 1, the
     * second colour, while positions 0 to 8 map directly.
     */
    private int GetColor(int potion) {
        int maxCount = Colors.size();
        //position大于颜色种类
        if (potion >= maxCount) {
            potion = potion % maxCount;
        }

        //得到颜色position
        int color_postion = potion;
        //颜色
        int color = Colors.get(color_postion);
        return color;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void add(String img, String Data) {
        ApprovalImg a = new ApprovalImg();
        a.setType(1);
        a.setImg(img);
        // The chip's text is the img string, while Data holds the value that join returns.
        a.setTitle(img);
        a.setData(Data);
        list.add(a);
    }

    /**
     * Appends the add-button entry with an empty image and no data; join skips it.
     */
    public void ScAdd() {
        ApprovalImg a = new ApprovalImg();
        a.setImg("");
        a.setType(0);
        list.add(a);
    }

    /**
     * Drops the last entry; on an empty list ArrayList.remove(-1) throws
     * IndexOutOfBoundsException.
     */
    public void delatst() {
        list.remove(list.size() - 1);
    }

    public void remove(ApprovalImg a) {
        list.remove(a);
    }

    public void clear() {
        list.clear();
    }

    /**
     * Joins the Data of chosen-person entries in list order with commas: data "a" then "b" gives
     * "a,b", and no chosen entries give an empty string.
     */
    public String join() {
        String v = "";
        for (ApprovalImg a : list) {
            if (a.getType() == 1) {
                if (v == "")
                    v = a.getData();
                else
                    v += "," + a.getData();
            }
        }
        return v;
    }


    /**
     * Index overload: removes the entry at that position, while remove(ApprovalImg) matches the
     * same object, since ApprovalImg keeps Object's equality.
     */
    public void remove(int a) {
        list.remove(a);
    }


    public interface ApprovalPeopleClick {
        public void item();
    }

    public interface onCancelListener {
        public void Cancel();
    }

    public void setOncancelListener(onCancelListener listener) {
        mCancelListener = listener;
    }

}
