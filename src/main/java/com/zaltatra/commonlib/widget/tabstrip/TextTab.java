/*
 * Describes a tab that shows only its title; both image resource ids are 0.
 */
package com.zaltatra.commonlib.widget.tabstrip;

public class TextTab extends Tab {

  public TextTab(int textNormalColor, int textSelectColor, int normalTextSize, int selectTextSize, String title) {
    // A TEXT tab is built as a plain Button, so these zero image ids are never decoded.
    super(0, 0, textNormalColor, textSelectColor, normalTextSize, selectTextSize, title);
  }

  @Override
  public TabType getTabType() {
    return TabType.TEXT;
  }
}
