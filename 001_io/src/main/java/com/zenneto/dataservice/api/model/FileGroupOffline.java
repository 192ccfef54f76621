package com.zenneto.dataservice.api.model;

/**
 * The offline twin of FileGroup: a plain holder whose fields stay null until their setters run.
 */
public class FileGroupOffline {
    private String subject;
    private Integer groupKey;
    private String path;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Integer getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(Integer groupKey) {
        this.groupKey = groupKey;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
