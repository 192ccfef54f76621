/*
 * Mutable bean pairing a subject and a path with an Integer groupKey, read and written through
 * getter/setter pairs.
 */
package com.zenneto.dataservice.api.model;

public class FileGroup {
    private String subject;
    private Integer groupKey;
    private String path;


    /**
     * With a void return type this is an ordinary no-op method, not a constructor; instances use
     * the default constructor.
     */
    public void fileGroup() {

    }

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
