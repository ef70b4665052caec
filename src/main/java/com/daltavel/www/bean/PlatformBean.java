package com.daltavel.www.bean;

/**
 * Local platform tab, not parsed from JSON. state "1" marks the selected tab.
 */
public class PlatformBean {
    private String name;
    private String smallName;
    private String state;

    public PlatformBean(String name, String smallName, String state) {
        this.name = name;
        this.smallName = smallName;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public String getSmallName() {
        return smallName;
    }

    public String getState() {
        return state;
    }

    /**
     * Any value other than "1" reads as not selected.
     */
    public void setState(String state) {
        this.state = state;
    }
}
