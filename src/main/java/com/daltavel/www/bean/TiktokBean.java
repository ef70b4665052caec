/*
 * Groups three strings set once by the constructor; the fields stay public and writable afterward,
 * and none is null-checked.
 */
package com.daltavel.www.bean;

public class TiktokBean {
    public String coverImgUrl;
    public String title;
    public String videoDownloadUrl;
    public TiktokBean(String coverImgUrl, String title, String videoDownloadUrl) {
        this.coverImgUrl = coverImgUrl;
        this.title=title;
        this.videoDownloadUrl=videoDownloadUrl;
    }
}
