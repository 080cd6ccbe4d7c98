// Stand-in for the CC live SDK (com.bokecc), plain: which parts of a live room are shown ("1" on, "0" off).
package com.bokecc.sdk.mobile.live.pojo;

public class TemplateInfo {

    private final String chatView;
    private final String qaView;
    private final String pdfView;

    public TemplateInfo(String chatView, String qaView, String pdfView) {
        this.chatView = chatView;
        this.qaView = qaView;
        this.pdfView = pdfView;
    }

    public String getChatView() {
        return chatView;
    }

    public String getQaView() {
        return qaView;
    }

    public String getPdfView() {
        return pdfView;
    }
}
