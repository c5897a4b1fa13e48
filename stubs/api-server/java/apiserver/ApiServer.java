// Stand-in for the app's API server (not available here): serves every path of ApiConstant with the
// {"code", "msg", "info"} envelope (1000 success, 2002 no data, 3000 refused with a message, 9000 no userid,
// 9002 session invalid), computed from the request, the seed data (apiserver/seed.json unless another is
// given) and the state it keeps (captchas, SMS codes, users, ingots, stored records). Every request is logged
// as "path param=value&...", and so are the captcha and SMS codes it issues (the SMS gateway's stand-in).
package apiserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

public class ApiServer {
    private static final String[] USER_PATHS = {"user!signDate.htm", "user!getUserIngot.htm",
            "user!getIngotList.htm", "user!getUserShareUrl.htm", "dk!clickApp.htm"};

    /** Days per unit of term_date / rate_date: 0 day, 1 month, 2 year. */
    private static final int[] DAYS = {1, 30, 365};

    private final HttpServer server;
    private final JSONObject seed;
    private final List<String> log = Collections.synchronizedList(new ArrayList<String>());
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, List<Map<String, String>>> stored = new HashMap<>();
    private final Random random = new Random();

    private static class User {
        String id, mobile, sessionKey, signDate;
        int ingot;
        final List<JSONObject> records = new ArrayList<>();
    }

    static {
        System.setProperty("java.awt.headless", "true");
    }

