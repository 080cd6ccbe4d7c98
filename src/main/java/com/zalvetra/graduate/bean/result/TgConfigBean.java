/*
 * Holds a configuration reply: a status code, an error message, and Info with two base address
 * strings, aliCdn and downLoad.
 */
package com.zalvetra.graduate.bean.result;

/**
 * 天归配置bean
 */

public class TgConfigBean {

    /**
     * ErrMsg : null
     * Info : {"aliCdn":"http://aliapi/","downLoad":"http://image/"}
     * MsgCode : 200
     */

    public String ErrMsg;
    public InfoBean Info;
    public String MsgCode;

    public String getErrMsg() {
        return ErrMsg;
    }

    public InfoBean getInfo() {
        return Info;
    }

    public String getMsgCode() {
        return MsgCode;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public void setInfo(InfoBean Info) {
        this.Info = Info;
    }

    public void setMsgCode(String MsgCode) {
        this.MsgCode = MsgCode;
    }

    /**
     * Not static, so each InfoBean belongs to an enclosing TgConfigBean instance, and code outside
     * must create one as outer.new InfoBean().
     */
    public class InfoBean {
        /**
         * aliCdn : http://aliapi/
         * downLoad : http://image/
         */

        public String aliCdn;
        /**
         * Both addresses are plain strings with no checks; the sample values already end in a
         * slash, so a path added to them needs no slash of its own.
         */
        public String downLoad;

        public String getAliCdn() {
            return aliCdn;
        }

        public String getDownLoad() {
            return downLoad;
        }

        public void setAliCdn(String aliCdn) {
            this.aliCdn = aliCdn;
        }

        public void setDownLoad(String downLoad) {
            this.downLoad = downLoad;
        }
    }
}
