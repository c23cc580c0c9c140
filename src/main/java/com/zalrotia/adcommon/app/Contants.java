package com.zalrotia.adcommon.app;

public interface Contants {
    /** The sign-in and order server; the stand-in server in stubs/ listens here on this machine. */
    String BASE_URL = System.getProperty("adcommon.baseUrl", "http://localhost:8090");
}
