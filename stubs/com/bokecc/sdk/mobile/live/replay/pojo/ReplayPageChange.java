// Stand-in for the CC live SDK (com.bokecc), plain: one page change of a replay.
package com.bokecc.sdk.mobile.live.replay.pojo;

public class ReplayPageChange implements ReplayDrawInterface {

    private int time;
    private String encryptDocId;
    private String docName;
    private String url;
    private int pageNum;
    private int docTotalPage;
    private int width;
    private int height;
    private boolean useSDK;

    @Override
    public int getTime() {
        return time;
    }

    public String getEncryptDocId() {
        return encryptDocId;
    }

    public String getDocName() {
        return docName;
    }

    public String getUrl() {
        return url;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getDocTotalPage() {
        return docTotalPage;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isUseSDK() {
        return useSDK;
    }
}
