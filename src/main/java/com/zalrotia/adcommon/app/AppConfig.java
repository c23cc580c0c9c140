/*
 * Shared constants: the base URL taken from Contants, result codes for success, an unregistered
 * user and a failed login, and three string keys.
 */
package com.zalrotia.adcommon.app;

public interface AppConfig {
     String BASE_URL = Contants.BASE_URL;
    /*错误码*/
    int success_code = 200;

    int user_not_regist = 10006;

    int login_fail = 10000;


    String cooike = "cooike";
    String alipay="alipay";
    String vip="vip";

}
