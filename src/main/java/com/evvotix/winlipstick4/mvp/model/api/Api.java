/*
 * Shared constants: two base URLs, a short name paired with each, and a success code string.
 */
package com.evvotix.winlipstick4.mvp.model.api;

public interface Api {
    String APP_DOMAIN = "https://app.backend.example/api.php/";
    String APP_DOMAIN_WX = "https://api.weixin.qq.com/sns/";
    String APP_DOMAIN_NAME = "yistch";
    String APP_DOMAIN_WX_NAME = "wx";

    String REQUEST_SUCCESS = "SUCCESS";
}
