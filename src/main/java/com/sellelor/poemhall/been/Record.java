/*
 * Base for stored records: the xUtils column annotations map each protected field to a column, and
 * subclasses supply the table and an operation type. Subclass constructors assign the fields
 * directly and leave id at 0.
 */
package com.sellelor.poemhall.been;

import java.io.Serializable;

import org.xutils.db.annotation.Column;

public abstract class Record implements Serializable {
    @Column(name = "id", isId = true)
    protected int id;// 本记录的ID
    @Column(name = "recordId")
    protected int recordId;// 内容的ID
    @Column(name = "contentType")
    protected int contentType;// 内容类型ID
    @Column(name = "title")
    protected String title;// 内容标题
    @Column(name = "updateTime")
    protected long updateTime;// 更新时间

    /**
     * 获得记录的操作类型
     */
    public abstract int getOpType();
    
    public int getContentType() {
        return contentType;
    }

    
    public int getId() {
        return id;
    }

    
    public int getRecordId() {
        return recordId;
    }

    
    public String getTitle() {
        return title;
    }

    
    public long getUpdateTime() {
        return updateTime;
    }

    
    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    
    public void setId(int id) {
        this.id = id;
    }

    
    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    
    public void setTitle(String title) {
        this.title = title;
    }

    
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

}
