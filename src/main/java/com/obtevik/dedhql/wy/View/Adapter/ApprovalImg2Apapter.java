/*
 * Backs a RecyclerView of image thumbnails loaded with Glide and keeps a second copy of the same
 * image strings inside an ImgStar viewer. The list and the viewer must stay in step: add appends
 * to both, and each removal or clear rebuilds the viewer from the list afterwards. A tap on an
 * empty image string only shows a tip. Any other tap hands the tapped image to the viewer's
 * Default before showing it.
 */
package com.obtevik.dedhql.wy.View.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Org.ImgStar;
import com.obtevik.dedhql.wy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows image thumbnails. Tapping one opens imgStar, which holds every image in the list.
 */
public class ApprovalImg2Apapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContent;
    List<ApprovalImg> list;
    ImgStar imgStar;

    public ApprovalImg2Apapter(Context context) {
        mContent = context;
        list = new ArrayList<>();
        // It is filled through add; remove and clear renew it to hold the list's images.
        imgStar = new ImgStar(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_approval_img2, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Final so that the click listener below reads the entry bound at this time.
        final ApprovalImg app = list.get(position);

        MyViewHolder myViewHolder = (MyViewHolder) holder;

        // The placeholder shows while loading and no_img if the load fails; thumbnail(0.1f) first
        // draws a copy at a tenth of the target size.
        Glide.with(mContent).load(app.getImg())
                .placeholder(R.mipmap.place_holder)
                .error(R.mipmap.no_img)
                .thumbnail(0.1f).into(myViewHolder.imgViewImg);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty image string has nothing to show, so the tip is shown and the viewer is
                // not opened.
                if (app.getImg().equals(""))
                    Comm.Tip(mContent, "无图片，无法显示");
                else {
                    imgStar.Default(app.getImg());
                    imgStar.show();
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Each image goes into both the list and imgStar. remove and clear change both as well.
     * Nothing here notifies the adapter.
     */
    public void add(String img) {
        ApprovalImg a = new ApprovalImg();
        a.setImg(img);
        list.add(a);
        imgStar.AddImg(img);
    }

    public static class ApprovalImg {
        private String img;
        private String title;
        private int type;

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
    }

    public void remove(ApprovalImg a) {
        list.remove(a);
        renewImgStar();
    }

    public void clear() {
        list.clear();
        renewImgStar();
    }

    /** A new imgStar holding the images still in the list. */
    private void renewImgStar() {
        // Rebuilt from scratch rather than edited, so after any removal the viewer holds exactly
        // the list's images in list order. For a list x, y, z with y removed, it holds x then z.
        imgStar = new ImgStar(mContent);
        for (ApprovalImg i : list) imgStar.AddImg(i.getImg());
    }


    /**
     * Removes by index, while remove(ApprovalImg) matches the same object, since ApprovalImg keeps
     * Object's equality.
     */
    public void remove(int a) {
        list.remove(a);
        renewImgStar();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_view_img)
        ImageView imgViewImg;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
