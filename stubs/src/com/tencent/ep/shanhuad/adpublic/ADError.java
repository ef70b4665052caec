// Stand-in for the Shanhu SDK's error (com.tencent.ep.shanhuad.adpublic.ADError).
package com.tencent.ep.shanhuad.adpublic;

public class ADError {
    public final int code;
    public final String msg;

    public ADError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
