/*
 * Holds one yulu entry with content, author, tag, uid and state, reports content type 4, and uses
 * its content as its title.
 */
package com.sellelor.poemhall.been;

public class Yulu extends BaseModel {
    private String content;
    private String author;
    private String tag;
    private int uid;
    private int state;
    
    /**
     * Returns the same string as getContent, so a null or long content also becomes the title;
     * there is no separate title field.
     */
    @Override
    public String getTitle() {
        return content;
    }

    public String getAuthor() {
        return author;
    }


    public String getContent() {
        return content;
    }


    public int getState() {
        return state;
    }


    public String getTag() {
        return tag;
    }


    public int getUid() {
        return uid;
    }

    public void setAuthor(String author) {
        this.author = author;
    }


    public void setContent(String content) {
        this.content = content;
    }


    public void setState(int state) {
        this.state = state;
    }


    public void setTag(String tag) {
        this.tag = tag;
    }


    public void setUid(int uid) {
        this.uid = uid;
    }


    @Override
    public int getContentType() {
        return 4;
    }

}
