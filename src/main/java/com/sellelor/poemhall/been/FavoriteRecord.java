/*
 * Maps a favorite to the favorite table, whose unique index on recordId and contentType allows one
 * row per content item, and marks it with operation type 2.
 */
package com.sellelor.poemhall.been;

import org.xutils.db.annotation.Table;

@Table(name = "favorite", onCreated = "CREATE UNIQUE INDEX index_name_favorite ON favorite(recordId,contentType)")
public class FavoriteRecord extends Record {

    /**
     * 获得收藏的操作类型
     */
    @Override
    public int getOpType() {
        return 2;
    }

    public FavoriteRecord(int recordId, String title, int contentType, long updateTime) {
        super();
        this.recordId = recordId;
        this.title = title;
        this.contentType = contentType;
        this.updateTime = updateTime;
    }

    public FavoriteRecord() {
        super();
    }

}
