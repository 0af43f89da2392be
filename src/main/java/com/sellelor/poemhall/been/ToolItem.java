/*
 * Read-only pair of icon and title; with no setters or constructor both keep defaults unless
 * filled reflectively.
 */
package com.sellelor.poemhall.been;

/**
 * A tool tile: a drawable resource id and its title.
 */
public class ToolItem {
    private int iconResId;
    private String title;

    public int getIconResId() {
        return iconResId;
    }

    public String getTitle() {
        return title;
    }
}
