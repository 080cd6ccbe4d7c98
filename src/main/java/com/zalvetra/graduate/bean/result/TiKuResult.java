/*
 * Holds a status code, a message, ExtData as a String, and a list whose element type is left open.
 * The accessors read and write the public fields.
 */
package com.zalvetra.graduate.bean.result;

import java.io.Serializable;
import java.util.List;

public class TiKuResult implements Serializable{

    public String MsgCode;
    public String MsgContent;
    public String ExtData;
    /**
     * Typed List<?>, so elements read out are Object and need a cast, and nothing but null can be
     * added through this reference.
     */
    public List<?> ListContainer;

    public String getMsgCode() {
        return MsgCode;
    }

    public void setMsgCode(String MsgCode) {
        this.MsgCode = MsgCode;
    }

    public String getMsgContent() {
        return MsgContent;
    }

    public void setMsgContent(String MsgContent) {
        this.MsgContent = MsgContent;
    }

    public String getExtData() {
        return ExtData;
    }

    public void setExtData(String ExtData) {
        this.ExtData = ExtData;
    }

    public List<?> getListContainer() {
        return ListContainer;
    }

    public void setListContainer(List<?> ListContainer) {
        this.ListContainer = ListContainer;
    }
}
