package com.zenneto.dataservice.api.model;

/**
 * The partition setting of one subject. The datalake v1 partitionGroup endpoints look it up by
 * subject, or by status in the path as "t" (true) or "f" (false).
 */
public class PartitionGroup {
    private String subject;
    private boolean status;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
