/*
 * Carries one path group between the client and the datalake: subject, id, group key, job id and
 * status, plus both single and array forms of path and group id. Every field starts null, and each
 * getter hands back exactly what its setter stored.
 */
package com.zenneto.dataservice.api.model;

/**
 * An online path group as the datalake v1 pathGroup endpoints send it; same fields as
 * PathGroupOffline.
 */
public class PathGroup {
    private String subject;
    private String pathGroupId;
    /**
     * Spelled groupkey with a lower-case k, unlike groupKey in FileGroupOffline, so its accessors
     * follow that spelling.
     */
    private Integer groupkey;
    private String jobId;
    private String status;
    private String[] paths;
    private String path;
    private String[] pathGroupIds;

    /**
     * Returns the stored array itself, so changes made through it show in this object; getPaths
     * behaves the same way.
     */
    public String[] getPathGroupIds() {
        return pathGroupIds;
    }

    public void setPathGroupIds(String[] pathGroupIds) {
        this.pathGroupIds = pathGroupIds;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getPathGroupId() {
        return pathGroupId;
    }

    public void setPathGroupId(String pathGroupId) {
        this.pathGroupId = pathGroupId;
    }

    public String[] getPaths() {
        return paths;
    }

    public void setPaths(String[] paths) {
        this.paths = paths;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getGroupkey() {
        return groupkey;
    }

    public void setGroupkey(Integer groupkey) {
        this.groupkey = groupkey;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
