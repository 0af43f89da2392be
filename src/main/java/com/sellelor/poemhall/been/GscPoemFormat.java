/*
 * Describes a poem format by name, formatContent text, a per-sentence character count and a struct
 * flag, and reports content type 0.
 */
package com.sellelor.poemhall.been;

/**
 * @description: 诗歌格式
 * 
 * @ClassName GscPoemFormat
 */
public class GscPoemFormat extends BaseModel {
    private String formatContent;
    /**
     * Stored as given; zero when unset and not checked against formatContent.
     */
    private int sentenceCharNumber;
    private String name;
    /**
     * The getter is isStruct and the setter setStruct, so bean tools see a property named struct
     * while the field is isStruct.
     */
    private boolean isStruct;
    
    public String getFormatContent() {
        return formatContent;
    }

    
    public String getName() {
        return name;
    }

    
    public int getSentenceCharNumber() {
        return sentenceCharNumber;
    }

    
    public boolean isStruct() {
        return isStruct;
    }

    
    public void setFormatContent(String formatContent) {
        this.formatContent = formatContent;
    }

    
    public void setName(String name) {
        this.name = name;
    }

    
    public void setSentenceCharNumber(int sentenceCharNumber) {
        this.sentenceCharNumber = sentenceCharNumber;
    }

    
    public void setStruct(boolean isStruct) {
        this.isStruct = isStruct;
    }

    @Override
    public int getContentType() {
        return 0;
    }

}
