// Stand-in for the Shanhu SDK's app download ad loader (com.tencent.ep.shanhuad.adpublic.adbuilder.ADDownLoad).
package com.tencent.ep.shanhuad.adpublic.adbuilder;

import android.content.Context;

import com.tencent.ep.shanhuad.adpublic.models.AdID;

import java.util.List;

import shanhuAD.b;

public class ADDownLoad extends b {
    private final int count;

    public ADDownLoad(int count) {
        this.count = count;
    }

    /**
     * Delivers count plain ads per position.
     */
    public void load(Context context, AdInfoListener listener, List<AdID> ids) {
        answer(listener, ids, count);
    }
}