    private ApiServer(int port, JSONObject seed) throws IOException {
        this.seed = seed;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                ApiServer.this.handle(ex);
            }
        });
        server.start();
    }

    public static ApiServer start(int port) throws IOException {
        return start(port, JSON.parseObject(new String(readAll(ApiServer.class.getResourceAsStream("/apiserver/seed.json")),
                StandardCharsets.UTF_8)));
    }

    public static ApiServer start(int port, JSONObject seed) throws IOException {
        return new ApiServer(port, seed);
    }

    public static void main(String[] args) throws Exception {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("API server stand-in on " + s.url());
        Thread.currentThread().join();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The SMS code last issued for the mobile and not yet used, or null. */
    public synchronized String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The captcha code last issued for the phonecode, or null. */
    public synchronized String captcha(String phonecode) {
        return captchas.get(phonecode);
    }

    /** The parameters of each request stored by path (push binding, channel, device info, applications). */
    public synchronized List<Map<String, String>> stored(String path) {
        List<Map<String, String>> list = stored.get(path);
        return list == null ? new ArrayList<Map<String, String>>() : new ArrayList<>(list);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        path = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> p = new LinkedHashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), p);
        StringBuilder line = new StringBuilder(path);
        for (Map.Entry<String, String> e : p.entrySet()) {
            line.append(line.length() == path.length() ? " " : "&").append(e.getKey()).append('=').append(e.getValue());
        }
        log(line.toString());
        if ("user!valiCode.htm".equals(path)) {
            send(ex, 200, "image/png", captchaImage(String.valueOf(p.get("phonecode"))));
            return;
        }
        JSONObject answer;
        try {
            answer = answer(path, p);
        } catch (RuntimeException e) {
            answer = envelope(2000, "参数错误：" + e, null);
        }
        // A loan listed twice (hot and new) must go out twice in full, not as a "$ref".
        String json = JSON.toJSONString(answer == null ? envelope(2000, "no such path: " + path, null) : answer,
                SerializerFeature.DisableCircularReferenceDetect);
        send(ex, answer == null ? 404 : 200, "application/json;charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private JSONObject answer(String path, Map<String, String> p) {
        if (Arrays.asList(USER_PATHS).contains(path)) {
            return userAnswer(path, p);
        }
        switch (path) {
            case "message!sendCode.htm": {
                String mobile = p.get("mobile"), want = captchas.get(p.get("phonecode"));
                if (empty(mobile)) return envelope(2001, "手机号为空", null);
                if (want == null || !want.equalsIgnoreCase(p.get("imgCode"))) return envelope(3000, "图片验证码错误", null);
                String code = digits();
                smsCodes.put(mobile, code);
                log("sms mobile=" + mobile + " code=" + code);
                return envelope(1000, "验证码已发送", null);
            }
            case "user!reg.htm": {
                String mobile = p.get("mobile"), code = smsCodes.get(mobile);
                if (code == null || !code.equals(p.get("code"))) return envelope(3000, "短信验证码错误", null);
                smsCodes.remove(mobile);
                User user = null;
                for (User u : users.values()) {
                    if (u.mobile.equals(mobile)) user = u;
                }
                if (user == null) {
                    user = new User();
                    user.id = String.valueOf(10001 + users.size());
                    user.mobile = mobile;
                    users.put(user.id, user);
                }
                user.sessionKey = UUID.randomUUID().toString().replace("-", "");
                JSONObject info = new JSONObject();
                info.put("userid", user.id);
                info.put("sessionKey", user.sessionKey);
                info.put("mobile", mobile);
                return envelope(1000, "登录成功", info);
            }
            case "dk!queryTypes.htm":
                return envelope(1000, "成功", seed.getJSONObject("filters"));
            case "dk!search.htm":
                return search(p);
            case "dk!detail.htm": {
                JSONObject loan = loan(p.get("id"));
                return loan == null ? envelope(2002, "没有这个贷款", null) : envelope(1000, "成功", loan);
            }
            case "home!home.htm": {
                JSONObject home = seed.getJSONObject("home"), info = new JSONObject(new HashMap<>(home));
                for (String key : new String[]{"hotad", "newad"}) {
                    JSONArray loans = new JSONArray();
                    for (Object id : home.getJSONArray(key)) loans.add(loan(id.toString()));
                    info.put(key, loans);
                }
                return envelope(1000, "成功", info);
            }
            case "home!randDk.htm": {
                List<Object> loans = new ArrayList<>(seed.getJSONArray("loans"));
                Collections.shuffle(loans, random);
                JSONArray info = new JSONArray();
                for (Object o : loans.subList(0, Math.min(4, loans.size()))) {
                    JSONObject l = (JSONObject) o, like = new JSONObject();
                    like.put("id", l.get("id"));
                    like.put("name", l.get("name"));
                    like.put("logourl", l.get("logourl"));
                    info.add(like);
                }
                return envelope(1000, "成功", info);
            }
            case "adver!queryAdver.htm": {
                List<Object> ads = new ArrayList<>();
                for (Object o : seed.getJSONArray("adver")) {
                    if (empty(p.get("type")) || ((JSONObject) o).getString("type").equals(p.get("type"))) ads.add(o);
                }
                return ads.isEmpty() ? envelope(2002, "暂无广告", null) : page(ads, p);
            }
            case "version!getServiceName.htm":
                return envelope(1000, "成功", seed.getJSONObject("service"));
            case "version!update.htm":
                return envelope(1000, "成功", seed.getJSONObject("version"));
            case "version!getTabInfo.htm":
                return envelope(1000, "成功", seed.getJSONObject("tab"));
            case "version!getSwitch.htm":
                return envelope(1000, "成功", seed.getJSONObject("switch"));
            case "user!updGetui.htm":
            case "user!channelReg.htm":
            case "version!addDeviceInfo.htm":
                store(path, p);
                return envelope(1000, "成功", null);
            default:
                return null;
        }
    }

    /** The calls made for a logged-in user: userid must name a user and appsign be MD5(userid + sessionKey). */
    private JSONObject userAnswer(String path, Map<String, String> p) {
        String userid = p.get("userid");
        if (empty(userid)) return envelope(9000, "userid参数不存在", null);
        User user = users.get(userid);
        if (user == null || !md5(userid + user.sessionKey).equals(p.get("appsign"))) {
            return envelope(9002, "未登录或登录失效", null);
        }
        JSONObject info = new JSONObject();
        switch (path) {
            case "user!signDate.htm": {
                String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                if (today.equals(user.signDate)) return envelope(3000, "今天已经签到过了", null);
                user.signDate = today;
                int count = seed.getIntValue("signIngot");
                user.ingot += count;
                JSONObject record = new JSONObject();
                record.put("remarks", "每日签到");
                record.put("dates", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                record.put("balance", user.ingot);
                record.put("count", count);
                user.records.add(0, record);
                return envelope(1000, "签到成功", null);
            }
            case "user!getUserIngot.htm":
                info.put("ingot", String.valueOf(user.ingot));
                return envelope(1000, "成功", info);
            case "user!getIngotList.htm":
                return user.records.isEmpty() ? envelope(2002, "暂无记录", null)
                        : page(new ArrayList<Object>(user.records), p);
            case "user!getUserShareUrl.htm": {
                JSONObject share = seed.getJSONObject("share");
                String url = share.getString("url") + "?inviter=" + user.id;
                info.put("url", url);
                info.put("title", share.getString("title"));
                info.put("content", share.getString("content"));
                info.put("urlInfo", share.getString("title") + " " + url);
                return envelope(1000, "成功", info);
            }
            default: {
                JSONObject loan = loan(p.get("id"));
                if (loan == null) return envelope(3000, "没有这个贷款", null);
                loan.put("count", loan.getIntValue("count") + 1);
                store(path, p);
                return envelope(1000, "申请成功", null);
            }
        }
    }

    /** minAverage/maxAverage: the loan's average amount lies in them (max 0 = open); termFilterId, typeid: filter options, 0 = all. */
    private JSONObject search(Map<String, String> p) {
        int minAverage = num(p, "minAverage"), maxAverage = num(p, "maxAverage");
        JSONObject term = option("terms", "filterid", num(p, "termFilterId"));
        // LoanFragment's type list sends the option's id, a search ad its filterid.
        JSONObject type = option("types", "id", num(p, "typeid"));
        int typeFilter = type != null ? type.getIntValue("filterid") : num(p, "typeid");
        List<Object> hits = new ArrayList<>();
        for (Object o : seed.getJSONArray("loans")) {
            JSONObject l = (JSONObject) o;
            if (l.getIntValue("average") < minAverage || maxAverage > 0 && l.getIntValue("average") > maxAverage) continue;
            if (typeFilter != 0 && typeFilter != l.getIntValue("typeid")) continue;
            if (term != null && term.getIntValue("filterid") != 0 && !termIn(l, term)) continue;
            hits.add(l);
        }
        if (hits.isEmpty()) return envelope(2002, "暂无数据", null);
        final int orderBy = num(p, "orderBy");
        Collections.sort(hits, new Comparator<Object>() {
            @Override
            public int compare(Object a, Object b) {
                JSONObject x = (JSONObject) a, y = (JSONObject) b;
                switch (orderBy) {
                    case 2: return y.getString("create_time").compareTo(x.getString("create_time"));
                    case 3: return y.getIntValue("max") - x.getIntValue("max");
                    case 4: return Double.compare(dailyRate(x), dailyRate(y));
                    default: return y.getIntValue("count") - x.getIntValue("count");
                }
            }
        });
        return page(hits, p);
    }

    private static double dailyRate(JSONObject loan) {
        return loan.getDoubleValue("rate") / DAYS[loan.getIntValue("rate_date")];
    }

    /** Whether one of the loan's terms, in days, lies in the option's min..max (max 0 = open). */
    private static boolean termIn(JSONObject loan, JSONObject option) {
        int unit = DAYS[loan.getIntValue("term_date")];
        int min = option.getIntValue("min"), max = option.getIntValue("max");
        for (String t : loan.getString("term").split("/")) {
            int days = Integer.parseInt(t.trim()) * unit;
            if (days >= min && (max == 0 || days <= max)) return true;
        }
        return false;
    }

    private JSONObject option(String list, String key, int value) {
        for (Object o : seed.getJSONObject("filters").getJSONArray(list)) {
            if (((JSONObject) o).getIntValue(key) == value) return (JSONObject) o;
        }
        return null;
    }

    private JSONObject loan(String id) {
        for (Object o : seed.getJSONArray("loans")) {
            if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        }
        return null;
    }

    /** pageIndex counts from 1; a page past the end is an empty array. */
    private static JSONObject page(List<Object> items, Map<String, String> p) {
        int index = Math.max(1, empty(p.get("pageIndex")) ? 1 : num(p, "pageIndex"));
        int size = empty(p.get("pageSize")) ? 10 : num(p, "pageSize");
        int from = Math.min(items.size(), (index - 1) * size);
        return envelope(1000, "成功", new JSONArray(items.subList(from, Math.min(items.size(), from + size))));
    }

    private void store(String path, Map<String, String> p) {
        if (!stored.containsKey(path)) stored.put(path, new ArrayList<Map<String, String>>());
        stored.get(path).add(p);
    }

    private byte[] captchaImage(String phonecode) throws IOException {
        String code = digits();
        captchas.put(phonecode, code);
        log("captcha phonecode=" + phonecode + " code=" + code);
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 26));
        for (int i = 0; i < code.length(); i++) {
            g.setColor(new Color(random.nextInt(120), random.nextInt(120), random.nextInt(120)));
            g.drawString(code.substring(i, i + 1), 12 + i * 21, 29 + random.nextInt(5) - 2);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static JSONObject envelope(int code, String msg, Object info) {
        JSONObject json = new JSONObject();
        json.put("code", code);
        json.put("msg", msg);
        if (info != null) json.put("info", info);
        return json;
    }

    private void log(String line) {
        log.add(line);
        System.out.println(line);
    }

    private String digits() {
        return String.format("%04d", random.nextInt(10000));
    }

    private static int num(Map<String, String> p, String key) {
        return empty(p.get(key)) ? 0 : (int) Double.parseDouble(p.get(key));
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parse(String query, Map<String, String> p) {
        if (empty(query)) return;
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            p.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        in.close();
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }
}
