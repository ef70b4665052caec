// Stand-in for the coin module's resolved ad position (com.tmsdk.module.coin.AdRequestData).
package com.tmsdk.module.coin;

public class AdRequestData {
    public final int positionId;

    public AdRequestData(int positionId) {
        this.positionId = positionId;
    }
}
