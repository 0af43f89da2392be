/*
 * Xiehouyu entry model; getContentType returns 3, the number BaseModel assigns to xiehouyu.
 */
package com.sellelor.poemhall.been;

/**
 * The title is the riddle part, result the answer.
 */
public class Xiehouyu extends BaseModel {
    private String result;

    public String getResult() {
        return result;
    }

    @Override
    public int getContentType() {
        return 3;
    }
}
