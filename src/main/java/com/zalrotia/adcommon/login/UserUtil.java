package com.zalrotia.adcommon.login;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.zalrotia.adcommon.app.AppConfig;
import com.zalrotia.adcommon.app.BaseUrlApi;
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
