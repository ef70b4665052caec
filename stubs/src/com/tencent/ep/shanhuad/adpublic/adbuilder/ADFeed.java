// Stand-in for the Shanhu SDK's feed ad loader (com.tencent.ep.shanhuad.adpublic.adbuilder.ADFeed).
package com.tencent.ep.shanhuad.adpublic.adbuilder;

import com.tencent.ep.shanhuad.adpublic.models.AdID;

import java.util.List;

import shanhuAD.b;

public class ADFeed extends b {
    /**
     * Delivers one plain ad per position.
     */
    public void load(AdInfoListener listener, List<AdID> ids) {
        answer(listener, ids, 1);
    }
}
