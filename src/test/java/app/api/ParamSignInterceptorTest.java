/*
 * Checks the request signing done by ParamSignInterceptor by running a real OkHttpClient whose
 * last interceptor captures the outgoing request and answers it without touching the network. send
 * stores the captured request in the signed field. Each test then recomputes the expected
 * signature with StringUtils.md5 from the captured timestamp header and compares it with the
 * signature header.
 */
package app.api;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.StringUtils;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class ParamSignInterceptorTest {

    /**
     * Set by the capturing interceptor during send and read by the assertions after send returns;
     * it holds the request exactly as ParamSignInterceptor left it.
     */
    private Request signed;

    /**
     * Sends the request through the interceptor and keeps what would go on the wire.
     */
    private void send(Request request) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ParamSignInterceptor())
                .addInterceptor(chain -> {
                    signed = chain.request();
                    return new Response.Builder().request(signed).protocol(Protocol.HTTP_1_1).code(200)
                            .message("OK").body(ResponseBody.create(null, "")).build();
                })
                .build();
        // close releases the empty response body so the call leaves nothing open.
        client.newCall(request).execute().close();
    }

    @Test
    public void signsTimestampSaltAndSortedLowerCaseNamesOfQueryAndJsonBody() throws Exception {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                "{\"Zeta\":\"value\",\"c\":1}");
        send(new Request.Builder().url("http://127.0.0.1/api/x?B=1&a=2").post(body).build());

        String timestamp = signed.header("timestamp");
        // The signed text is the timestamp, then the salt, then the parameter names lower-cased,
        // sorted and joined with no separator: query names B and a plus JSON keys Zeta and c give
        // a, b, c, zeta, so "abczeta"; the values never enter it.
        assertEquals(StringUtils.md5(timestamp + "YOUR_API_SALT" + "abczeta"), signed.header("signature"));
        assertEquals("android", signed.header("User-Agent"));
        // AppId and Edition are added to the query after signing.
        assertEquals("YOUR_APP_ID", signed.url().queryParameter("AppId"));
        assertEquals("1.1.3", signed.url().queryParameter("Edition"));
    }

    @Test
    public void aFormBodyIsNotSignedOnlyTheQueryNamesAre() throws Exception {
        RequestBody form = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "Mobile=1&Type=4");
        send(new Request.Builder().url("http://127.0.0.1/UserInfo/SMSLogin?v=1").post(form).build());

        // Only the query name v is signed; Mobile and Type from the form body are left out of the
        // name list.
        assertEquals(StringUtils.md5(signed.header("timestamp") + "YOUR_API_SALT" + "v"), signed.header("signature"));
    }
}
