/*
 * Key strings for login, registration success, Alipay success, title, user data and app update;
 * each value matches its field name except rsgistSuccess's spelling, which both share.
 */
package com.zalrotia.adcommon.app;

public interface LiveBusConfig {
    String login="login";
    String rsgistSuccess ="rsgistSuccess";
    String alipaySuccess="alipaySuccess";
    String title="title";
    String userData="userData";
    String updateApp="updateApp";
}
