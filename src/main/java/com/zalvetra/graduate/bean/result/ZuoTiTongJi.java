/*
 * Holds practice statistics on top of BaseResult: correct and total counts, a rate, and an
 * expected value that the getter rounds to an int.
 */
package com.zalvetra.graduate.bean.result;

/**
 * 做题统计
 */

public class ZuoTiTongJi extends BaseResult {


    public InfoBean Info;

    public InfoBean getInfo() {
        return Info;
    }

    public void setInfo(InfoBean Info) {
        this.Info = Info;
    }

    public static class InfoBean {

        public int correctNum;
        public int totoalNum;
        public int rate;
        public float  expected;


        public int getCorrectNum() {
            return correctNum;
        }


        /**
         * Adds 0.5 and truncates, which rounds halves up for non-negative values: 72.5 gives 73
         * and 72.4 gives 72. For negatives, truncation moves toward zero, so -2.7 gives -2.
         */
        public int getExpected() {
            return (int) (expected +0.5);
        }

        public int getRate() {
            return rate;
        }

        public int getTotoalNum() {
            return totoalNum;
        }

        public void setCorrectNum(int correctNum) {
            this.correctNum = correctNum;
        }

        public void setExpected(int expected) {
            this.expected = expected;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public void setTotoalNum(int totoalNum) {
            this.totoalNum = totoalNum;
        }
    }
}
