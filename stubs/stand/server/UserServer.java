/*
 * Stand-in for the sign-in and order server (a small local HTTP server, users kept in memory): it answers the
 * BaseUrlApi paths the app calls, on this machine at the port of app.Contants.BASE_URL.
 */
package stand.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zalrotia.adcommon.app.AppConfig;
import com.zalrotia.adcommon.app.BaseUrlApi;
import com.zalrotia.adcommon.app.Contants;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stand.pay.PayTask;

public class UserServer {
    /** The plans an order may name. */
    private static final List<String> PLANS = Arrays.asList("oneYear", "thereMouth", "oneMouth");
    private static HttpServer server;

    private static class User {
        String phone, password, cookie = UUID.randomUUID().toString();
        int userLevel = 1;
    }

    private static final Map<String, User> users = new HashMap<>();
    private static final Map<String, User> orders = new HashMap<>();

    /** Starts listening on localhost at the port of Contants.BASE_URL. */
    public static synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                URI.create(Contants.BASE_URL).getPort()), 0);
        server.createContext("/", UserServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
        Map<String, Object> answer;
        synchronized (UserServer.class) {
            answer = answer(exchange.getRequestURI().getPath(), form, exchange.getRequestHeaders().getFirst("Cookie"));
        }
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, Object> answer(String path, Map<String, String> form, String cookie) {
        User session = null;
        for (User user : users.values()) {
            if (user.cookie.equals(cookie)) {
                session = user;
            }
        }
        switch (path) {
            case BaseUrlApi.login:
                String phone = form.get("phone"), password = form.get("password");
                if (phone == null || phone.isEmpty() || password == null || password.isEmpty()) {
                    return result(AppConfig.login_fail, "请输入手机号和密码", null);
                }
                User user = users.get(phone);
                if (user == null) {
                    user = new User();
                    user.phone = phone;
                    user.password = password;
                    users.put(phone, user);
                } else if (!user.password.equals(password)) {
                    return result(AppConfig.login_fail, "密码错误", null);
                }
                return result(AppConfig.success_code, "登录成功", user);
            case BaseUrlApi.getUserInfo:
                return session == null ? result(AppConfig.user_not_regist, "请先登录", null)
                        : result(AppConfig.success_code, "成功", session);
            case BaseUrlApi.alipayCreateOrdr:
                if (session == null) {
                    return result(AppConfig.user_not_regist, "请先登录", null);
                }
                if (!PLANS.contains(form.get("vipType"))) {
                    return result(AppConfig.login_fail, "套餐不存在", null);
                }
                String orderId = UUID.randomUUID().toString();
                orders.put(orderId, session);
                Map<String, Object> answer = result(AppConfig.success_code, "下单成功", null);
                answer.put("data", Map.of("orderId", orderId));
                return answer;
            case BaseUrlApi.alipaySuccessCall:
                String paidId = String.valueOf(form.get("orderId"));
                User buyer = orders.get(paidId);
                if (buyer == null || buyer != session) {
                    return result(AppConfig.login_fail, "订单不存在", null);
                }
                if (!PayTask.isPaid(paidId)) {
                    return result(AppConfig.login_fail, "订单未支付", null);
                }
                orders.remove(paidId);
                buyer.userLevel = 4;
                return result(AppConfig.success_code, "支付成功", buyer);
            default:
                return result(404, "没有这个接口: " + path, null);
        }
    }

    private static Map<String, Object> result(int code, String msg, User user) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        if (user != null) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("phone", user.phone);
            data.put("userLevel", user.userLevel);
            data.put("cookie", user.cookie);
            answer.put("data", data);
        }
        return answer;
    }
}
