package com.daltavel.www.bean;

/**
 * Local entry of the home grid, not parsed from JSON. The image is a resource id kept as text, and
 * the screen class is null for entries the home screen handles by name.
 */
public class HomeTopBean {
    private String imageUrl;
    private String name;
    private Class<?> classActivity;

    public HomeTopBean(int imageUrl, String name) {
        // With no screen class, the home screen must handle this entry by its name.
        this(imageUrl, name, null);
    }

    public HomeTopBean(int imageUrl, String name, Class<?> classActivity) {
        // Stored as digits, so an id of 42 becomes "42"; Integer.parseInt gives the id back.
        this.imageUrl = String.valueOf(imageUrl);
        this.name = name;
        this.classActivity = classActivity;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public Class<?> getClassActivity() {
        return classActivity;
    }
}
