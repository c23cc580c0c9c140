package com.zalrotia.adcommon.config;

public interface AppConstants {
    /** The stored count of free uses. */
    String USE_TIMES_KEY = "free_use_times";
    String FREE_CONVERT_TIMES = USE_TIMES_KEY;

    /** Free uses a user starts with. */
    int FREE_USE_TIMES = 3;
    int FREE_INIT_COUNT = FREE_USE_TIMES;

    /** Code id of the reward video slot, as the ad SDK stand-in takes it. */
    String REWARD_VIDEO_CODE_ID = "reward_video";
}
