/*
 * Shows a list of image strings full-screen in a dialog with a swipeable pager and an index
 * counter. Callers chain AddImg, addImgAll and Default, then call show. show builds one ImageView
 * per entry, with the string stored as its tag under tag_first, attaches a new adapter and opens
 * on the default image. The dialog and its views are created once in the constructor and reused by
 * every show.
 */
package com.obtevik.dedhql.wy.Org;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.View.Adapter.ImgViewPageAdapter;
import com.obtevik.dedhql.wy.View.UiView.ImgViewPagerView;

import java.util.ArrayList;
import java.util.List;

public class ImgStar {

    Context mContent;

    List<String> imgs;

    Dialog dialog;

    ImgViewPagerView vPage;

    TextView imgCountTextView,ImgSaveButton;

    List<View> imageControlViewList=new ArrayList<View>();

    private String defaultImg;

    public ImgStar(Context mContent) {
        this.mContent=mContent;
        imgs = new ArrayList<String>();

        dialog=new Dialog(mContent, R.style.ImgDialog);
        dialog.setContentView(R.layout.main_diaolog_img);
        vPage=dialog.findViewById(R.id.main_img_page);
        imgCountTextView=dialog.findViewById(R.id.image_count_pager);
    }

    /**
     * 图片
     * @param Img
     */
    public ImgStar AddImg(String Img){
        // Duplicates are kept, and entries build up across show calls since nothing here removes
        // them.
        this.imgs.add(Img);
        return this;
    }

    /**
     * 全部图片
     * @param img
     */
    public ImgStar addImgAll(List<String> img){
        imgs.addAll(img);
        return this;
    }


    /**
     * 默认图片位置
     * @param defaultValue
     * @return
     */
    public ImgStar Default(String defaultValue){
        // The value is an image string compared with equals, not an index; show turns it into the
        // start page.
        this.defaultImg=defaultValue;
        return this;
    }

    /**
     * 显示
     */
    public void show(){
        // The start page is the last image equal to defaultImg. With no match or no default it
        // stays 0. Image entries must not be null. The pages of an earlier show are dropped first.
        imageControlViewList.clear();
        int defaultCount=0;
        for (int i=0;i<imgs.size();i++){

            final String vimg=imgs.get(i);
            if (vimg.equals(defaultImg)){
                defaultCount=i;
            }
            ImageView img=new ImageView(mContent);
            img.setTag(R.id.tag_first,vimg);
            imageControlViewList.add(img);
        }

        ImgViewPageAdapter viewPageAdapter=new ImgViewPageAdapter(imageControlViewList,mContent);

        vPage.setAdapter(viewPageAdapter);


        // A tap reported by the adapter closes the dialog.
        viewPageAdapter.SetOnClickCloseListener(new ImgViewPageAdapter.OnClickCloseListener() {
            @Override
            public void Tap() {
                dialog.dismiss();
            }
        });

        vPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Shows the one-based position over the total, e.g. position 2 of 5 images reads
                // 3/5.
                imgCountTextView.setText(String.valueOf(position + 1) + "/" + String.valueOf(imgs.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        vPage.setCurrentItem(defaultCount);

        // Set directly because the listener only reacts to page changes, and opening on page 0
        // causes none.
        imgCountTextView.setText(String.valueOf(defaultCount+1) + "/" + String.valueOf(imgs.size()));

        dialog.show();

        viewPageAdapter.notifyDataSetChanged();
    }

}
