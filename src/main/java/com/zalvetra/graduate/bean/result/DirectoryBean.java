/*
 * Tree node for a directory: SubList nests further DirectoryBean nodes to any depth, and two
 * flags, showing and selecd, hold view state next to the id, parent id and level values. Accessors
 * only pass fields through; nothing here links ParentId to the enclosing node or fills SubList.
 */
package com.zalvetra.graduate.bean.result;

import java.util.List;

public class DirectoryBean {

    public int DirectoryId;
    public String DirectoryName;
    public int ParentId;
    public int LevelId;
    public boolean IsGroup;
    public boolean showing;
    public boolean selecd;
    public List<DirectoryBean> SubList;

    public int getDirectoryId() {
        return DirectoryId;
    }

    public String getDirectoryName() {
        return DirectoryName;
    }

    public int getLevelId() {
        return LevelId;
    }

    public int getParentId() {
        return ParentId;
    }

    public List<DirectoryBean> getSubList() {
        return SubList;
    }

    /**
     * Reads IsGroup; the pair isGrop and setGrop is the only accessor route to that field.
     */
    public boolean isGrop() {
        return IsGroup;
    }

    public boolean isSelecd() {
        return selecd;
    }

    public boolean isShowing() {
        return showing;
    }

    public void setDirectoryId(int DirectoryId) {
        this.DirectoryId = DirectoryId;
    }

    public void setDirectoryName(String DirectoryName) {
        this.DirectoryName = DirectoryName;
    }

    public void setGrop(boolean grop) {
        IsGroup = grop;
    }

    public void setLevelId(int LevelId) {
        this.LevelId = LevelId;
    }

    public void setParentId(int ParentId) {
        this.ParentId = ParentId;
    }

    public void setSelecd(boolean selecd) {
        this.selecd = selecd;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    public void setSubList(List<DirectoryBean> SubList) {
        this.SubList = SubList;
    }

    /**
     * Flips selecd in place: false becomes true, and a second call restores false.
     */
    public void changeSelect(){
        selecd=!selecd;
    }


}
