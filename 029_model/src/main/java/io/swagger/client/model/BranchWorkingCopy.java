/*
 * Carries one working copy record as exchanged in JSON: an embedded Commit, numeric ids for the
 * record, its branch and its commit, a free text value, and audit fields. Most fields can be set
 * by chaining methods that return this or by setters. createdBy, createdDate and branchName have
 * only getters, so outside of Jackson, which writes them through their annotated fields, they stay
 * null. equals, hashCode and toString all walk the same ten fields and hand the embedded commit to
 * Commit's own methods.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.time.OffsetDateTime;
import java.util.Objects;

public class BranchWorkingCopy {

    /**
     * The full nested Commit sits next to commitId, and nothing here keeps the two in step, so a
     * caller that changes one must update the other itself.
     */
    @JsonProperty("commit")
    private Commit commit = null;

    /**
     * Ids are boxed Long so an absent JSON value stays null instead of becoming 0.
     */
    @JsonProperty("id")
    private Long id = null;

    @JsonProperty("branch_id")
    private Long branchId = null;

    @JsonProperty("commit_id")
    private Long commitId = null;

    @JsonProperty("user_defined_value")
    private String userDefinedValue = null;

    @JsonProperty("created_by")
    private String createdBy = null;

    /**
     * OffsetDateTime keeps the offset from the JSON timestamp, and its equals compares both the
     * local time and the offset, so the same moment written at two offsets makes two records
     * unequal.
     */
    @JsonProperty("created_date")
    private OffsetDateTime createdDate = null;

    @JsonProperty("last_modified_by")
    private String lastModifiedBy = null;

    @JsonProperty("last_modified_timestamp")
    private OffsetDateTime lastModifiedTimestamp = null;

    @JsonProperty("branch_name")
    private String branchName = null;

    public BranchWorkingCopy commit(Commit commit) {
        this.commit = commit;
        return this;
    }

    @ApiModelProperty(value = "")
    public Commit getCommit() {
        return commit;
    }

    public void setCommit(Commit commit) {
        this.commit = commit;
    }

    public BranchWorkingCopy id(Long id) {
        this.id = id;
        return this;
    }

    @ApiModelProperty(value = "")
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public BranchWorkingCopy branchId(Long branchId) {
        this.branchId = branchId;
        return this;
    }

    @ApiModelProperty(value = "")
    public Long getBranchId() {
        return branchId;
    }

    public void setBranchId(Long branchId) {
        this.branchId = branchId;
    }

    public BranchWorkingCopy commitId(Long commitId) {
        this.commitId = commitId;
        return this;
    }

    @ApiModelProperty(value = "")
    public Long getCommitId() {
        return commitId;
    }

    public void setCommitId(Long commitId) {
        this.commitId = commitId;
    }

    public BranchWorkingCopy userDefinedValue(String userDefinedValue) {
        this.userDefinedValue = userDefinedValue;
        return this;
    }

    @ApiModelProperty(value = "")
    public String getUserDefinedValue() {
        return userDefinedValue;
    }

    public void setUserDefinedValue(String userDefinedValue) {
        this.userDefinedValue = userDefinedValue;
    }

    /**
     * Read-only here: there is no setter or chaining method, so the value comes only from
     * deserialization.
     */
    @ApiModelProperty(value = "")
    public String getCreatedBy() {
        return createdBy;
    }

    @ApiModelProperty(value = "")
    public OffsetDateTime getCreatedDate() {
        return createdDate;
    }

    public BranchWorkingCopy lastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
        return this;
    }

    @ApiModelProperty(value = "")
    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public BranchWorkingCopy lastModifiedTimestamp(OffsetDateTime lastModifiedTimestamp) {
        this.lastModifiedTimestamp = lastModifiedTimestamp;
        return this;
    }

    @ApiModelProperty(value = "")
    public OffsetDateTime getLastModifiedTimestamp() {
        return lastModifiedTimestamp;
    }

    public void setLastModifiedTimestamp(OffsetDateTime lastModifiedTimestamp) {
        this.lastModifiedTimestamp = lastModifiedTimestamp;
    }

    /**
     * Like createdBy and createdDate, this value has no setter and is filled only from the JSON.
     */
    @ApiModelProperty(value = "")
    public String getBranchName() {
        return branchName;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BranchWorkingCopy branchWorkingCopy = (BranchWorkingCopy) o;
        // Includes the nested commit, so this comparison calls Commit.equals, which in turn
        // compares that commit's branches, tree object and parent commits.
        return Objects.equals(commit, branchWorkingCopy.commit) &&
                Objects.equals(id, branchWorkingCopy.id) &&
                Objects.equals(branchId, branchWorkingCopy.branchId) &&
                Objects.equals(commitId, branchWorkingCopy.commitId) &&
                Objects.equals(userDefinedValue, branchWorkingCopy.userDefinedValue) &&
                Objects.equals(createdBy, branchWorkingCopy.createdBy) &&
                Objects.equals(createdDate, branchWorkingCopy.createdDate) &&
                Objects.equals(lastModifiedBy, branchWorkingCopy.lastModifiedBy) &&
                Objects.equals(lastModifiedTimestamp, branchWorkingCopy.lastModifiedTimestamp) &&
                Objects.equals(branchName, branchWorkingCopy.branchName);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal records hash alike; the
        // commit's share is computed through Commit.hashCode and therefore also covers its
        // parents.
        return Objects.hash(commit, id, branchId, commitId, userDefinedValue, createdBy, createdDate, lastModifiedBy, lastModifiedTimestamp, branchName);
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class BranchWorkingCopy {\n");

        // toIndentedString shifts the nested Commit's own multi-line output right by four spaces,
        // so its fields appear one level deeper than the fields of this object.
        sb.append("    commit: ").append(toIndentedString(commit)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    branchId: ").append(toIndentedString(branchId)).append("\n");
        sb.append("    commitId: ").append(toIndentedString(commitId)).append("\n");
        sb.append("    userDefinedValue: ").append(toIndentedString(userDefinedValue)).append("\n");
        sb.append("    createdBy: ").append(toIndentedString(createdBy)).append("\n");
        sb.append("    createdDate: ").append(toIndentedString(createdDate)).append("\n");
        sb.append("    lastModifiedBy: ").append(toIndentedString(lastModifiedBy)).append("\n");
        sb.append("    lastModifiedTimestamp: ").append(toIndentedString(lastModifiedTimestamp)).append("\n");
        sb.append("    branchName: ").append(toIndentedString(branchName)).append("\n");
        sb.append("}");
        return sb.toString();
    }

      /**
       * Convert the given object to string with each line indented by 4 spaces
       * (except the first line).
       */
    private String toIndentedString(java.lang.Object o) {
        // Boxed fields that were never set print as null.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
