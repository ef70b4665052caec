// Stand-in for the Shanhu SDK's ad slot id (com.tencent.ep.shanhuad.adpublic.models.AdID). The plain ads have no
// size, so only the position is kept.
package com.tencent.ep.shanhuad.adpublic.models;

public class AdID {
    public final int posID;

    public AdID(int posID, String tag, int width, int height) {
        this.posID = posID;
    }
}
