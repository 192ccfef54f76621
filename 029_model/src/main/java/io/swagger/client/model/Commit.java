/*
 * Models a commit as exchanged in JSON: the branch it belongs to and an optional merge branch, a
 * root tree object, a list of parent commits, the message, id and hash, persistence and audit
 * timestamps, a working-commit flag, and lists of conflicting paths and path errors. Setters and
 * methods that return this fill the fields, and the three list fields also have add...Item methods
 * that create an ArrayList on first use. lastModifiedBy, lastModifiedTimestamp and
 * modifiedAfterErrorCheck have getters only and are filled by Jackson through their annotated
 * fields. Because parentCommits holds Commit objects, equals, hashCode and toString recurse
 * through the whole parent chain.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Commit {

    @JsonProperty("branch")
    private Branch branch = null;

    @JsonProperty("mergeBranch")
    private Branch mergeBranch = null;

    @JsonProperty("rootTreeObject")
    private HashObject rootTreeObject = null;

    /**
     * Starts as null rather than an empty list, which is also what an absent JSON key leaves, so
     * readers of getParentCommits must handle null.
     */
    @JsonProperty("parentCommits")
    private List<Commit> parentCommits = null;

    @JsonProperty("message")
    private String message = null;

    @JsonProperty("commit_id")
    private Long commitId = null;

    @JsonProperty("commit_hash")
    private String commitHash = null;

    @JsonProperty("commit_final_persistence_date_time")
    private OffsetDateTime commitFinalPersistenceDateTime = null;

    /**
     * Boxed Boolean, so it has three states: true, false, and null when the key was absent.
     */
    @JsonProperty("working_commit")
    private Boolean workingCommit = null;

    @JsonProperty("last_modified_by")
    private String lastModifiedBy = null;

    @JsonProperty("last_modified_timestamp")
    private OffsetDateTime lastModifiedTimestamp = null;

    /**
     * Each entry is a plain string path; duplicates are kept because the backing list does not
     * check for them.
     */
    @JsonProperty("path_with_conflicts")
    private List<String> pathWithConflicts = null;

    @JsonProperty("modified_after_error_check")
    private Boolean modifiedAfterErrorCheck = null;

    @JsonProperty("path_errors")
    private List<PathErrors> pathErrors = null;

    public Commit branch(Branch branch) {
        this.branch = branch;
        return this;
    }

    @ApiModelProperty(value = "")
    public Branch getBranch() {
        return branch;
    }

    public void setBranch(Branch branch) {
        this.branch = branch;
    }

    public Commit mergeBranch(Branch mergeBranch) {
        this.mergeBranch = mergeBranch;
        return this;
    }

    @ApiModelProperty(value = "")
    public Branch getMergeBranch() {
        return mergeBranch;
    }

    public void setMergeBranch(Branch mergeBranch) {
        this.mergeBranch = mergeBranch;
    }

    public Commit rootTreeObject(HashObject rootTreeObject) {
        this.rootTreeObject = rootTreeObject;
        return this;
    }

    @ApiModelProperty(value = "")
    public HashObject getRootTreeObject() {
        return rootTreeObject;
    }

    public void setRootTreeObject(HashObject rootTreeObject) {
        this.rootTreeObject = rootTreeObject;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show up
     * here, and addParentCommitsItem will add into that same list.
     */
    public Commit parentCommits(List<Commit> parentCommits) {
        this.parentCommits = parentCommits;
        return this;
    }

    public Commit addParentCommitsItem(Commit parentCommitsItem) {
        // Creates the list lazily on the first add, so after addParentCommitsItem(p) on a fresh
        // Commit the list holds exactly p.
        if (this.parentCommits == null) {
            this.parentCommits = new ArrayList<Commit>();
        }
        // If the list came from parentCommits or setParentCommits and cannot be modified, this add
        // throws UnsupportedOperationException.
        this.parentCommits.add(parentCommitsItem);
        return this;
    }

    @ApiModelProperty(value = "")
    public List<Commit> getParentCommits() {
        return parentCommits;
    }

    public void setParentCommits(List<Commit> parentCommits) {
        this.parentCommits = parentCommits;
    }

    public Commit message(String message) {
        this.message = message;
        return this;
    }

    /**
     * required = true only documents the field; nothing in this class rejects a null message.
     */
    @ApiModelProperty(required = true, value = "")
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Commit commitId(Long commitId) {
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

    public Commit commitHash(String commitHash) {
        this.commitHash = commitHash;
        return this;
    }

    @ApiModelProperty(value = "")
    public String getCommitHash() {
        return commitHash;
    }

    public void setCommitHash(String commitHash) {
        this.commitHash = commitHash;
    }

    public Commit commitFinalPersistenceDateTime(OffsetDateTime commitFinalPersistenceDateTime) {
        this.commitFinalPersistenceDateTime = commitFinalPersistenceDateTime;
        return this;
    }

    @ApiModelProperty(value = "")
    public OffsetDateTime getCommitFinalPersistenceDateTime() {
        return commitFinalPersistenceDateTime;
    }

    public void setCommitFinalPersistenceDateTime(OffsetDateTime commitFinalPersistenceDateTime) {
        this.commitFinalPersistenceDateTime = commitFinalPersistenceDateTime;
    }

    public Commit workingCommit(Boolean workingCommit) {
        this.workingCommit = workingCommit;
        return this;
    }

    /**
     * Returns the boxed value, so unboxing it in a condition such as if (c.isWorkingCommit())
     * throws NullPointerException when the flag is null.
     */
    @ApiModelProperty(value = "")
    public Boolean isWorkingCommit() {
        return workingCommit;
    }

    public void setWorkingCommit(Boolean workingCommit) {
        this.workingCommit = workingCommit;
    }

    /**
     * No setter or chaining method exists for this or the next two read-only fields; they change
     * only through JSON binding.
     */
    @ApiModelProperty(value = "")
    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    @ApiModelProperty(value = "")
    public OffsetDateTime getLastModifiedTimestamp() {
        return lastModifiedTimestamp;
    }

    public Commit pathWithConflicts(List<String> pathWithConflicts) {
        this.pathWithConflicts = pathWithConflicts;
        return this;
    }

    /**
     * Same lazy creation as addParentCommitsItem: the first call makes an ArrayList, and later
     * calls append in call order.
     */
    public Commit addPathWithConflictsItem(String pathWithConflictsItem) {
        if (this.pathWithConflicts == null) {
            this.pathWithConflicts = new ArrayList<String>();
        }
        this.pathWithConflicts.add(pathWithConflictsItem);
        return this;
    }

    @ApiModelProperty(value = "")
    public List<String> getPathWithConflicts() {
        return pathWithConflicts;
    }

    public void setPathWithConflicts(List<String> pathWithConflicts) {
        this.pathWithConflicts = pathWithConflicts;
    }

    @ApiModelProperty(value = "Was this commit modified after error check. If true, then this commit cannot be hardened")
    public Boolean isModifiedAfterErrorCheck() {
        return modifiedAfterErrorCheck;
    }

    public Commit pathErrors(List<PathErrors> pathErrors) {
        this.pathErrors = pathErrors;
        return this;
    }

    /**
     * Appends to pathErrors, creating the list on first use; a null item is accepted and stored as
     * is.
     */
    public Commit addPathErrorsItem(PathErrors pathErrorsItem) {
        if (this.pathErrors == null) {
            this.pathErrors = new ArrayList<PathErrors>();
        }
        this.pathErrors.add(pathErrorsItem);
        return this;
    }

    @ApiModelProperty(value = "")
    public List<PathErrors> getPathErrors() {
        return pathErrors;
    }

    public void setPathErrors(List<PathErrors> pathErrors) {
        this.pathErrors = pathErrors;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Commit commit = (Commit) o;
        // Comparing parentCommits calls List.equals, which calls Commit.equals on each parent, so
        // the check walks the full ancestry; two commits are equal only if every field matches,
        // with list entries in the same order.
        return Objects.equals(branch, commit.branch) &&
                Objects.equals(mergeBranch, commit.mergeBranch) &&
                Objects.equals(rootTreeObject, commit.rootTreeObject) &&
                Objects.equals(parentCommits, commit.parentCommits) &&
                Objects.equals(message, commit.message) &&
                Objects.equals(commitId, commit.commitId) &&
                Objects.equals(commitHash, commit.commitHash) &&
                Objects.equals(commitFinalPersistenceDateTime, commit.commitFinalPersistenceDateTime) &&
                Objects.equals(workingCommit, commit.workingCommit) &&
                Objects.equals(lastModifiedBy, commit.lastModifiedBy) &&
                Objects.equals(lastModifiedTimestamp, commit.lastModifiedTimestamp) &&
                Objects.equals(pathWithConflicts, commit.pathWithConflicts) &&
                Objects.equals(modifiedAfterErrorCheck, commit.modifiedAfterErrorCheck) &&
                Objects.equals(pathErrors, commit.pathErrors);
    }

    @Override
    public int hashCode() {
        // Objects.hash over parentCommits hashes each parent Commit in turn, so the cost grows
        // with the number of ancestors reachable through the lists.
        return Objects.hash(branch, mergeBranch, rootTreeObject, parentCommits, message, commitId, commitHash, commitFinalPersistenceDateTime, workingCommit, lastModifiedBy, lastModifiedTimestamp, pathWithConflicts, modifiedAfterErrorCheck, pathErrors);
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class Commit {\n");

        sb.append("    branch: ").append(toIndentedString(branch)).append("\n");
        sb.append("    mergeBranch: ").append(toIndentedString(mergeBranch)).append("\n");
        sb.append("    rootTreeObject: ").append(toIndentedString(rootTreeObject)).append("\n");
        // The list prints through its own toString, and any line breaks inside the parents' text
        // are indented four spaces, so each ancestor level sits four spaces further right.
        sb.append("    parentCommits: ").append(toIndentedString(parentCommits)).append("\n");
        sb.append("    message: ").append(toIndentedString(message)).append("\n");
        sb.append("    commitId: ").append(toIndentedString(commitId)).append("\n");
        sb.append("    commitHash: ").append(toIndentedString(commitHash)).append("\n");
        sb.append("    commitFinalPersistenceDateTime: ").append(toIndentedString(commitFinalPersistenceDateTime)).append("\n");
        sb.append("    workingCommit: ").append(toIndentedString(workingCommit)).append("\n");
        sb.append("    lastModifiedBy: ").append(toIndentedString(lastModifiedBy)).append("\n");
        sb.append("    lastModifiedTimestamp: ").append(toIndentedString(lastModifiedTimestamp)).append("\n");
        sb.append("    pathWithConflicts: ").append(toIndentedString(pathWithConflicts)).append("\n");
        sb.append("    modifiedAfterErrorCheck: ").append(toIndentedString(modifiedAfterErrorCheck)).append("\n");
        sb.append("    pathErrors: ").append(toIndentedString(pathErrors)).append("\n");
        sb.append("}");
        return sb.toString();
    }

      /**
       * Convert the given object to string with each line indented by 4 spaces
       * (except the first line).
       */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // For example, a parent printed as "class Commit {\n    branch: null" comes out as "class
        // Commit {\n        branch: null" when nested once.
        return o.toString().replace("\n", "\n    ");
    }

}
