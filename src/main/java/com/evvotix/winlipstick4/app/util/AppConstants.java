/*
 * Holds the WeChat app id that the presenters and callback screens pass when they create their
 * WeChat API objects.
 */
package com.evvotix.winlipstick4.app.util;

/**
 * The app's WeChat registration; these are placeholders, not a real app's keys.
 */
public final class AppConstants {
    public static final String wechatAppId = "wx0000000000000000";
    public static final String wechatAppSecret = "00000000000000000000000000000000";

    private AppConstants() {
    }
}
