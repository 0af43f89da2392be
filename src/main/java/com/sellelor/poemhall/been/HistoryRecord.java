/*
 * Maps a history entry to the history table, keeping at most one row per recordId and contentType
 * pair through its unique index, with operation type 1.
 */
package com.sellelor.poemhall.been;

import org.xutils.db.annotation.Table;

@Table(name = "history", onCreated = "CREATE UNIQUE INDEX index_name_history ON history(recordId,contentType)")
public class HistoryRecord extends Record {
    public HistoryRecord() {
        super();
    }

    /**
     * 获得历史记录的操作类型
     */
    @Override
    public int getOpType() {
        return 1;
    }

    public HistoryRecord(int recordId, String title, int contentType, long updateTime) {
        super();
        this.recordId = recordId;
        this.title = title;
        this.contentType = contentType;
        this.updateTime = updateTime;
    }

}
