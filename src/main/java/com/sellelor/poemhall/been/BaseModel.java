/*
 * Common fields of the content models; each subclass adds its own fields and answers
 * getContentType with its fixed number, so code holding a BaseModel can branch on kind without
 * instanceof.
 */
package com.sellelor.poemhall.been;

import java.io.Serializable;

/**
 * Base of the content models. id and title come from the server; favorite is set on the client.
 * Each model has a fixed content type: 1 poem, 2 chengyu, 3 xiehouyu, 4 yulu, 5 chapter.
 */
public abstract class BaseModel implements Serializable {
    private int id;
    private String title;
    private boolean favorite;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    /**
     * Must return the number for the subclass's kind; Xiehouyu returns 3.
     */
    public abstract int getContentType();
}
