// Stand-in for the coin module's position config (com.tmsdk.module.coin.AdConfigManager). The stand-in has one ad
// position per business, numbered from 1001 in the order of AdConfig.BUSINESS; task type n stands for the n-th
// business (from 0). Nothing is fetched, so the timeout is not used.
package com.tmsdk.module.coin;

public final class AdConfigManager {
    private static final int FIRST_POSITION = 1001;

    /**
     * Throws IllegalArgumentException for a task type with no business or for fewer than one ad.
     */
    public static AdConfig checkParam(AdConfig config, long timeoutMillis) {
        if (config.business == null && (config.taskType < 0 || config.taskType >= AdConfig.BUSINESS.values().length)) {
            throw new IllegalArgumentException("no ad position for task type " + config.taskType);
        }
        if (config.bundle.getInt(AdConfig.AD_KEY.AD_NUM.name()) < 1) {
            throw new IllegalArgumentException("AD_NUM must be at least 1");
        }
        return config;
    }

    /**
     * The position of a checked config, or null for no config.
     */
    public static AdRequestData getSimplePositionAdConfig(AdConfig config) {
        if (config == null) return null;
        AdConfig.BUSINESS business = config.business != null ? config.business : AdConfig.BUSINESS.values()[config.taskType];
        return new AdRequestData(FIRST_POSITION + business.ordinal());
    }
}
