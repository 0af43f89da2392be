/*
 * Holds the look of one strip tab: normal and selected image resources, text colours, text sizes
 * and title, all fixed by the constructor, with only the icon position changeable afterwards.
 * Subclasses decide through getTabType whether the tab renders as TEXT, IMAGE or IMAGE_TEXT, and
 * the strip reads the getters that this kind needs.
 */
package com.zaltatra.commonlib.widget.tabstrip;

/**
 * One tab of XPagerSlidingTabStrip: images are drawable ids, colors are color resource ids and
 * sizes are sp.
 */
public abstract class Tab {

  /**
   * Where the icon sits relative to the text of an IMAGE_TEXT tab.
   */
  public enum ImageLocation {
    LEFT, TOP, RIGHT, BOTTOM
  }

  public enum TabType {
    TEXT, IMAGE, IMAGE_TEXT
  }

  private int imageResourceId;
  private int selectedImageResourceId;
  private int textNormalColor;
  private int textSelectColor;
  private int normalTextSize;
  private int selectTextSize;
  private String title;
  /**
   * The constructor does not set this, so it stays null until setImageLocation is called; readers
   * must allow for null, even on an IMAGE_TEXT tab.
   */
  private ImageLocation imageLocation;

  public Tab(int imageResourceId, int selectedImageResourceId, int textNormalColor, int textSelectColor, int normalTextSize, int selectTextSize, String title) {
    this.imageResourceId = imageResourceId;
    this.selectedImageResourceId = selectedImageResourceId;
    this.textNormalColor = textNormalColor;
    this.textSelectColor = textSelectColor;
    this.normalTextSize = normalTextSize;
    this.selectTextSize = selectTextSize;
    this.title = title;
  }

  /**
   * Each subclass fixes its kind here, and the kind decides which of the image, colour and size
   * fields are used.
   */
  public abstract TabType getTabType();

  public int getImageResourceId() {
    return imageResourceId;
  }

  public int getSelectedImageResourceId() {
    return selectedImageResourceId;
  }

  public int getTextNormalColor() {
    return textNormalColor;
  }

  public int getTextSelectColor() {
    return textSelectColor;
  }

  public int getNormalTextSize() {
    return normalTextSize;
  }

  public int getSelectTextSize() {
    return selectTextSize;
  }

  public String getTitle() {
    return title;
  }

  public ImageLocation getImageLocation() {
    return imageLocation;
  }

  public void setImageLocation(ImageLocation imageLocation) {
    this.imageLocation = imageLocation;
  }
}
