/*
 * Two stream helpers: one writes a bitmap as a JPEG file, and only when external storage is
 * mounted; the other reads a whole stream as UTF-8 text.
 */
package app.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class BitmapFileUtil {
    public static void saveBitmap(Bitmap bitmap, String dir, String fileName) {
        FileOutputStream fos = null;
        // When external storage is not mounted, the method returns without writing anything.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            try {
                File file = new File(dir + "/" + fileName);
                // Parent directories are created only for a new file; an existing file is deleted
                // and recreated, so the output always replaces it.
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                } else {
                    file.delete();
                    file.createNewFile();
                }

                fos = new FileOutputStream(file);
                // Always JPEG at quality 100, whatever extension the file name has.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closing again here covers the case where compress or flush threw before the
                // close above.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    public static String readStreamToString(InputStream stream) {
        InputStreamReader reader = null;
        try {
            reader = new InputStreamReader(stream,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        BufferedReader bufferedReader = new BufferedReader(reader);
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            // Each line gets "\n" appended, so "\r\n" endings become "\n" and non-empty text
            // always ends with a newline, e.g. "a\r\nb" gives "a\nb\n"; the stream is left open
            // for the caller.
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            // A read error stops reading, and the text read so far is returned.
            e.printStackTrace();
        }
        return sb.toString();
    }
}
