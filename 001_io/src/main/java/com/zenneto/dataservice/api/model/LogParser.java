/*
 * Serializable holder of four string keys, subject, matchKey, bizKey and timeKey, marked for
 * Jackson 1.x (org.codehaus) binding and printable through toString.
 */
package com.zenneto.dataservice.api.model;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class LogParser implements Serializable {

    @JsonProperty
    private String subject;
    @JsonProperty
    private String matchKey;
    @JsonProperty
    private String bizKey;
    @JsonProperty
    private String timeKey;



    /**
     * No-arg constructor for frameworks that create the object first and then set its fields.
     */
    public LogParser() {

    }

    public LogParser(String subject, String matchKey, String bizKey, String timeKey) {
        this.subject = subject;
        this.matchKey = matchKey;
        this.bizKey = bizKey;
        this.timeKey = timeKey;
    }

    /**
     * Example: new LogParser("s","m","b","t") prints [subject=s, matchKey=m, bizKey=b, timeKey=t],
     * and a null field prints as null.
     */
    @Override
    public String toString() {
        return "[" +
                "subject=" + subject +
                ", matchKey=" + matchKey +
                ", bizKey=" + bizKey  +
                ", timeKey=" + timeKey +
                "]";
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSubject() {
        return subject;
    }

    public void setMatchKey(String matchKey) {
        this.matchKey = matchKey;
    }

    public String getMatchKey() {
        return matchKey;
    }

    public void setBizKey(String bizKey) {
        this.bizKey = bizKey;
    }

    public String getBizKey() {
        return bizKey;
    }

    public void setTimeKey(String timeKey) {
        this.timeKey = timeKey;
    }

    public String getTimeKey() {
        return timeKey;
    }

}
