/*
 * Holds one chengyu entry: its content, pinying, come_from and example strings, a creation time
 * string, an int type, an online flag and a uid. It reports content type 2 through BaseModel.
 */
package com.sellelor.poemhall.been;

public class Chengyu extends BaseModel{
    private String content;
    /**
     * Underscore field names are mirrored in the accessor names, such as getCreate_time and
     * isIs_online, so a rename has to change both.
     */
    private String create_time;
    private String pinying;
    private String come_from;
    private String example;
    /**
     * This int type is separate from getContentType.
     */
    private int type;
    private boolean is_online;
    private int uid;

    public String getCome_from() {
        return come_from;
    }

    
    public String getContent() {
        return content;
    }

    
    public String getCreate_time() {
        return create_time;
    }

    
    public String getExample() {
        return example;
    }

    
    public String getPinying() {
        return pinying;
    }

    
    public int getType() {
        return type;
    }

    
    public int getUid() {
        return uid;
    }

    
    public boolean isIs_online() {
        return is_online;
    }

    
    public void setCome_from(String come_from) {
        this.come_from = come_from;
    }

    
    public void setContent(String content) {
        this.content = content;
    }

    
    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    
    public void setExample(String example) {
        this.example = example;
    }

    
    public void setIs_online(boolean is_online) {
        this.is_online = is_online;
    }

    
    public void setPinying(String pinying) {
        this.pinying = pinying;
    }

    
    public void setType(int type) {
        this.type = type;
    }

    
    public void setUid(int uid) {
        this.uid = uid;
    }


    /**
     * Fixed at 2 regardless of the type field.
     */
    @Override
    public int getContentType() {
        return 2;
    }

    
}
