/*
 * Describes a tab that shows an image beside its title; the constructor passes both image ids and
 * text settings to Tab and records which side the image goes on.
 */
package com.zaltatra.commonlib.widget.tabstrip;

/**
 * 图片和文字做为一个Tab项的Tab
 *
 */
public class ImageTextTab extends Tab {

  public ImageTextTab(ImageLocation location, int imageResourceId, int selectedImageResourceId, int textNormalColor, int textSelectColor, int normalTextSize, int selectTextSize, String title) {
    super(imageResourceId, selectedImageResourceId, textNormalColor, textSelectColor, normalTextSize, selectTextSize, title);
    // The strip reads this location to choose which compound-drawable slot of the Button gets the
    // image.
    setImageLocation(location);
  }

  @Override
  public TabType getTabType() {
    return TabType.IMAGE_TEXT;
  }
}
