/*
 * Holds a channel's id, title, icon value and RSS URL as a plain serializable value object with
 * getters and setters.
 */
package com.sellelor.poemhall.been;

import java.io.Serializable;

public class ChannelItem implements Serializable {
    private int channelId;
    private String title;
    private int iconRes;
    private String rssUrl;

    /**
     * Swapping channelId and iconRes, or title and rssUrl, still compiles, so callers must keep
     * the order id, icon, title, URL.
     */
    public ChannelItem(int channelId, int iconRes, String title, String rssUrl) {
        this.channelId = channelId;
        this.iconRes = iconRes;
        this.title = title;
        this.rssUrl = rssUrl;
    }

    public int getChannelId() {
        return channelId;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getRssUrl() {
        return rssUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setRssUrl(String rssUrl) {
        this.rssUrl = rssUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    
    

}
