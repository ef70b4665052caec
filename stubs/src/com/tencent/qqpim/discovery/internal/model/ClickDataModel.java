// Stand-in for the discovery SDK's click position (com.tencent.qqpim.discovery.internal.model.ClickDataModel).
package com.tencent.qqpim.discovery.internal.model;

public class ClickDataModel {
    public int view_w;
    public int view_h;
    public float down_x;
    public float down_y;
    public float up_x;
    public float up_y;

    @Override
    public String toString() {
        return "ClickDataModel{view_w=" + view_w + ", view_h=" + view_h + ", down=(" + down_x + ", " + down_y
                + "), up=(" + up_x + ", " + up_y + ")}";
    }
}
