/*
 * Mutable bean that JsonParser.getPG2 fills from JSON: subject and pathGroupId identifiers, an
 * Integer groupkey, a job id, a status, a single path, and string arrays of paths and
 * pathGroupIds, each with a getter/setter pair.
 */
package com.zenneto.dataservice.api.model;

public class PathGroupOffline {
    private String subject;
    private String pathGroupId;
    /**
     * The accessors are getGroupkey/setGroupkey, so Jackson's default naming matches the JSON key
     * "groupkey", unlike FileGroup's "groupKey".
     */
    private Integer groupkey;
    private String jobId;
    private String status;
    private String[] paths;
    private String path;

    /**
     * Arrays are returned and stored by reference, so changing an array got here changes this
     * object.
     */
    public String[] getPathGroupIds() {
        return pathGroupIds;
    }

    public void setPathGroupIds(String[] pathGroupIds) {
        this.pathGroupIds = pathGroupIds;
    }

    private String[] pathGroupIds;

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
