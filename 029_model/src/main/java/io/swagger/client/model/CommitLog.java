/*
 * Holds one commit's history entry as a mutable bean that Jackson maps to and from JSON, with each
 * field bound to a snake_case key by its @JsonProperty. Every field starts null, so an absent JSON
 * key and an unset value look the same to callers. Values are set through chained builder-style
 * methods that return this, or through plain setters, and the two list fields also accept single
 * items that create the list on first use. equals, hashCode and toString all read the same nine
 * fields, so a new field has to be added to all three to keep them consistent.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Commit Information for History
 */
@ApiModel(description = "Commit Information for History")

public class CommitLog {

    /**
     * Kept as a boxed Long so that a missing commit_id stays null instead of defaulting to 0.
     */
    @JsonProperty("commit_id")
    private Long commitId = null;

    @JsonProperty("commit_hash")
    private String commitHash = null;

    @JsonProperty("last_modified_by")
    private String lastModifiedBy = null;

    /**
     * equals compares this with OffsetDateTime.equals, which checks both the local time and the
     * offset, so the same instant written as 10:00Z and as 12:00+02:00 makes two logs unequal.
     */
    @JsonProperty("last_modified_timestamp")
    private OffsetDateTime lastModifiedTimestamp = null;

    @JsonProperty("message")
    private String message = null;

    /**
     * Holds parent commit ids in the order given, and order matters for equals because List.equals
     * compares element by element.
     */
    @JsonProperty("parent_commits")
    private List<Long> parentCommits = null;

    @JsonProperty("branch_name")
    private String branchName = null;

    @JsonProperty("working_commit")
    private Boolean workingCommit = null;

    @JsonProperty("path_with_conflicts")
    private List<String> pathWithConflicts = null;

    /**
     * Fluent form of setCommitId that returns this so calls chain, e.g. new
     * CommitLog().commitId(2L).message("m").
     */
    public CommitLog commitId(Long commitId) {
        this.commitId = commitId;
        return this;
    }

    /**
     * Get commitId
     *
     * @return commitId
     **/
    @ApiModelProperty(example = "2", value = "")
    public Long getCommitId() {
        return commitId;
    }

    public void setCommitId(Long commitId) {
        this.commitId = commitId;
    }

    public CommitLog commitHash(String commitHash) {
        this.commitHash = commitHash;
        return this;
    }

    /**
     * Get commitHash
     *
     * @return commitHash
     **/
    @ApiModelProperty(value = "")
    public String getCommitHash() {
        return commitHash;
    }

    public void setCommitHash(String commitHash) {
        this.commitHash = commitHash;
    }

