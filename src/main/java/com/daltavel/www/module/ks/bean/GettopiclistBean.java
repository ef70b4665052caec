package com.daltavel.www.module.ks.bean;

/**
 * Only its entry type is referenced, as the element type of a list that nothing fills.
 */
public class GettopiclistBean {
    /**
     * Has no fields, so an instance carries no data at all.
     */
    public static class DataanBean {
    }
}
