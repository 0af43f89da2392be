/*
 * Holds an author's name, dynasty, introduce text and sort_name, and reports content type 0
 * through BaseModel.
 */
package com.sellelor.poemhall.been;

public class GscAuthor extends BaseModel {
    private String name;
    private String dynasty;
    private String introduce;
    private String sort_name;

    
    public String getDynasty() {
        return dynasty;
    }


    public String getIntroduce() {
        return introduce;
    }


    public String getName() {
        return name;
    }


    public String getSort_name() {
        return sort_name;
    }


    public void setDynasty(String dynasty) {
        this.dynasty = dynasty;
    }


    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }


    public void setName(String name) {
        this.name = name;
    }


    public void setSort_name(String sort_name) {
        this.sort_name = sort_name;
    }


    /**
     * GscPoemFormat also returns 0, so this value alone does not tell an author from a poem
     * format.
     */
    @Override
    public int getContentType() {
        return 0;
    }


}
