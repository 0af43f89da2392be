/*
 * Groups a list of GscAuthor entries under one dynasty value together with a selection flag;
 * fields stay null and false until the setters fill them.
 */
package com.sellelor.poemhall.been;

import java.io.Serializable;
import java.util.List;

public class AuthorSort implements Serializable {
    private String dynasty;
    /**
     * Only stored here; nothing in this class changes it.
     */
    private boolean select;
    private List<GscAuthor> authors;

    
    
    public List<GscAuthor> getAuthors() {
        return authors;
    }

    
    public String getDynasty() {
        return dynasty;
    }

    
    public boolean isSelect() {
        return select;
    }

    
    public void setAuthors(List<GscAuthor> authors) {
        this.authors = authors;
    }

    
    public void setDynasty(String dynasty) {
        this.dynasty = dynasty;
    }

    
    public void setSelect(boolean select) {
        this.select = select;
    }

    
}
