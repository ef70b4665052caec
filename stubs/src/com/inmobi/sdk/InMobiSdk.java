// Stand-in for the InMobi SDK entry (com.inmobi.sdk.InMobiSdk): init with an account id before ads load.
package com.inmobi.sdk;

import android.content.Context;

public final class InMobiSdk {
    private static String accountId;

    public static void init(Context context, String accountId) {
        InMobiSdk.accountId = accountId;
    }

    public static boolean isInitialized() {
        return accountId != null && !accountId.isEmpty();
    }
}
