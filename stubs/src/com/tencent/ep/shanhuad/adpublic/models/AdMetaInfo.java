// Stand-in for the Shanhu SDK's loaded ad (com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo): a plain ad of a
// position.
package com.tencent.ep.shanhuad.adpublic.models;

public class AdMetaInfo {
    public final int positionId;

    public AdMetaInfo(int positionId) {
        this.positionId = positionId;
    }
}