    public CommitLog lastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
        return this;
    }

    /**
     * Get lastModifiedBy
     *
     * @return lastModifiedBy
     **/
    @ApiModelProperty(value = "")
    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public CommitLog lastModifiedTimestamp(OffsetDateTime lastModifiedTimestamp) {
        this.lastModifiedTimestamp = lastModifiedTimestamp;
        return this;
    }

    /**
     * Get lastModifiedTimestamp
     *
     * @return lastModifiedTimestamp
     **/
    @ApiModelProperty(value = "")
    public OffsetDateTime getLastModifiedTimestamp() {
        return lastModifiedTimestamp;
    }

    public void setLastModifiedTimestamp(OffsetDateTime lastModifiedTimestamp) {
        this.lastModifiedTimestamp = lastModifiedTimestamp;
    }

    public CommitLog message(String message) {
        this.message = message;
        return this;
    }

    /**
     * Get message
     *
     * @return message
     **/
    @ApiModelProperty(value = "")
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list,
     * including items added through addParentCommitsItem, are seen on both sides.
     */
    public CommitLog parentCommits(List<Long> parentCommits) {
        this.parentCommits = parentCommits;
        return this;
    }

    /**
     * Creates an ArrayList only when no list is held yet, then appends; a null item is accepted
     * and stored. Two calls on a fresh log with a and then b give parentCommits [a, b].
     */
    public CommitLog addParentCommitsItem(Long parentCommitsItem) {
        if (this.parentCommits == null) {
            this.parentCommits = new ArrayList<Long>();
        }
        this.parentCommits.add(parentCommitsItem);
        return this;
    }

    /**
     * Get parentCommits
     *
     * @return parentCommits
     **/
    @ApiModelProperty(value = "")
    public List<Long> getParentCommits() {
        return parentCommits;
    }

    public void setParentCommits(List<Long> parentCommits) {
        this.parentCommits = parentCommits;
    }

    public CommitLog branchName(String branchName) {
        this.branchName = branchName;
        return this;
    }

    /**
     * Get branchName
     *
     * @return branchName
     **/
    @ApiModelProperty(value = "")
    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public CommitLog workingCommit(Boolean workingCommit) {
        this.workingCommit = workingCommit;
        return this;
    }

    /**
     * Get workingCommit
     *
     * @return workingCommit
     **/
    @ApiModelProperty(value = "")
    public Boolean isWorkingCommit() {
        // Returns the wrapper Boolean, which is null when unset, and unboxing that null directly
        // in a condition throws NullPointerException.
        return workingCommit;
    }

    public void setWorkingCommit(Boolean workingCommit) {
        this.workingCommit = workingCommit;
    }

    public CommitLog pathWithConflicts(List<String> pathWithConflicts) {
        this.pathWithConflicts = pathWithConflicts;
        return this;
    }

    /**
     * Uses the same lazy creation as addParentCommitsItem: the first call makes a new ArrayList,
     * and later calls append to whatever list is held, including one passed in through
     * pathWithConflicts or the setter.
     */
    public CommitLog addPathWithConflictsItem(String pathWithConflictsItem) {
        if (this.pathWithConflicts == null) {
            this.pathWithConflicts = new ArrayList<String>();
        }
        this.pathWithConflicts.add(pathWithConflictsItem);
        return this;
    }

    /**
     * Get pathWithConflicts
     *
     * @return pathWithConflicts
     **/
    @ApiModelProperty(value = "")
    public List<String> getPathWithConflicts() {
        return pathWithConflicts;
    }

    public void setPathWithConflicts(List<String> pathWithConflicts) {
        this.pathWithConflicts = pathWithConflicts;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // CommitLog even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CommitLog commitLog = (CommitLog) o;
        // Objects.equals treats two nulls as equal, so two freshly built logs with no fields set
        // compare equal.
        return Objects.equals(this.commitId, commitLog.commitId) &&
            Objects.equals(this.commitHash, commitLog.commitHash) &&
            Objects.equals(this.lastModifiedBy, commitLog.lastModifiedBy) &&
            Objects.equals(this.lastModifiedTimestamp, commitLog.lastModifiedTimestamp) &&
            Objects.equals(this.message, commitLog.message) &&
            Objects.equals(this.parentCommits, commitLog.parentCommits) &&
            Objects.equals(this.branchName, commitLog.branchName) &&
            Objects.equals(this.workingCommit, commitLog.workingCommit) &&
            Objects.equals(this.pathWithConflicts, commitLog.pathWithConflicts);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal logs get equal hash codes
        // when used as HashMap keys or HashSet members.
        return Objects.hash(commitId, commitHash, lastModifiedBy, lastModifiedTimestamp, message, parentCommits, branchName, workingCommit, pathWithConflicts);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CommitLog {\n");

        // Each value goes through toIndentedString so that nested multi-line text stays indented
        // under its label.
        sb.append("    commitId: ").append(toIndentedString(commitId)).append("\n");
        sb.append("    commitHash: ").append(toIndentedString(commitHash)).append("\n");
        sb.append("    lastModifiedBy: ").append(toIndentedString(lastModifiedBy)).append("\n");
        sb.append("    lastModifiedTimestamp: ").append(toIndentedString(lastModifiedTimestamp)).append("\n");
        sb.append("    message: ").append(toIndentedString(message)).append("\n");
        sb.append("    parentCommits: ").append(toIndentedString(parentCommits)).append("\n");
        sb.append("    branchName: ").append(toIndentedString(branchName)).append("\n");
        sb.append("    workingCommit: ").append(toIndentedString(workingCommit)).append("\n");
        sb.append("    pathWithConflicts: ").append(toIndentedString(pathWithConflicts)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null value prints as the literal text null instead of throwing on o.toString().
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four extra spaces, so "a\nb" becomes "a\n    b"
        // and a nested object's fields sit one level deeper than its label.
        return o.toString().replace("\n", "\n    ");
    }

}
