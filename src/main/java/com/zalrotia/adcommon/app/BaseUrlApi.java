/*
 * Relative endpoint paths, each starting with a slash and ending in .json, for login,
 * registration, logout, Alipay order creation and its success callback, user info, and reading and
 * writing parameters.
 */
package com.zalrotia.adcommon.app;

public interface BaseUrlApi {

    /** 登录 */
    String login = "/api/user/login/login.json";

    /** 注册 */
    String regist = "/api/user/register/account.json";

    /** 退出登录 */
    String exitLogin = "/api/user/login/loginOut.json";

    /** 支付宝支付创建订单 */
    String alipayCreateOrdr = "/api/payOrder/createAliOrder.json";

    /** 支付宝支付成功 */
    String alipaySuccessCall = "/api/alipay/payMessCallBack.json";

    String getUserInfo = "/api/user/info/home.json";
    String getKey="/api/user/login/readParameter.json";
    String setKey="/api/user/login/writeParameter.json";

}
