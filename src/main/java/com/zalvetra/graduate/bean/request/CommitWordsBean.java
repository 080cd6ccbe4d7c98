/*
 * Pairs a list of integer ids with a user id; the list reference is stored as given, not copied.
 */
package com.zalvetra.graduate.bean.request;

import java.util.List;

public class CommitWordsBean {
    public List<Integer> lstLexicon;
    public int userId;
    public CommitWordsBean(List<Integer> lstLexicon, int userId) {
        this.lstLexicon = lstLexicon;
        this.userId = userId;
    }
}
