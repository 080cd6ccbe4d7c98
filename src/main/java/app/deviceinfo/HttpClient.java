/*
 * Opens HTTP connections with fixed defaults and sends one POST, turning the reply into an
 * HttpResult. post builds its connection through openConnection2, writes the body, and reads the
 * response only on HTTP 200. Status 1 means a body was read, 2 means no input stream, and 3 means
 * any other response code.
 */
package app.deviceinfo;

import android.os.Build;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class HttpClient {
    /**
     * Returns null for URLs not starting with "http"; otherwise returns a connection with caches
     * off and UTF-8 accepted, and for POST a plain-text body enabled. A timeout of zero or less
     * becomes 22000 ms.
     */
    public static URLConnection openConnection2(String url, int connectionTimeout, int readTimeout, String method) throws IOException {
        if (!url.startsWith("http")) {
            return null;
        }

        if (Build.VERSION.SDK_INT < 8) {
            // Below API 8 keep-alive is turned off for the whole process, since this sets a system
            // property.
            System.setProperty("http.keepAlive", "false");
        }

        URL connectURL = new URL(url);

        URLConnection urlConnection = connectURL.openConnection();
        if (connectionTimeout <= 0) {
            connectionTimeout = 22000;
        }

        if (readTimeout <= 0) {
            readTimeout = 22000;
        }

        // The "http" prefix check admits both http and https URLs, whose connections are cast here
        // to set timeouts and method.
        HttpURLConnection httpUrlConnection = (HttpURLConnection) urlConnection;
        httpUrlConnection.setConnectTimeout(connectionTimeout);
        httpUrlConnection.setReadTimeout(readTimeout);
        httpUrlConnection.setRequestMethod(method);
        urlConnection.setUseCaches(false);
        if ("POST".equals(method)) {
            urlConnection.setRequestProperty("Content-Type", "text/plain;charset=UTF-8");
            urlConnection.setDoOutput(true);
        }

        urlConnection.setRequestProperty("Accept-Charset", "UTF-8");
        return urlConnection;
    }

    public static HttpResult post(String requestUrl, byte[] data) throws IOException {
        HttpURLConnection urlConnection = null;
        BufferedReader reader = null;
        // Starts with status -1; IOExceptions are not caught and propagate to the caller, while
        // the finally block still closes both streams and disconnects.
        HttpResult result = new HttpResult((String) null, -1);
        OutputStream outputStream = null;
        try {
            urlConnection = (HttpURLConnection)openConnection2(requestUrl, 22000, 22000, "POST");
            urlConnection.setDoInput(true);
            urlConnection.connect();
            outputStream = urlConnection.getOutputStream();
            outputStream.write(data);
            outputStream.flush();
            result.responseCode = urlConnection.getResponseCode();
            if (result.responseCode != HttpURLConnection.HTTP_OK) {
                result.status = 3;
                return result;
            }

            InputStream inputStream = urlConnection.getInputStream();
            if (inputStream == null) {
                result.status = 2;
                return result;
            }

            reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            StringBuilder response = new StringBuilder();
            String line;
            while((line = reader.readLine()) != null) {
                // Lines are joined without separators, so a body "a\nb" yields "ab".
                response.append(line);
            }

            result.status = 1;
            result.data = response.toString();
            return result;
        } finally {
            // Close failures are ignored so they cannot replace the result or an earlier
            // exception.
            if(outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }

            if(reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }

            if(urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }
}
