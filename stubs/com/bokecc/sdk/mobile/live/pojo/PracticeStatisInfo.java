// Stand-in for the CC live SDK (com.bokecc), plain: the answer statistics of one practice.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class PracticeStatisInfo {

    private final JSONObject data;

    public PracticeStatisInfo(JSONObject data) {
        this.data = data;
    }

    public static class OptionStatis {

        private int index;
        private int count;
        private String percent;
        private boolean correct;

        public int getIndex() {
            return index;
        }

        public int getCount() {
            return count;
        }

        public String getPercent() {
            return percent;
        }

        public boolean isCorrect() {
            return correct;
        }
    }
}
