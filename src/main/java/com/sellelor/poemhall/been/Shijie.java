/*
 * Read-only holder for one news item: there are no setters, so fields are filled reflectively or
 * stay at 0 and null, and being Serializable lets a whole item be handed over.
 */
package com.sellelor.poemhall.been;

import java.io.Serializable;

/**
 * A news item; content is HTML, cover an image URL.
 */
public class Shijie implements Serializable {
    private int id;
    private String title;
    private String content;
    private String cover;
    private String author;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getAuthor() {
        return author;
    }
}
