/*
 * Wraps a list of CommitLog entries bound to the JSON key commit_log. The list can be replaced
 * whole through the chaining method or the setter, or grown one entry at a time with
 * addCommitLogItem, which creates an ArrayList on the first call. equals and hashCode depend on
 * the list alone, so two histories are equal only when their entries match in order.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "Response for Differences between commits")
public class CommitHistory {

    @JsonProperty("commit_log")
    private List<CommitLog> commitLog = null;

    public CommitHistory commitLog(List<CommitLog> commitLog) {
        this.commitLog = commitLog;
        return this;
    }

    public CommitHistory addCommitLogItem(CommitLog commitLogItem) {
        // A fresh history holds null, not an empty list, until the first add.
        if (this.commitLog == null) {
            this.commitLog = new ArrayList<CommitLog>();
        }
        this.commitLog.add(commitLogItem);
        return this;
    }

    @ApiModelProperty(value = "")
    public List<CommitLog> getCommitLog() {
        return commitLog;
    }

    public void setCommitLog(List<CommitLog> commitLog) {
        this.commitLog = commitLog;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CommitHistory commitHistory = (CommitHistory) o;
        return Objects.equals(commitLog, commitHistory.commitLog);
    }

    @Override
    public int hashCode() {
        return Objects.hash(commitLog);
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Each line break in an entry's text gains four spaces, so entries nest under the
        // commitLog label in toString.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class CommitHistory {\n");

        sb.append("    commitLog: ").append(toIndentedString(commitLog)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
