package server;

import com.google.gson.Gson;
import com.zalvetra.graduate.bean.result.ErrorListBean;
import com.zalvetra.graduate.bean.result.LoginResult;
import com.zalvetra.graduate.bean.result.TestReportBean;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;
import com.zalvetra.graduate.bean.result.TiKuTiJiaoResult;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** The backend stand-in over HTTP, its replies read with the app's own result beans. */
public class GraduateServerTest {
    private static GraduateServer server;

    @BeforeClass
    public static void start() throws IOException {
        server = GraduateServer.start(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void handedInPaperIsScoredIntoReportAndWrongQuestionBook() throws IOException {
        String userId = get("api/login?appId=17&userName=13800138000&password=123456", LoginResult.class).Info.UserTableId;
        List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> questions =
                get("architecture/paperSubjects?userId=" + userId + "&appId=17&paperId=101&IsContinue=0", TiKuKaoShiBean.class).Info.LstTExamSubjects;
        String wrongAnswer = questions.get(1).RightAnswer.equals("D") ? "C" : "D";
        String answers = "{\"SbjId\":" + questions.get(0).SbjId + ",\"ReplyAnswer\":\"" + questions.get(0).RightAnswer + "\"},"
                + "{\"SbjId\":" + questions.get(1).SbjId + ",\"ReplyAnswer\":\"" + wrongAnswer + "\"},"
                + "{\"SbjId\":" + questions.get(2).SbjId + ",\"ReplyAnswer\":\"\"}";
        String reportId = post("architecture/submitProblem", "{\"DeviceId\":\"d1\",\"ESubjectId\":11,\"PaperID\":101,\"SaveStatus\":1,"
                + "\"TotalUseTime\":95,\"TypeId\":0,\"UserID\":" + userId + ",\"LstTExamSubjects\":[" + answers + "]}", TiKuTiJiaoResult.class).Info;

        TestReportBean.InfoBean report = get("architecture/report?deviceId=d1&reportID=" + reportId + "&directoryId=11&typeId=0&userId=" + userId,
                TestReportBean.class).Info;
        assertEquals(1, report.RightNum);
        assertEquals(33.3f, report.CorrectRate, 0.01f);
        assertEquals(List.of(1, 2, 0), report.LstTExamSubjects.stream().map(s -> s.JudgeResult).toList());

        ErrorListBean book = get("architecture/myWrongProblem?pageIndex=1&pageSize=20&appId=17&directoryId=11&userId=" + userId + "&typeId=0",
                ErrorListBean.class);
        assertEquals(101, book.Info.get(0).paperId);
        assertEquals(1, book.Info.get(0).doNum);
        TiKuKaoShiBean redo = get("architecture/brushWrongProblem?appId=17&directoryId=11&userId=" + userId + "&paperId=101&typeId=0", TiKuKaoShiBean.class);
        assertEquals(questions.get(1).SbjId, redo.Info.LstTExamSubjects.get(0).SbjId);
        assertEquals(1, redo.Info.LstTExamSubjects.size());
    }

    @Test
    public void wrongPasswordGets103() throws IOException {
        LoginResult result = get("api/login?appId=17&userName=13800138000&password=not-it", LoginResult.class);
        assertEquals("103", result.MsgCode);
        assertNotEquals("", result.ErrMsg);
    }

    @Test
    public void unknownPhoneGets105() throws IOException {
        assertEquals("105", get("api/login?appId=17&userName=13900001111&password=123456", LoginResult.class).MsgCode);
        assertEquals("105", post("UserInfo/SMSLogin", "Mobile=13900001111&Type=1", LoginResult.class).MsgCode);
    }

    private static <T> T get(String path, Class<T> type) throws IOException {
        return read((HttpURLConnection) new URL(server.baseUrl() + "/" + path).openConnection(), type);
    }

    private static <T> T post(String path, String body, Class<T> type) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json; charset=UTF-8" : "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return read(c, type);
    }

    private static <T> T read(HttpURLConnection c, Class<T> type) throws IOException {
        try (InputStream in = c.getInputStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), type);
        }
    }
}
