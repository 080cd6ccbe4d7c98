/*
 * Extends BaseResult with paging ints and a list of InfoBean entries, each holding a title, a
 * source string, an image string and three int values. The counters and the list are stored
 * separately, and nothing here checks that they agree.
 */
package com.zalvetra.graduate.bean.result;

import java.util.List;

public class LunBoBean extends BaseResult {

    public int PageCount;
    public int PageIndex;
    public int PageSize;
    public int TotalCount;
    /**
     * Info is declared here rather than in BaseResult, so the parent's accessors never see it; a
     * null list is returned as is.
     */
    public List<InfoBean> Info;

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

    public List<InfoBean> getInfo() {
        return Info;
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

    public void setInfo(List<InfoBean> Info) {
        this.Info = Info;
    }

    public static class InfoBean {

        public String NewTitle;
        /**
         * NewSrc and NewImage are plain strings with no format check; both are null until set.
         */
        public String NewSrc;
        public String NewImage;
        /**
         * IsShare, LinkType and ActivityId are ints defaulting to 0; this class does not branch on
         * LinkType or check ActivityId against it.
         */
        public int IsShare;
        public int LinkType;
        public int ActivityId;

        public String getNewTitle() {
            return NewTitle;
        }

        public String getNewSrc() {
            return NewSrc;
        }

        public String getNewImage() {
            return NewImage;
        }

        public int getIsShare() {
            return IsShare;
        }

        public int getLinkType() {
            return LinkType;
        }

        public int getActivityId() {
            return ActivityId;
        }

        public void setNewTitle(String NewTitle) {
            this.NewTitle = NewTitle;
        }

        public void setNewSrc(String NewSrc) {
            this.NewSrc = NewSrc;
        }

        public void setNewImage(String NewImage) {
            this.NewImage = NewImage;
        }

        public void setIsShare(int IsShare) {
            this.IsShare = IsShare;
        }

        public void setLinkType(int LinkType) {
            this.LinkType = LinkType;
        }

        public void setActivityId(int ActivityId) {
            this.ActivityId = ActivityId;
        }
    }
}
