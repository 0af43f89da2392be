/*
 * Carries a content item of type 5: text, description, cover, tag, author and uid, two time
 * strings and a recommend value, all behind plain accessors that do no checks.
 */
package com.sellelor.poemhall.been;

public class Chapter extends BaseModel {
    /**
     * Both times are kept as raw strings; no parsing or format check happens here.
     */
    private String createTime;
    private String updateTime;
    private String author;
    private String content;
    private String tag;
    private String contentDesc;
    private String cover;
    /**
     * uid and recommend default to 0 when never set.
     */
    private int uid;
    private int recommend;

    public String getAuthor() {
        return author;
    }


    public String getContent() {
        return content;
    }


    public String getContentDesc() {
        return contentDesc;
    }


    public String getCover() {
        return cover;
    }


    public String getCreateTime() {
        return createTime;
    }

    
    public int getRecommend() {
        return recommend;
    }

    
    public String getTag() {
        return tag;
    }

    
    public int getUid() {
        return uid;
    }

    
    public String getUpdateTime() {
        return updateTime;
    }

    
    public void setAuthor(String author) {
        this.author = author;
    }

    
    public void setContent(String content) {
        this.content = content;
    }

    
    public void setContentDesc(String contentDesc) {
        this.contentDesc = contentDesc;
    }

    
    public void setCover(String cover) {
        this.cover = cover;
    }

    
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    
    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    
    public void setTag(String tag) {
        this.tag = tag;
    }

    
    public void setUid(int uid) {
        this.uid = uid;
    }

    
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }


    /**
     * Constant 5 for every instance; GscPoem, Chengyu and Yulu return 1, 2 and 4, so this value
     * sets chapters apart from those models.
     */
    @Override
    public int getContentType() {
        return 5;
    }

}
