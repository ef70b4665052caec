// Stand-in for the Shanhu SDK's card ad loader (com.tencent.ep.shanhuad.adpublic.adbuilder.ADCard).
package com.tencent.ep.shanhuad.adpublic.adbuilder;

import android.content.Context;

import com.tencent.ep.shanhuad.adpublic.models.AdID;

import java.util.List;

import shanhuAD.b;

public class ADCard extends b {
    /**
     * Delivers one plain ad per position.
     */
    public void load(Context context, AdInfoListener listener, List<AdID> ids) {
        answer(listener, ids, 1);
    }
}
