// Stand-in for the Gensee live SDK (com.gensee): the result of a room request.
package com.gensee.taskret;

public interface OnTaskRet {
    void onTaskRet(boolean ret, int id, String desc);
}
