package com.zalrotia.adcommon.login;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.zalrotia.adcommon.app.AppConfig;
import com.zalrotia.adcommon.app.BaseUrlApi;
import com.zalrotia.adcommon.app.LiveBusConfig;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.util.SpUtil;
import com.zalrotia.adcommon.util.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import stand.pay.PayTask;

/**
 * The user's calls to the server (AppConfig.BASE_URL): each runs on a background thread and answers on the main thread.
 */
public class UserUtil {

    public interface UserinfoCallBack {
        void getUserInfo(UserModel.DataBean user);
    }

    interface ResultCallBack {
        void onResult(UserModel model);
    }

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The user's data from the server; a member (level 4) is remembered as one. */
    public static void getUserInfoCallBack(UserinfoCallBack callBack) {
        request(BaseUrlApi.getUserInfo, new TreeMap<>(), model -> {
            SpUtil.put(AppConfig.vip, model.getData().getUserLevel() == 4);
            callBack.getUserInfo(model.getData());
        });
    }

    /** Logs in with phone and password (the server registers a new phone); stores the session and the member flag. */
    public static void login(String phone, String password, UserinfoCallBack callBack) {
        Map<String, String> params = new TreeMap<>();
        params.put("phone", phone);
        params.put("password", password);
        request(BaseUrlApi.login, params, model -> {
            SpUtil.put(AppConfig.cooike, model.getData().getCookie());
            SpUtil.put(AppConfig.vip, model.getData().getUserLevel() == 4);
            LiveDataBus.get().with(LiveBusConfig.login, Boolean.class).setValue(true);
            callBack.getUserInfo(model.getData());
        });
    }

    /** Orders the plan on the server and has the payment SDK pay it; a paid order is reported back and makes a member. */
    public static void buyVip(String vipType, UserinfoCallBack callBack) {
        Map<String, String> params = new TreeMap<>();
        params.put("vipType", vipType);
        request(BaseUrlApi.alipayCreateOrdr, params, order -> {
            if (!PayTask.pay(order.getData().getOrderId())) {
                ToastUtil.show("支付未完成");
                return;
            }
            Map<String, String> paid = new TreeMap<>();
            paid.put("orderId", order.getData().getOrderId());
            request(BaseUrlApi.alipaySuccessCall, paid, model -> {
                SpUtil.put(AppConfig.vip, model.getData().getUserLevel() == 4);
                LiveDataBus.get().with(LiveBusConfig.alipaySuccess, Boolean.class).setValue(true);
                callBack.getUserInfo(model.getData());
            });
        });
    }

    /** Posts the form to the server with the stored session; a successful answer goes to the callback, any other is toasted. */
    static void request(String path, Map<String, String> params, ResultCallBack callBack) {
        new Thread(() -> {
            UserModel model;
            try {
                StringBuilder form = new StringBuilder();
                for (Map.Entry<String, String> param : params.entrySet()) {
                    form.append(form.length() == 0 ? "" : "&").append(param.getKey()).append('=')
                            .append(URLEncoder.encode(param.getValue(), "UTF-8"));
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(AppConfig.BASE_URL + path).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                connection.setRequestProperty("Cookie", (String) SpUtil.get(AppConfig.cooike, ""));
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        body.write(buffer, 0, n);
                    }
                }
                model = new Gson().fromJson(body.toString("UTF-8"), UserModel.class);
            } catch (Exception e) {
                mainHandler.post(() -> ToastUtil.show("网络连接失败"));
                return;
            }
            final UserModel result = model;
            mainHandler.post(() -> {
                if (result.getCode() == AppConfig.success_code) {
                    callBack.onResult(result);
                } else {
                    ToastUtil.show(result.getMsg());
                }
            });
        }).start();
    }
}
