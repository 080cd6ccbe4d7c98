/*
 * Holds a status code, page counters, an untyped ExtData and a list of
 * TiKuKaoShiBean.ListContainerBean, whereas TiKuKaoShiBean holds a single container under Info.
 * The accessors read and write the public fields directly.
 */
package com.zalvetra.graduate.bean.result;

import java.io.Serializable;
import java.util.List;

public class TiKuKaoShiBeanOld implements Serializable {

    public String MsgCode;
    public int PageSize;
    public int PageIndex;
    public int PageCount;
    public Object ExtData;
    /**
     * Reuses the nested container type from TiKuKaoShiBean, so any field change there also changes
     * what this class holds. The list reference is stored and returned as is.
     */
    public List<TiKuKaoShiBean.ListContainerBean> ListContainer;

    public String getMsgCode() {
        return MsgCode;
    }

    public void setMsgCode(String MsgCode) {
        this.MsgCode = MsgCode;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    public Object getExtData() {
        return ExtData;
    }

    public void setExtData(Object ExtData) {
        this.ExtData = ExtData;
    }

    public List<TiKuKaoShiBean.ListContainerBean> getListContainer() {
        return ListContainer;
    }

    public void setListContainer(List<TiKuKaoShiBean.ListContainerBean> ListContainer) {
        this.ListContainer = ListContainer;
    }


}
