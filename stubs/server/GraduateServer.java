// Stand-in for the app's backend, which can't be had: the REST API (apiHost), the RPC gateway api/APIService.aspx (wwwHost) and the web pages (mobileHost), in memory, seeded from seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.MonthDay;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Start (README): {@code mvn -B -q compile && java -cp target/classes:$HOME/.m2/repository/com/google/code/gson/gson/2.8.9/gson-2.8.9.jar
 * server.GraduateServer [PORT]} (default 8377); the app reaches it with {@code -Dgraduate.server=http://127.0.0.1:PORT}.
 * SMS codes are printed here, as there is no SMS gateway.
 */
public class GraduateServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Map<String, Object> KICKED = fail("100", "登录已过期，请重新登录");
    static final String[] PAPER_BUTTONS = {"开始做题", "继续做题", "再做一次"};

    final HttpServer http;
    final String base;
    final JsonObject seed;
    final long startMs = System.currentTimeMillis();
    final SecureRandom random = new SecureRandom();
    int nextId = 1000;

    final Map<String, User> users = new LinkedHashMap<>();            // by phone
    final Map<String, String[]> smsCodes = new HashMap<>();           // phone -> {code, sent at ms}
    final Set<String> verified = new HashSet<>();                     // phones whose code passed Android.Auth.JiaoYanMa
    final Map<Integer, Integer> parentDir = new HashMap<>();
    final Map<Integer, Paper> papers = new LinkedHashMap<>();         // seeded papers and generated practice sets
    final Map<Integer, JsonObject> questions = new HashMap<>();       // SbjId -> question as seeded
    final Map<String, Report> reports = new LinkedHashMap<>();
    final Map<String, Progress> progress = new HashMap<>();           // owner:paperId -> saved answer sheet
    final Map<Integer, Set<List<Integer>>> collected = new HashMap<>(); // userId -> {typeId, paperId, sbjId}
    final Map<Integer, Set<List<Integer>>> wrong = new HashMap<>();     // userId -> {typeId, paperId, sbjId}
    final Map<Integer, Note> notes = new LinkedHashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<Integer, Set<Integer>> wordsLearned = new HashMap<>(), wordsCollected = new HashMap<>();
    final Map<Integer, LocalDate> wordsDay = new HashMap<>();
    final Map<Integer, Map<Integer, long[]>> learn = new HashMap<>();  // userId -> lessonId -> {position s, total s, at}
    final Map<String, JsonObject> classFeedback = new HashMap<>();     // phone:classId:classType
    final List<Object> suggestions = new ArrayList<>(), corrections = new ArrayList<>(), roomJoins = new ArrayList<>();

    static class User { int id; String phone, password, nick, img, authKey; }
    record Paper(int id, String title, int special, int dir, JsonObject info, List<JsonObject> subjects) { }
    record Progress(Map<Integer, JsonObject> answers, int useTime) { }
    record Html(String text) { }
    static class Report { String id, device, time; Paper paper; int typeId, userId, dir, useTime, right, judged; float rate; List<Map<String, Object>> rows = new ArrayList<>(); }
    static class Note { int id, userId, sbjId; String content; List<String> imgs; }

    static class Req {
        final Map<String, String> p = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final List<Map.Entry<String, byte[]>> files = new ArrayList<>();
        final String path;
        JsonObject body = new JsonObject();
        Req(String path) { this.path = path; }
        String s(String k) { return p.getOrDefault(k, ""); }
        int i(String k) {
            try { return (int) Double.parseDouble(s(k).trim()); } catch (NumberFormatException e) { return 0; }
        }
        void json(JsonObject o) {
            body = o;
            o.entrySet().forEach(e -> { if (e.getValue().isJsonPrimitive()) p.putIfAbsent(e.getKey(), e.getValue().getAsString()); });
        }
    }

    public static void main(String[] args) throws Exception {
        GraduateServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8377);
        System.out.println("Graduate backend stand-in on " + s.baseUrl() + "  (run the app with -Dgraduate.server=" + s.baseUrl() + ")");
        Thread.currentThread().join();
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    public static GraduateServer start(int port) throws IOException { return new GraduateServer(port); }

    public String baseUrl() { return base; }

    public void stop() { http.stop(0); }

    GraduateServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        try (InputStream in = GraduateServer.class.getResourceAsStream("seed.json")) {
            seed = JsonParser.parseString(new String(in.readAllBytes(), UTF_8).replace("${host}", base)).getAsJsonObject();
        }
        for (JsonElement d : seed.getAsJsonArray("directories"))
            for (JsonElement sub : d.getAsJsonObject().getAsJsonArray("Sub"))
                parentDir.put(num(sub, "DirectoryID"), num(d, "DirectoryID"));
        for (JsonElement e : seed.getAsJsonArray("papers")) {
            JsonObject o = e.getAsJsonObject();
            List<JsonObject> subjects = new ArrayList<>();
            o.getAsJsonArray("subjects").forEach(q -> { subjects.add(q.getAsJsonObject()); questions.put(num(q, "SbjId"), q.getAsJsonObject()); });
            papers.put(num(o, "paperId"), new Paper(num(o, "paperId"), str(o, "paperTitle"), num(o, "specialID"), num(o, "parentSpecialID"), o, subjects));
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            User u = newUser(str(e, "Mobile"));
            u.password = str(e, "Password");
            u.nick = str(e, "NickName");
        }
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) img.setRGB(x, y, new Color(0x4C, 0x8B, 0xF5).getRGB());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        files.put("seed.png", png.toByteArray());
        seed.getAsJsonObject("files").entrySet().forEach(f -> files.put(f.getKey(), f.getValue().getAsString().getBytes(ISO_8859_1)));
        http.createContext("/", this::serve);
        http.start();
    }

    // ---------------------------------------------------------------- HTTP

    void serve(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").toLowerCase());
            form(r.p, ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "");
            String text = new String(body, UTF_8).trim();
            if (type.startsWith("multipart/")) multipart(r, body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            else if (type.contains("urlencoded")) form(r.p, new String(body, UTF_8));
            else if (text.startsWith("{")) r.json(JsonParser.parseString(text).getAsJsonObject());
            Object out;
            try {
                out = route(r);
            } catch (RuntimeException e) {
                e.printStackTrace();
                out = fail("103", "请求有误：" + e.getMessage());
            }
            if (out == null) send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(UTF_8));
            else if (out instanceof byte[] b) send(ex, 200, Objects.toString(URLConnection.guessContentTypeFromName(r.path), "application/octet-stream"), b);
            else if (out instanceof Html h) send(ex, 200, "text/html; charset=utf-8", h.text().getBytes(UTF_8));
            else send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    static void form(Map<String, String> into, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8);
            into.putIfAbsent(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
    }

    static void multipart(Req r, byte[] body, String boundary) {
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head), data = part.substring(head + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers), name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (file.find()) r.files.add(Map.entry(file.group(1), data.getBytes(ISO_8859_1)));
            else if (name.find()) r.p.putIfAbsent(name.group(1), new String(data.getBytes(ISO_8859_1), UTF_8));
        }
    }

    // ---------------------------------------------------------------- routes (ApiService, paths lower-cased)

    Object route(Req r) {
        if (r.path.startsWith("files/")) return files.get(r.path.substring(6));
        int uid = r.i("userId");
        return switch (r.path) {
            case "api/config" -> ok(seed.get("config"));
            case "api/popnotice" -> seedList("notices").stream().filter(n -> n.get("Pop").getAsBoolean()).findFirst()
                    .<Object>map(GraduateServer::ok).orElse(fail("002", "暂无公告"));
            case "userinfo/smslogin" -> sendSms(r.s("Mobile"), r.i("Type"));
            case "userinfo/login/loginorregister" -> checkCode(r.s("UserName"), r.s("AuthCode"))
                    ? session(users.containsKey(r.s("UserName")) ? users.get(r.s("UserName")) : newUser(r.s("UserName")))
                    : fail("103", "验证码错误或已过期");
            case "api/login" -> login(users.get(r.s("userName")), r.s("password"));
            case "userinfo/loginauth" -> fail("103", "本机号码一键登录不可用，请使用短信或密码登录");
            case "api/appbanner" -> list(seedList("banners").stream().filter(b -> inDir(num(b, "DirectoryId"), r.i("DirectoryId"))
                    && (r.s("Tag").isEmpty() || r.s("Tag").equals(str(b, "Tag")))).collect(Collectors.toList()), 1, 100);
            case "homepage/homeaudition" -> list(seedList("freeClasses").stream().filter(c -> inDir(num(c, "DirectoryId"), r.i("DirectoryId")))
                    .map(this::freeClass).collect(Collectors.toList()), r.i("PageIndex"), r.i("PageSize"));
            case "skyturtleclass/getdianbodetail" -> classDetail(r.i("ClassId"), r.i("UserTableId"));
            case "xuexi/learn" -> r.body.has("Record") ? postLearn(r) : getLearn(uid, r.i("lessonId"));
            case "skyturtleclass/appfeedback" -> {
                classFeedback.put(r.s("UserName") + ":" + r.i("ClassId") + ":" + r.i("ClassType"), r.body);
                yield m("MsgCode", "001");
            }
            case "skyturtleclass/getwhetherfeedback" -> {
                JsonObject f = classFeedback.get(r.s("Mobile") + ":" + r.i("ClassId") + ":" + r.i("ClassType"));
                yield ok(f == null ? m("IsHave", 0) : m("IsHave", 1, "TeaEvaluate", num(f, "TeaEvaluate"), "FeedbackContent", str(f, "FeedbackContent")));
            }
            case "api/liveclasslist" -> liveClasses(r.i("DirectoryId"), r.i("IsContainsCC"));
            case "architecture/livetime" -> liveTime(r.i("IsContainsCC"));
            case "api/liveclassmultiple" -> allLives().stream().filter(l -> str(l, "LiveId").equals(r.s("liveID"))).findFirst()
                    .<Object>map(l -> ok(m("IsShowCount", l.get("ShowCount").getAsBoolean(), "Multiple", num(l, "Multiple"))))
                    .orElse(fail("103", "直播不存在"));
            case "api/liveroom" -> {
                roomJoins.add(r.body);
                yield m("MsgCode", "001");
            }
            case "api/notice" -> list(seedList("notices"), r.i("pageIndex"), r.i("pageSize"));
            case "examarticle/appcountdown" -> countDown(r.i("directoryId"));
            case "supervisingengineer/supervising" -> ok(seed.get("directories"));
            case "api/paperlist" -> paperList(r, uid);
            case "architecture/papersubjects" -> papers.containsKey(r.i("paperId"))
                    ? exam(papers.get(r.i("paperId")), uid, 0, r.i("IsContinue") == 1 ? progress.get(owner(uid, "") + ":" + r.i("paperId")) : null)
                    : fail("103", "试卷不存在");
            case "architecture/brushproblem" -> brushProblem(uid, r.s("deviceId"), r.i("directoryId"));
            case "architecture/submitproblem" -> submit(r, r.i("UserID"));
            case "architecture/report" -> report(reports.get(r.s("reportID")));
            case "architecture/wronganalysis" -> analysis(reports.get(r.s("reportID")), uid, r.i("IsWhole") == 1);
            case "architecture/studyrecord" -> list(reportsOf(owner(uid, r.s("deviceId")), r.i("directoryId")).stream()
                    .filter(x -> x.typeId == r.i("typeId"))
                    .map(x -> m("PaperID", x.paper.id(), "PaperName", x.paper.title(), "CreateTime", x.time, "ReportID", x.id))
                    .collect(Collectors.toList()), 1, 1000);
            case "architecture/dostatistics" -> {
                List<Report> mine = reportsOf(owner(uid, ""), r.i("directoryId"));
                int right = mine.stream().mapToInt(x -> x.right).sum(), total = mine.stream().mapToInt(x -> x.judged).sum();
                int rate = total == 0 ? 0 : Math.round(100f * right / total);
                yield ok(m("correctNum", right, "totoalNum", total, "rate", rate, "expected", (float) rate));
            }
            case "architecture/mywrongproblem" -> byPaper(wrong.get(uid), r.i("typeId"), r.i("directoryId"), r.i("pageIndex"), r.i("pageSize"));
            case "api/donepaper" -> byPaper(collected.get(uid), r.i("doType") - 1, r.i("DirectoryID"), r.i("pageIndex"), r.i("pageSize"));
            case "architecture/brushwrongproblem" -> brushWrong(uid, r.i("paperId"), r.i("typeId"));
            case "architecture/addsubjectscollection" -> collect(uid, r.i("typeId"), r.i("paperId"), r.i("sbjId"));
            case "architecture/subjectscollection" -> collectedQuestions(uid, r.i("typeId"), r.i("paperId"));
            case "api/searchresult" -> search(r.s("text").trim(), r.i("directoryId"), r.i("pageindex"), r.i("pageSize"), uid);
            case "zalvetraclassapp/specialexam" -> correction(r);
            case "pharmacist/addnote" -> addNote(r, uid);
            case "pharmacist/mynotelist" -> list(notes.values().stream().filter(n -> n.userId == uid).sorted((a, b) -> b.id - a.id)
                    .map(n -> m("NoteId", "" + n.id, "SbjId", "" + n.sbjId, "SbjContent", str(questions.get(n.sbjId), "SbjContent"),
                            "NoteContent", n.content, "ImgUrl", n.imgs.isEmpty() ? "" : n.imgs.get(0)))
                    .collect(Collectors.toList()), r.i("pageIndex"), r.i("pageSize"));
            case "pharmacist/notedetails" -> noteDetails(r.i("UserID"), r.i("SbiId"));
            case "pharmacist/delnote" -> notes.remove(r.i("NoteId")) != null ? m("MsgCode", "001") : fail("103", "笔记不存在");
            case "api/uploadfiles" -> r.files.isEmpty() ? fail("103", "没有收到图片")
                    : ok(r.files.stream().map(f -> store(f.getKey(), f.getValue())).collect(Collectors.toList()));
            case "api/upload" -> avatar(user(r.i("UserId")), r);
            case "api/users" -> nickname(user(r.i("UserId")), r.s("NickName").trim());
            case "api/accountcancel" -> cancel(user(r.i("UserId")));
            case "kaoyanapp/lexicon" -> r.body.has("lstLexicon") ? commitWords(r, uid) : todayWords(uid, r.i("num"));
            case "kaoyanapp/lexiconcollect" -> r.p.containsKey("lexiconId") ? collectWord(uid, r.i("lexiconId"))
                    : list(wordsCollected.getOrDefault(uid, Set.of()).stream().map(id -> word(uid, id)).collect(Collectors.toList()),
                    r.i("pageIndex"), r.i("pageSize"));
            case "kaoyanapp/planperform" -> ok(m("isPerform", LocalDate.now().equals(wordsDay.get(uid))));
            case "api/apiservice.aspx" -> gateway(r.s("method"), r.s("req"));
            default -> page(r);
        };
    }

    // ---------------------------------------------------------------- accounts

    User newUser(String phone) {
        User u = new User();
        u.id = nextId++;
        u.phone = phone;
        u.nick = "学员" + phone.substring(Math.max(0, phone.length() - 4));
        u.img = base + "/files/seed.png";
        users.put(phone, u);
        return u;
    }

    User user(int id) { return users.values().stream().filter(u -> u.id == id).findFirst().orElse(null); }

    Map<String, Object> session(User u) {
        u.authKey = UUID.randomUUID().toString().replace("-", "");
        return ok(m("AuthKey", u.authKey, "UserId", "" + u.id, "UserTableId", "" + u.id, "NickName", u.nick, "ImgUrl", u.img,
                "Mobile", u.phone, "IsVIP", 0));
    }

    Map<String, Object> login(User u, String password) {
        if (u == null) return fail("105", "该手机号未注册");
        if (u.password == null || !u.password.equals(password)) return fail("103", "账号或密码错误");
        return session(u);
    }

    /** Type 4 login, 3 register, 1 reset password. */
    Map<String, Object> sendSms(String phone, int type) {
        if (!phone.matches("1\\d{10}")) return fail("103", "请输入正确的手机号");
        if (type == 3 && users.containsKey(phone)) return fail("104", "该手机号已注册，请直接登录");
        if (type == 1 && !users.containsKey(phone)) return fail("105", "该手机号未注册");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new String[]{code, "" + System.currentTimeMillis()});
        System.out.println("[SMS] " + phone + " 验证码 " + code + " (Type " + type + ")");
        return m("MsgCode", "001", "ErrMsg", "验证码已发送");
    }

    /** A code is good once, for ten minutes. */
    boolean checkCode(String phone, String code) {
        String[] sent = smsCodes.get(phone);
        boolean good = sent != null && sent[0].equals(code) && System.currentTimeMillis() - Long.parseLong(sent[1]) < 600_000;
        if (good) smsCodes.remove(phone);
        return good;
    }

    Map<String, Object> avatar(User u, Req r) {
        if (u == null) return KICKED;
        if (r.files.isEmpty()) return fail("103", "没有收到图片");
        u.img = store(r.files.get(0).getKey(), r.files.get(0).getValue());
        return ok(u.img);
    }

    Map<String, Object> nickname(User u, String nick) {
        if (u == null) return KICKED;
        if (nick.isEmpty()) return fail("103", "请填写昵称");
        u.nick = nick;
        return ok(m("NickName", nick));
    }

    Map<String, Object> cancel(User u) {
        if (u == null) return fail("103", "账号不存在");
        users.remove(u.phone);
        verified.remove(u.phone);
        for (Map<Integer, ?> byUser : List.of(collected, wrong, wordsLearned, wordsCollected, wordsDay, learn)) byUser.remove(u.id);
        notes.values().removeIf(n -> n.userId == u.id);
        progress.keySet().removeIf(k -> k.startsWith("u" + u.id + ":"));
        return m("MsgCode", "001", "ErrMsg", "账号已注销");
    }

    String store(String name, byte[] bytes) {
        String ext = name.toLowerCase().replaceAll("^.*?(\\.[a-z0-9]{1,5})?$", "$1");
        String stored = nextId++ + (ext.isEmpty() ? ".bin" : ext);
        files.put(stored, bytes);
        return base + "/files/" + stored;
    }

    // ---------------------------------------------------------------- papers, scoring, reports

    boolean inDir(int dir, int wanted) { return wanted == 0 || dir == wanted || parentDir.getOrDefault(dir, -1) == wanted; }

    static String owner(int userId, String device) { return userId > 0 ? "u" + userId : "d" + device; }

    List<Report> reportsOf(String owner, int dir) {
        List<Report> out = reports.values().stream().filter(x -> owner(x.userId, x.device).equals(owner) && inDir(x.dir, dir))
                .collect(Collectors.toList());
        Collections.reverse(out);
        return out;
    }

    Map<String, Object> paperList(Req r, int uid) {
        List<Object> rows = new ArrayList<>();
        for (Paper p : papers.values()) {
            if (p.special() == 0 || (r.i("specialID") != 0 && p.special() != r.i("specialID")) || !inDir(p.dir(), r.i("parentSpecialID"))) continue;
            int status = progress.containsKey(owner(uid, "") + ":" + p.id()) ? 1
                    : uid > 0 && reports.values().stream().anyMatch(x -> x.userId == uid && x.paper.id() == p.id()) ? 2 : 0;
            rows.add(m("paperId", p.id(), "paperTitle", p.title(), "degree", num(p.info(), "degree"), "IsFree", p.info().get("IsFree").getAsBoolean(),
                    "downUrl", "", "btnStatus", status, "btnText", PAPER_BUTTONS[status]));
        }
        return list(rows, r.i("pageIndex"), r.i("pageSize"));
    }

    /** A question as the app reads it: the seeded fields plus number, its explanation list, collect state and the rate of right answers so far. */
    JsonObject question(JsonObject q, int no, int uid, int typeId, int paperId) {
        JsonObject o = q.deepCopy();
        int sbjId = num(q, "SbjId");
        o.addProperty("NO", no);
        JsonObject explain = new JsonObject();
        explain.addProperty("ExplainTitle", str(q, "ExplainPoint"));
        explain.addProperty("ExplainContent", str(q, "Explain"));
        JsonArray explains = new JsonArray();
        explains.add(explain);
        o.add("LstExplain", explains);
        o.addProperty("IsCollect", collected.getOrDefault(uid, Set.of()).contains(List.of(typeId, paperId, sbjId)) ? 1 : 0);
        List<Integer> judged = reports.values().stream().flatMap(x -> x.rows.stream())
                .filter(row -> row.get("SbjId").equals(sbjId) && !"".equals(row.get("ReplyAnswer")))
                .map(row -> (Integer) row.get("JudgeResult")).collect(Collectors.toList());
        o.addProperty("CorrectRate", judged.isEmpty() ? "" : "" + Math.round(100f * Collections.frequency(judged, 1) / judged.size()));
        return o;
    }

    Map<String, Object> exam(Paper p, int uid, int typeId, Progress saved) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject q : p.subjects()) {
            JsonObject o = question(q, list.size(), uid, typeId, p.id());
            JsonObject answer = saved == null ? null : saved.answers().get(num(q, "SbjId"));
            o.addProperty("ReplyAnswer", answer == null ? "" : str(answer, "ReplyAnswer"));
            o.addProperty("UseTime", answer == null ? 0 : num(answer, "UseTime"));
            list.add(o);
        }
        return ok(m("PaperID", p.id(), "PaperName", p.title(), "ESubjectId", p.dir(), "ReportID", "", "AllowTest", 1,
                "OperateStatus", saved == null ? 0 : 1, "TotalUseTime", "" + (saved == null ? 0 : saved.useTime()), "LstTExamSubjects", list));
    }

    /** Smart practice: up to five questions of the subject, those not yet answered right first. */
    Map<String, Object> brushProblem(int uid, String device, int dir) {
        Set<Object> mastered = reportsOf(owner(uid, device), 0).stream().flatMap(x -> x.rows.stream())
                .filter(row -> row.get("JudgeResult").equals(1)).map(row -> row.get("SbjId")).collect(Collectors.toSet());
        List<JsonObject> pool = papers.values().stream().filter(p -> p.special() > 0 && inDir(p.dir(), dir))
                .flatMap(p -> p.subjects().stream()).collect(Collectors.toList());
        if (pool.isEmpty()) return fail("002", "暂无题目");
        List<JsonObject> fresh = pool.stream().filter(q -> !mastered.contains(num(q, "SbjId"))).collect(Collectors.toList());
        List<JsonObject> pick = new ArrayList<>(fresh.isEmpty() ? pool : fresh);
        Collections.shuffle(pick, random);
        Paper p = new Paper(nextId++, "智能练习 " + now("MM-dd HH:mm"), 0, dir, null, pick.subList(0, Math.min(5, pick.size())));
        papers.put(p.id(), p);
        return exam(p, uid, 1, null);
    }

    /** TiKuTiJiao: SaveStatus 0 keeps the answer sheet to continue; otherwise it is scored (TypeId 2 is a wrong-question redo). */
    Map<String, Object> submit(Req r, int uid) {
        if (uid > 0 && user(uid) == null) return KICKED;
        Paper p = papers.get(r.i("PaperID"));
        if (p == null) return fail("103", "试卷不存在");
        Map<Integer, JsonObject> answers = new LinkedHashMap<>();
        if (r.body.has("LstTExamSubjects")) r.body.getAsJsonArray("LstTExamSubjects").forEach(a -> answers.put(num(a, "SbjId"), a.getAsJsonObject()));
        String key = owner(uid, r.s("DeviceId")) + ":" + p.id();
        int typeId = r.i("TypeId");
        if (typeId != 2 && r.i("SaveStatus") == 0) {
            progress.put(key, new Progress(answers, r.i("TotalUseTime")));
            return m("MsgCode", "001", "Info", "");
        }
        progress.remove(key);
        List<JsonObject> asked = typeId == 2 ? answers.keySet().stream().map(questions::get).filter(Objects::nonNull).collect(Collectors.toList()) : p.subjects();
        Report rep = score(p, asked, answers, typeId, uid, r.s("DeviceId"), r.p.containsKey("ESubjectId") ? r.i("ESubjectId") : p.dir(), r.i("TotalUseTime"));
        return m("MsgCode", "001", "Info", rep.id);
    }

    /** Judge: 0 unanswered, 1 right, 2 wrong; case-analysis types 5 and 10 aren't judged (1, left out of the rate). */
    Report score(Paper p, List<JsonObject> asked, Map<Integer, JsonObject> answers, int typeId, int uid, String device, int dir, int useTime) {
        Report rep = new Report();
        rep.id = "" + nextId++;
        rep.paper = p;
        rep.typeId = typeId;
        rep.userId = uid;
        rep.device = device;
        rep.dir = dir;
        rep.useTime = useTime;
        rep.time = now("yyyy-MM-dd HH:mm:ss");
        Set<List<Integer>> book = uid > 0 ? wrong.computeIfAbsent(uid, k -> new LinkedHashSet<>()) : new HashSet<>();
        for (JsonObject q : asked) {
            int sbjId = num(q, "SbjId"), type = num(q, "SbjType");
            JsonObject a = answers.getOrDefault(sbjId, new JsonObject());
            String reply = str(a, "ReplyAnswer");
            boolean judged = type != 5 && type != 10;
            int judge = !judged ? 1 : reply.isBlank() ? 0 : normalize(reply).equals(normalize(str(q, "RightAnswer"))) ? 1 : 2;
            if (judged) rep.judged++;
            if (judged && judge == 1) rep.right++;
            if (judge == 2 && typeId != 2) book.add(List.of(typeId, p.id(), sbjId));
            if (judge == 1 && typeId == 2) book.removeIf(k -> k.get(1) == p.id() && k.get(2) == sbjId);
            rep.rows.add(m("DefineNO", "" + (rep.rows.size() + 1), "JudgeResult", judge, "ReplyAnswer", reply, "RightAnswer", str(q, "RightAnswer"),
                    "SbjId", sbjId, "SbjType", type, "UseTime", num(a, "UseTime")));
        }
        rep.rate = rep.judged == 0 ? 0 : Math.round(1000f * rep.right / rep.judged) / 10f;
        reports.put(rep.id, rep);
        return rep;
    }

    static String normalize(String answer) {
        char[] c = answer.toUpperCase().replaceAll("[^A-Z0-9]", "").toCharArray();
        java.util.Arrays.sort(c);
        return new String(c);
    }

    Map<String, Object> report(Report x) {
        if (x == null) return fail("103", "报告不存在");
        return ok(m("ReportID", x.id, "Title", x.paper.title(), "PaperID", x.paper.id(), "DirectoryId", x.dir, "CorrectRate", x.rate,
                "RightNum", x.right, "TotalUseTime", "" + x.useTime, "UserID", "" + x.userId, "SaveStatus", 1, "LstTExamSubjects", x.rows));
    }

    /** The report's questions with the user's answers; IsWhole 0 keeps those not answered right. */
    Map<String, Object> analysis(Report x, int uid, boolean whole) {
        if (x == null) return fail("103", "报告不存在");
        List<JsonObject> list = new ArrayList<>();
        for (int i = 0; i < x.rows.size(); i++) {
            Map<String, Object> row = x.rows.get(i);
            if (!whole && row.get("JudgeResult").equals(1)) continue;
            JsonObject o = question(questions.get((Integer) row.get("SbjId")), i, uid, x.typeId, x.paper.id());
            o.addProperty("ReplyAnswer", (String) row.get("ReplyAnswer"));
            o.addProperty("IsCorrect", (Integer) row.get("JudgeResult"));
            o.addProperty("UseTime", "" + row.get("UseTime"));
            list.add(o);
        }
        return ok(m("PaperID", x.paper.id(), "PaperName", x.paper.title(), "ESubjectId", x.dir, "TotalUseTime", x.useTime, "LstTExamSubjects", list));
    }

    /** Wrong-question book or collections, one row per paper: {paperId, paperTitle, doNum}. */
    Map<String, Object> byPaper(Set<List<Integer>> entries, int typeId, int dir, int pageIndex, int pageSize) {
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (List<Integer> k : entries == null ? Set.<List<Integer>>of() : entries)
            if (k.get(0) == typeId && papers.containsKey(k.get(1)) && inDir(papers.get(k.get(1)).dir(), dir)) counts.merge(k.get(1), 1, Integer::sum);
        return list(counts.entrySet().stream().map(e -> m("paperId", e.getKey(), "paperTitle", papers.get(e.getKey()).title(), "doNum", e.getValue()))
                .collect(Collectors.toList()), pageIndex, pageSize);
    }

    Map<String, Object> brushWrong(int uid, int paperId, int typeId) {
        Paper p = papers.get(paperId);
        List<JsonObject> left = wrong.getOrDefault(uid, Set.of()).stream().filter(k -> k.get(0) == typeId && k.get(1) == paperId)
                .map(k -> questions.get(k.get(2))).collect(Collectors.toList());
        if (p == null || left.isEmpty()) return fail("002", "没有错题");
        return exam(new Paper(p.id(), p.title(), p.special(), p.dir(), p.info(), left), uid, typeId, null);
    }

    Map<String, Object> collect(int uid, int typeId, int paperId, int sbjId) {
        if (user(uid) == null) return KICKED;
        if (!questions.containsKey(sbjId)) return fail("103", "题目不存在");
        Set<List<Integer>> set = collected.computeIfAbsent(uid, k -> new LinkedHashSet<>());
        boolean on = set.add(List.of(typeId, paperId, sbjId));
        if (!on) set.remove(List.of(typeId, paperId, sbjId));
        return m("MsgCode", "001", "MsgContent", on ? "收藏成功" : "取消收藏");
    }

    Map<String, Object> collectedQuestions(int uid, int typeId, int paperId) {
        List<JsonObject> list = new ArrayList<>();
        for (List<Integer> k : collected.getOrDefault(uid, Set.of()))
            if (k.get(0) == typeId && k.get(1) == paperId) list.add(question(questions.get(k.get(2)), list.size(), uid, typeId, paperId));
        Paper p = papers.get(paperId);
        if (p == null || list.isEmpty()) return fail("002", "你还没有收藏任何题目");
        return ok(m("PaperID", p.id(), "PaperName", p.title(), "ESubjectId", p.dir(), "LstTExamSubjects", list));
    }

    Map<String, Object> search(String text, int dir, int pageIndex, int pageSize, int uid) {
        List<JsonObject> found = new ArrayList<>();
        for (Paper p : papers.values())
            for (JsonObject q : p.subjects())
                if (p.special() > 0 && inDir(p.dir(), dir) && !text.isEmpty() && str(q, "SbjContent").toLowerCase().contains(text.toLowerCase()))
                    found.add(question(q, found.size(), uid, 0, p.id()));
        Map<String, Object> out = list(found, pageIndex, pageSize);
        out.put("MsgCode", "001");
        out.put("ListContainer", List.of(m("LstTExamSubjects", out.remove("Info"))));
        return out;
    }

    Map<String, Object> correction(Req r) {
        if (r.s("Scope").isEmpty()) return fail("103", "请选择纠错范围");
        if (!questions.containsKey(r.i("SbjId"))) return fail("103", "题目不存在");
        corrections.add(new TreeMap<>(r.p));
        System.out.println("[纠错] 题目 " + r.i("SbjId") + " 范围 " + r.s("Scope") + "：" + r.s("Describe"));
        return m("MsgCode", "001");
    }

    // ---------------------------------------------------------------- notes

    Map<String, Object> addNote(Req r, int uid) {
        if (user(uid) == null) return KICKED;
        int sbjId = r.i("SbjId");
        if (!questions.containsKey(sbjId)) return fail("103", "题目不存在");
        List<String> imgs = new ArrayList<>();
        if (r.body.has("ImgList") && r.body.get("ImgList").isJsonArray()) r.body.getAsJsonArray("ImgList").forEach(e -> imgs.add(e.getAsString()));
        if (r.s("NoteContent").isBlank() && imgs.isEmpty()) return fail("103", "请输入笔记内容");
        Note n = r.i("NoteId") > 0 ? notes.get(r.i("NoteId"))
                : notes.values().stream().filter(x -> x.userId == uid && x.sbjId == sbjId).findFirst().orElse(null);
        if (r.i("NoteId") > 0 && (n == null || n.userId != uid)) return fail("103", "笔记不存在");
        if (n == null) {
            n = new Note();
            n.id = nextId++;
            n.userId = uid;
            n.sbjId = sbjId;
            notes.put(n.id, n);
        }
        n.content = r.s("NoteContent");
        n.imgs = imgs;
        return m("MsgCode", "001", "ErrMsg", "保存成功");
    }

    Map<String, Object> noteDetails(int uid, int sbjId) {
        Note n = notes.values().stream().filter(x -> x.userId == uid && x.sbjId == sbjId).findFirst().orElse(null);
        if (n == null) return fail("002", "暂无笔记");
        JsonObject o = question(questions.get(sbjId), 0, uid, 0, 0);
        o.addProperty("NoteId", n.id);
        o.addProperty("NoteContent", n.content);
        o.addProperty("ImgUrl", String.join(",", n.imgs));
        return ok(m("LstTExamSubjects", List.of(o)));
    }

    // ---------------------------------------------------------------- words

    JsonObject word(int uid, int id) {
        JsonObject w = seedList("words").stream().filter(x -> num(x, "id") == id).findFirst().orElseThrow().deepCopy();
        w.addProperty("isCollect", wordsCollected.getOrDefault(uid, Set.of()).contains(id));
        return w;
    }

    /** Today's plan: the first num words not yet learned, from the start again once all are. */
    Map<String, Object> todayWords(int uid, int num) {
        List<Integer> all = seedList("words").stream().map(w -> num(w, "id")).collect(Collectors.toList());
        List<Integer> todo = all.stream().filter(id -> !wordsLearned.getOrDefault(uid, Set.of()).contains(id)).collect(Collectors.toList());
        return list((todo.isEmpty() ? all : todo).stream().limit(Math.max(1, num)).map(id -> word(uid, id)).collect(Collectors.toList()), 1, 1000);
    }

    Map<String, Object> collectWord(int uid, int id) {
        if (user(uid) == null) return KICKED;
        if (seedList("words").stream().noneMatch(w -> num(w, "id") == id)) return fail("103", "单词不存在");
        Set<Integer> set = wordsCollected.computeIfAbsent(uid, k -> new LinkedHashSet<>());
        boolean on = set.add(id);
        if (!on) set.remove(id);
        return m("MsgCode", "001", "MsgContent", on ? "收藏成功" : "取消收藏");
    }

    Map<String, Object> commitWords(Req r, int uid) {
        if (user(uid) == null) return KICKED;
        Set<Integer> learned = wordsLearned.computeIfAbsent(uid, k -> new HashSet<>());
        r.body.getAsJsonArray("lstLexicon").forEach(e -> learned.add(e.getAsInt()));
        wordsDay.put(uid, LocalDate.now());
        return m("MsgCode", "001");
    }

    // ---------------------------------------------------------------- classes and lives

    JsonObject freeClass(JsonObject c) {
        JsonObject o = c.deepCopy();
        Set<Integer> lessons = new HashSet<>();
        c.getAsJsonArray("LessonList").forEach(l -> lessons.add(num(l, "LessonId")));
        o.addProperty("LearnCount", num(c, "LearnCount") + learn.values().stream().filter(m -> m.keySet().stream().anyMatch(lessons::contains)).count());
        return o;
    }

    /** Resumes at the lesson played last (PlayIndex, 0-based) and its position in seconds. */
    Map<String, Object> classDetail(int classId, int uid) {
        JsonObject c = seedList("freeClasses").stream().filter(x -> num(x, "ClassId") == classId).findFirst().orElse(null);
        if (c == null) return fail("103", "课程不存在");
        JsonObject o = freeClass(c);
        List<JsonElement> lessons = new ArrayList<>();
        c.getAsJsonArray("LessonList").forEach(lessons::add);
        Map<Integer, long[]> mine = learn.getOrDefault(uid, Map.of());
        int index = 0;
        long position = 0, at = -1;
        for (int i = 0; i < lessons.size(); i++) {
            long[] rec = mine.get(num(lessons.get(i), "LessonId"));
            if (rec != null && rec[2] > at) { index = i; position = rec[0]; at = rec[2]; }
        }
        o.addProperty("PlayIndex", index);
        o.addProperty("PlayPosition", position);
        o.addProperty("IsPay", 0);
        return ok(o);
    }

    Map<String, Object> postLearn(Req r) {
        int uid = r.i("UserId");
        if (user(uid) == null) return KICKED;
        Map<Integer, long[]> mine = learn.computeIfAbsent(uid, k -> new HashMap<>());
        r.body.getAsJsonArray("Record").forEach(e -> mine.put(num(e, "LessonId"), new long[]{num(e, "PlayLength"), num(e, "TotalLength"),
                e.getAsJsonObject().has("LastPlayTime") ? e.getAsJsonObject().get("LastPlayTime").getAsLong() : System.currentTimeMillis() / 1000}));
        return m("MsgCode", "001");
    }

    Map<String, Object> getLearn(int uid, int lessonId) {
        long[] rec = learn.getOrDefault(uid, Map.of()).get(lessonId);
        return rec == null ? fail("002", "暂无学习记录") : ok(m("LessonId", lessonId, "PlayPosition", rec[0]));
    }

    /** Lives with times taken from the server's start: Statue 1 live now, 2 to come, 3 over (replay). */
    List<JsonObject> allLives() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : seedList("liveGroups"))
            for (JsonElement e : g.getAsJsonArray("LiveLists")) {
                JsonObject l = e.getAsJsonObject().deepCopy();
                long start = startMs + num(l, "StartInMinutes") * 60_000L, end = start + num(l, "Minutes") * 60_000L, t = System.currentTimeMillis();
                int statue = t < start ? 2 : t < end ? 1 : 3;
                l.addProperty("LiveTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(start)));
                l.addProperty("EndTime", "" + end);
                l.addProperty("Statue", statue);
                l.addProperty("StatueText", new String[]{"", "直播中", "未开始", "回放"}[statue]);
                l.addProperty("Group", str(g, "Title"));
                out.add(l);
            }
        return out;
    }

    Map<String, Object> liveClasses(int dir, int withCC) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject l : allLives())
            if (inDir(num(l, "DirectoryId"), dir) && (withCC == 1 || num(l, "TypeLiveId") != 4))
                groups.computeIfAbsent(str(l, "Group"), k -> new ArrayList<>()).add(l);
        return list(groups.entrySet().stream().map(g -> m("Title", g.getKey(), "LiveLists", g.getValue())).collect(Collectors.toList()), 1, 100);
    }

    Map<String, Object> liveTime(int withCC) {
        List<JsonObject> lives = allLives().stream().filter(l -> withCC == 1 || num(l, "TypeLiveId") != 4).collect(Collectors.toList());
        if (lives.stream().anyMatch(l -> num(l, "Statue") == 1)) return ok("正在直播");
        return ok(lives.stream().filter(l -> num(l, "Statue") == 2).map(l -> str(l, "LiveTime")).sorted().findFirst()
                .map(t -> t.substring(5) + " 开播").orElse("暂无直播"));
    }

    Map<String, Object> countDown(int dir) {
        for (JsonObject d : seedList("directories"))
            if (num(d, "DirectoryID") == dir || num(d, "DirectoryID") == parentDir.getOrDefault(dir, -1)) {
                LocalDate today = LocalDate.now(), exam = MonthDay.parse("--" + str(d, "ExamDate")).atYear(today.getYear());
                if (exam.isBefore(today)) exam = exam.plusYears(1);
                return ok(m("DayNum", ChronoUnit.DAYS.between(today, exam), "DictionaryName", str(d, "DirectoryName"), "ExamTime", exam.toString()));
            }
        Map<String, Object> none = fail("002", "暂无考试时间");
        none.put("Info", m("DayNum", 0));  // the app reads Info.DayNum whatever the code
        return none;
    }

    // ---------------------------------------------------------------- RPC gateway: req = Base64 of GBK JSON, reply is JSON text

    Map<String, Object> gateway(String method, String req) {
        String b64 = req.replace(' ', '+').replaceAll("[^A-Za-z0-9+/=]", "");
        JsonObject q = b64.isEmpty() ? new JsonObject() : JsonParser.parseString(new String(Base64.getDecoder().decode(b64), Charset.forName("GBK"))).getAsJsonObject();
        switch (method) {
            case "Android.Users.AppEdition": {
                JsonObject v = seed.getAsJsonObject("version");
                boolean newer = compareVersions(str(v, "Edition"), str(q, "Edition")) > 0;
                return m("MsgCode", "001", "errCode", "0", "Result", "" + newer, "IsUpdate", newer ? 1 : 0, "Edition", str(v, "Edition"),
                        "DownloadUrl", newer ? str(v, "DownloadUrl") : "", "FileSize", str(v, "FileSize"), "Contents", str(v, "Contents"),
                        "Mandatoryupdating", num(v, "Mandatoryupdating"));
            }
            case "Android.Product.SubmitCosumerSuggestion":
                if (str(q, "Content").isBlank()) return rpcFail("请输入反馈内容");
                suggestions.add(q);
                System.out.println("[反馈] " + str(q, "UserTel") + " 类型 " + str(q, "TypeID") + "：" + str(q, "Content"));
                return m("MsgCode", "001", "errCode", "0", "Result", "true");
            case "Android.Auth.JiaoYanMa":
                if (!checkCode(str(q, "UserName"), str(q, "Code"))) return rpcFail("验证码错误或已过期");
                verified.add(str(q, "UserName"));
                return m("MsgCode", "001", "errCode", "0", "Result", "true");
            case "Android.Auth.Register": {
                String phone = str(q, "UserName"), password = str(q, "Password");
                if (users.containsKey(phone)) return rpcFail("该手机号已注册");
                if (password.length() < 6 || password.length() > 16) return rpcFail("密码为6-16位");
                if (!verified.remove(phone)) return rpcFail("请先验证手机号");
                User u = newUser(phone);
                u.password = password;
                session(u);
                return m("MsgCode", "001", "errCode", "0", "Result", "true", "AuthKey", u.authKey, "UserTableId", "" + u.id, "UserId", "" + u.id,
                        "NickName", u.nick);
            }
            case "Android.Users.UpdateUserPwd": {
                User u = users.get(str(q, "Mobile"));
                if (u == null) return rpcFail("该手机号未注册");
                if (!str(q, "NewPwd").equals(str(q, "ConfirmPwd"))) return rpcFail("两次输入的密码不一致");
                if (str(q, "NewPwd").length() < 6 || str(q, "NewPwd").length() > 16) return rpcFail("密码为6-16位");
                if (!verified.remove(u.phone)) return rpcFail("请先验证手机号");
                u.password = str(q, "NewPwd");
                return m("MsgCode", "001", "errCode", "0", "Result", "true");
            }
            case "Android.SpecialExam.SubmitExamPaperExercise": {
                User u = user((int) num(q, "UserID"));
                if (u == null || u.authKey == null || !u.authKey.equals(str(q, "UserAuthKey")))
                    return m("MsgCode", "100", "MsgContent", "您的账号已在其他设备登录，请重新登录");
                Paper p = papers.get(num(q, "PaperID"));
                Progress saved = p == null ? null : progress.remove(owner(u.id, "") + ":" + p.id());
                if (saved == null) return m("MsgCode", "002", "MsgContent", "没有可交的答卷");
                Report rep = score(p, p.subjects(), saved.answers(), 0, u.id, "", p.dir(), saved.useTime());
                return m("MsgCode", "001", "MsgContent", "交卷成功", "ExtData", rep.id);
            }
            default:
                return rpcFail("未知的方法：" + method);
        }
    }

    static Map<String, Object> rpcFail(String msg) { return m("MsgCode", "103", "ErrMsg", msg, "MsgContent", msg, "errCode", "1", "errMsg", msg, "Result", "false"); }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    // ---------------------------------------------------------------- web pages (mobileHost)

    Html page(Req r) {
        switch (r.path) {
            case "bk/msg.html":
                return seedList("notices").stream().filter(n -> str(n, "noticeId").equals(r.s("id"))).findFirst()
                        .map(n -> html(str(n, "noticeTitle"), "<p>" + esc(str(n, "content")) + "</p><p>" + esc(str(n, "createTime")) + "</p>")).orElse(null);
            case "pages/kt_freeplaying.html":
                return seedList("freeClasses").stream().filter(c -> str(c, "ClassId").equals(r.s("id"))).findFirst().map(c -> {
                    StringBuilder lessons = new StringBuilder("<p>主讲老师：" + esc(str(c, "ClassTeacher")) + "</p><ol>");
                    c.getAsJsonArray("LessonList").forEach(l -> lessons.append("<li>").append(esc(str(l, "LessonName"))).append("</li>"));
                    return html(str(c, "ClassName"), lessons + "</ol>");
                }).orElse(null);
            case "bk/sftest/learninfo_sf.html": {
                List<Report> mine = reportsOf(owner(r.i("uid"), ""), r.i("sid"));
                int right = mine.stream().mapToInt(x -> x.right).sum(), total = mine.stream().mapToInt(x -> x.judged).sum();
                return html("学习报告", "<p>交卷 " + mine.size() + " 次，判分题 " + total + " 道，答对 " + right + " 道，正确率 "
                        + (total == 0 ? 0 : Math.round(100f * right / total)) + "%</p><p>错题本 " + wrong.getOrDefault(r.i("uid"), Set.of()).size()
                        + " 道，笔记 " + notes.values().stream().filter(n -> n.userId == r.i("uid")).count() + " 条</p>");
            }
            default: {
                JsonObject p = seed.getAsJsonObject("pages").getAsJsonObject(r.path);
                return p == null ? null : html(str(p, "title"), str(p, "body"));
            }
        }
    }

    static Html html(String title, String body) {
        return new Html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>");
    }

    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    // ---------------------------------------------------------------- replies and JSON helpers

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
        return out;
    }

    static Map<String, Object> ok(Object info) { return m("MsgCode", "001", "Info", info); }

    static Map<String, Object> fail(String code, String msg) { return m("MsgCode", code, "ErrMsg", msg, "MsgContent", msg); }

    /** A page of a list (pageIndex from 1); "002" when the page is empty. */
    static Map<String, Object> list(List<?> all, int pageIndex, int pageSize) {
        pageIndex = Math.max(1, pageIndex);
        pageSize = pageSize > 0 ? pageSize : 20;
        int from = Math.min(all.size(), (pageIndex - 1) * pageSize);
        List<?> page = new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
        Map<String, Object> out = m("MsgCode", page.isEmpty() ? "002" : "001", "TotalCount", all.size(), "PageIndex", pageIndex,
                "PageSize", pageSize, "PageCount", (all.size() + pageSize - 1) / pageSize, "Info", page);
        if (page.isEmpty()) out.put("ErrMsg", "暂无数据");
        return out;
    }

    List<JsonObject> seedList(String name) {
        List<JsonObject> out = new ArrayList<>();
        seed.getAsJsonArray(name).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    static String now(String pattern) { return new SimpleDateFormat(pattern).format(new Date()); }

    static String str(JsonElement o, String k) {
        JsonElement v = o == null ? null : o.getAsJsonObject().get(k);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static int num(JsonElement o, String k) {
        String s = str(o, k);
        return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
    }
}
