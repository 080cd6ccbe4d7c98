/*
 * Holds four int ids (paper, user, type and subject), set by the constructor in that order.
 * Because all four are int, swapped arguments still compile.
 */
package com.zalvetra.graduate.bean.request;

public class AddSubjectsRequest {
    public int paperId;
    public int userId;
    public int typeId;
    public int sbjId;

    public AddSubjectsRequest(int paperId,int userId,int typeId,int sbjId) {
        this.paperId = paperId;
        this.userId = userId;
        this.typeId = typeId;
        this.sbjId = sbjId;
    }
}
