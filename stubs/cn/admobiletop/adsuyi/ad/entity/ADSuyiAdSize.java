// Stand-in for the AdSuyi ad size value.
package cn.admobiletop.adsuyi.ad.entity;

public class ADSuyiAdSize {
    private final int width;
    private final int height;

    public ADSuyiAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public ADSuyiAdSize(int width) {
        this(width, 0);
    }
}
