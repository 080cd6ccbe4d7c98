// Stand-in for the CC live SDK (com.bokecc), plain: one document page of a live room or replay.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class PageInfo {

    private String docId;
    private String fileName;
    private String pageUrl;
    private int pageIndex;
    private int totalPage;
    private int width;
    private int height;
    private boolean useSDk;

    public PageInfo() {
    }

    public PageInfo(JSONObject value, boolean isPdfPage) {
        docId = value.optString("docid");
        fileName = value.optString("fileName");
        pageUrl = value.optString("url", null);
        pageIndex = value.optInt("page");
        totalPage = value.optInt("totalPage");
        width = value.optInt("width");
        height = value.optInt("height");
        useSDk = value.optBoolean("useSDK");
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isUseSDk() {
        return useSDk;
    }

    public void setUseSDk(boolean useSDk) {
        this.useSDk = useSDk;
    }
}
