/*
 * Holds ordered key/value pairs in two parallel lists, where index i of keys pairs with index i of
 * mValues, so every add and remove must touch both. Keys may repeat and lookups by key find the
 * first match. The serializers read a RequestParams passed in, build a JSON object or an array of
 * one-pair objects, and encode it as GBK bytes and Base64 through Base64Codec, returning an empty
 * string or partial object on any exception.
 */
package app.api;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtil;

public class RequestParams {

    public ArrayList<String> keys = new ArrayList<String>();

    public ArrayList<Object> mValues = new ArrayList<Object>();

    /**
     * Returns the first matching index or -1, so later duplicates are never reached by key.
     */
    private int indexOfKey(final String key) {
        if (this.keys.contains(key)) return this.keys.indexOf(key);
        return -1;
    }

    private String keyAt(final int index) {
        if (index < 0 || index >= this.keys.size()) {
            return "";
        }
        return this.keys.get(index);
    }

    /**
     * Checking against keys.size assumes both lists stay the same length.
     */
    private Object getValue(final int index) {
        if (index < 0 || index >= this.keys.size()) {
            return null;
        }
        return this.mValues.get(index);
    }

    public void addJsonArray(final String key, final JSONArray value) {
        if (!TextUtils.isEmpty(key) && value != null) {
            this.keys.add(key);
            this.mValues.add(value);
        }
    }

    /**
     * A null or empty key is ignored, but a null value is stored; a repeated key is appended, not
     * replaced.
     */
    public void add(String key, String value) {
        if (!TextUtils.isEmpty(key)) {
            this.keys.add(key);
            this.mValues.add(value);
        }
    }

    public String toUrlEncodedArray(final RequestParams params) {
        String ret = "";
        try {
            final JSONArray array = new JSONArray();
            byte[] arrayBytes = new byte[0];
            try {
                for (int i = 0; i < params.size(); ++i) {
                    final JSONObject obj = new JSONObject();
                    obj.put(params.keyAt(i), params.getValue(i));
                    array.put((Object)obj);
                }
                final String jsonString = array.toString();
                arrayBytes = jsonString.getBytes("GBK");
            }
            catch (JSONException ex) {}
            ret = Base64Codec.encodeUrlEncoded(arrayBytes);
        }
        catch (Exception ex2) {}
        return ret;
    }

    public JSONObject toJsonObject(final RequestParams params) {
        final JSONObject obj = new JSONObject();
        try {
            // org.json put keeps the last value for a repeated key and drops a key whose value is
            // null.
            for (int i = 0; i < params.size(); ++i) {
                obj.put(params.keyAt(i), params.getValue(i));
            }
        }
        catch (Exception ex) {}
        return obj;
    }

    public void clear() {
        this.keys.clear();
        this.mValues.clear();
    }

    public void addLong(final String key, final long value) {
        this.keys.add(key);
        this.mValues.add(String.valueOf(value));
    }

    /**
     * The cast expects a String, so a value added through addJsonArray throws ClassCastException.
     */
    public String getValue(final String key) {
        final int id = this.indexOfKey(key);
        if (id >= 0 && id < this.keys.size()) {
            return (String) this.mValues.get(id);
        }
        return null;
    }

    public void addInt(final String key, final int value) {
        this.keys.add(key);
        this.mValues.add(String.valueOf(value));
    }

    public void remove(final String key) {
        final int id = this.keys.indexOf((Object)key);
        if (id >= 0) {
            this.keys.remove(id);
            this.mValues.remove(id);
        }
    }

    public int size() {
        return this.keys.size();
    }

    public String toBase64Json(final RequestParams params) {
        String ret = "";
        try {
            JSONObject obj = new JSONObject();
            byte[] arrayBytes = new byte[0];
            try {
                for (int i = 0; i < params.size(); ++i) {
                    obj.put(params.keyAt(i), params.getValue(i));
                }
                LogUtil.i("okHttp--req", obj.toString());
                arrayBytes = obj.toString().getBytes("GBK");
            }
            catch (JSONException ex) {}
            ret = Base64Codec.encodeToString(arrayBytes);
            LogUtil.i("okHttp--req--base64", ret);
        }
        catch (Exception ex2) {}
        return ret;
    }

    /**
     * A negative index passes this check and ArrayList.remove then throws
     * IndexOutOfBoundsException.
     */
    public void remove(final int index) {
        if (index < this.keys.size()) {
            this.keys.remove(index);
            this.mValues.remove(index);
        }
    }
}
