/*
 * Holds one poem: its content, author, dynasty and tag, the translation, backdrop, annotation and
 * appreciate texts, a hot count, and its format both as a GscPoemFormat object and as format_id.
 * It reports content type 1 through BaseModel. Every accessor reads or writes one field with no
 * checks or conversion.
 */
package com.sellelor.poemhall.been;

public class GscPoem extends BaseModel {
    private String translation;
    private String backdrop;
    private String annotation;
    private String appreciate;
    private String dynasty;
    private String author;
    private String tag;
    /**
     * Kept alongside format_id with no link between them here, so setting one does not update the
     * other.
     */
    private GscPoemFormat format;
    private int format_id;
    private String content;
    /**
     * An int with no range check; 0 when never set.
     */
    private int hot;

    
    public String getAnnotation() {
        return annotation;
    }

    
    public String getAppreciate() {
        return appreciate;
    }

    
    public String getAuthor() {
        return author;
    }

    
    public String getBackdrop() {
        return backdrop;
    }

    
    public String getContent() {
        return content;
    }

    
    public String getDynasty() {
        return dynasty;
    }

    
    public GscPoemFormat getFormat() {
        return format;
    }

    
    public int getFormat_id() {
        return format_id;
    }

    
    public int getHot() {
        return hot;
    }

    
    public String getTag() {
        return tag;
    }

    
    public String getTranslation() {
        return translation;
    }

    
    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }

    
    public void setAppreciate(String appreciate) {
        this.appreciate = appreciate;
    }

    
    public void setAuthor(String author) {
        this.author = author;
    }

    
    public void setBackdrop(String backdrop) {
        this.backdrop = backdrop;
    }

    
    public void setContent(String content) {
        this.content = content;
    }

    
    public void setDynasty(String dynasty) {
        this.dynasty = dynasty;
    }

    
    public void setFormat(GscPoemFormat format) {
        this.format = format;
    }

    
    public void setFormat_id(int format_id) {
        this.format_id = format_id;
    }

    
    public void setHot(int hot) {
        this.hot = hot;
    }

    
    public void setTag(String tag) {
        this.tag = tag;
    }

    
    public void setTranslation(String translation) {
        this.translation = translation;
    }

    /**
     * Constant 1 for every poem, independent of its format.
     */
    @Override
    public int getContentType() {
        return 1;
    }

}
