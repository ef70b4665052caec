/*
 * Holds three string values for one image record. The only constructor takes all three, so each
 * instance starts with every value given by its creator, and the setters can replace any of them
 * later, including with null.
 */
package com.daltavel.www.mineactivity.bean;

public class ShangpinimageBean {
    private String file_path;
    private String icon_path;
    private String image_url;

    public ShangpinimageBean(String file_path, String icon_path, String image_url) {
        this.file_path = file_path;
        this.icon_path = icon_path;
        this.image_url = image_url;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public String getIcon_path() {
        return icon_path;
    }

    public void setIcon_path(String icon_path) {
        this.icon_path = icon_path;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
