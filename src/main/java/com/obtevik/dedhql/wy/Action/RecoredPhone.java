package com.obtevik.dedhql.wy.Action;

/**
 * type 0 is the "add" tile, 1 a picked photo (img is its file path).
 */
public class RecoredPhone {

    private int type;
    private String img;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
