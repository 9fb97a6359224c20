/*
 * Plain holders in which every field, numbers included, is a string that a reader must parse. The
 * outer class itself holds nothing.
 */
package com.jalrabex.task.api.models;

/**
 * The task centre's settings: the gold that each kind of task gives, and its pages and rates.
 */
public class QueryConfigRes {
    /** Gold for a task of a type; for "oneday_sign", num is the sign-in day it is given on. */
    public static class Gold {
        public String type;
        public String num;
        public String gold;
    }

    public static class QueryConfig {
        public String withdrawRuleUrl;
        public String taskUrl;
        public String lookAdNum;
        public String goldRate;
    }
}
