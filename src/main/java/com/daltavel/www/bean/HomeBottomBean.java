package com.daltavel.www.bean;

/**
 * Local entry of the bottom image grid, not parsed from JSON; the image is a resource id kept as
 * text.
 */
public class HomeBottomBean {
    /**
     * A resource id kept as digits, such as String.valueOf of a drawable id.
     */
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
