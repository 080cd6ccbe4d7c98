/*
 * Holds a status pair and a list of InfoBean nodes, each of which may carry a Sub list of the same
 * type, giving a tree of any depth. The only logic is changeSelect, which toggles one node's
 * selecd flag without touching its Sub children.
 */
package com.zalvetra.graduate.bean.result;

import java.util.List;

public class DirectoryListBean {

    public String ErrMsg;
    public String MsgCode;
    public List<InfoBean> Info;

    public String getErrMsg() {
        return ErrMsg;
    }

    public String getMsgCode() {
        return MsgCode;
    }

    public List<InfoBean> getInfo() {
        return Info;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public void setMsgCode(String MsgCode) {
        this.MsgCode = MsgCode;
    }

    public void setInfo(List<InfoBean> Info) {
        this.Info = Info;
    }

    /**
     * Static nested class, so instances need no DirectoryListBean; Sub reuses this type, and a
     * null Sub is returned as is by getSub.
     */
    public static class InfoBean {

        public int DirectoryID;
        public String DirectoryName;
        /**
         * Per-node selection flag; starts false and is changed by setSelecd or changeSelect.
         */
        public boolean selecd;
        public List<InfoBean> Sub;

        public int getDirectoryID() {
            return DirectoryID;
        }

        public String getDirectoryName() {
            return DirectoryName;
        }

        public List<InfoBean> getSub() {
            return Sub;
        }

        public boolean isSelecd() {
            return selecd;
        }

        public void setDirectoryID(int DirectoryID) {
            this.DirectoryID = DirectoryID;
        }

        public void setDirectoryName(String DirectoryName) {
            this.DirectoryName = DirectoryName;
        }

        public void setSelecd(boolean selecd) {
            this.selecd = selecd;
        }

        public void setSub(List<InfoBean> Sub) {
            this.Sub = Sub;
        }


       public void  changeSelect(){
           selecd=!selecd;
       }
    }
}
