/*
 * Holds one page of a vocabulary list reply: a status code and message, paging counts, and a list
 * of word entries. Each InfoBean carries a word id, the word, two voice links, a list of meanings
 * and a collect flag that can be flipped in place with changCollect.
 */
package com.zalvetra.graduate.bean.result;

import java.io.Serializable;
import java.util.List;

/**
 * 词汇 数据
 */

public class WordsBean {

    public String              MsgCode;
    public String              ErrMsg;
    /**
     * Paging numbers are stored exactly as given; nothing here checks that PageIndex lies within
     * PageCount or that Info holds at most PageSize entries.
     */
    public int                 PageSize;
    public int                 PageCount;
    public int                 PageIndex;
    public int                 TotalCount;
    /**
     * May be null when unset; the getter returns this same list, not a copy.
     */
    public List<InfoBean>      Info;



    public String getErrMsg() {
        return ErrMsg;
    }

    public List<InfoBean> getInfo() {
        return Info;
    }

    public String getMsgCode() {
        return MsgCode;
    }

    public int getPageCount() {
        return PageCount;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public void setInfo(List<InfoBean> Info) {
        this.Info = Info;
    }

    public void setMsgCode(String MsgCode) {
        this.MsgCode = MsgCode;
    }

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }



    /**
     * Only the entry type is Serializable, so single words can go through Java serialization while
     * the page wrapper cannot; a paraPhrase list must itself be serializable for that to succeed.
     */
    public static class InfoBean implements Serializable {

        public boolean isCollect;
        public int id;
        public String              lexicon;
        public String              enVoiceUrl;
        public String              amVoiceUrl;
        public List<String>        paraPhrase;

        /**
         * Flips the flag on each call, so two calls return it to where it started; it changes only
         * this object.
         */
        public void changCollect(){
            isCollect = !isCollect;
        }

        public String getAmVoiceUrl() {
            return amVoiceUrl;
        }

        public String getEnVoiceUrl() {
            return enVoiceUrl;
        }

        public int getId() {
            return id;
        }

        public boolean getIsCollect(){
            return isCollect;
        }
        public String getLexicon() {
            return lexicon;
        }

        public List<String> getParaPhrase() {
            return paraPhrase;
        }
        public void setAmVoiceUrl(String amVoiceUrl) {
            this.amVoiceUrl = amVoiceUrl;
        }


        public void setEnVoiceUrl(String enVoiceUrl) {
            this.enVoiceUrl = enVoiceUrl;
        }
        public void setId(int id) {
            this.id = id;
        }
        public void setIsCollect(boolean isCollect){this.isCollect = isCollect;}
        public void setLexicon(String lexicon) {
            this.lexicon = lexicon;
        }

        public void setParaPhrase(List<String> paraPhrase) {
            this.paraPhrase = paraPhrase;
        }
    }
}
