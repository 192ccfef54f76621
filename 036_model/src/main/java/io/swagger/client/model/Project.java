/*
 * Holds one project record as a mutable bean whose eighteen fields Jackson maps to and from the
 * JSON keys named in each @JsonProperty, with @Schema marking the getters. Each field has a fluent
 * method that assigns and returns this so calls can be chained, plus a plain getter and setter.
 * The five list fields also get an add*Item method that creates an ArrayList on first use. equals
 * and hashCode compare every field by value, and toString prints them all, nesting child objects
 * through toIndentedString.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Project
 */
public class Project {
  /**
   * Every field starts as null rather than an empty value, so an object can tell "never set" apart
   * from "set to an empty or false value", and any getter can return null.
   */
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("ver")
  private Long ver = null;

  @JsonProperty("uuid")
  private String uuid = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Boolean wrapper, not boolean: isActive returns null when unset, so code that unboxes it into a
   * boolean throws NullPointerException; isPresent behaves the same.
   */
  @JsonProperty("active")
  private Boolean active = null;

  @JsonProperty("present")
  private Boolean present = null;

  @JsonProperty("hvManager")
  private HypervisorManager hvManager = null;

  /**
   * The list fields keep whatever list reference was passed in without copying it, so later
   * changes the caller makes to that list show up here and in equals, hashCode and toString.
   */
  @JsonProperty("backupDestinations")
  private List<BackupDestination> backupDestinations = null;

  @JsonProperty("hypervisorClusters")
  private List<HypervisorCluster> hypervisorClusters = null;

  @JsonProperty("hypervisorStorages")
  private List<HypervisorStorage> hypervisorStorages = null;

  @JsonProperty("quota")
  private Quota quota = null;

  @JsonProperty("accessKeys")
  private List<AccessKey> accessKeys = null;

  @JsonProperty("sourceAuthenticationDomain")
  private AuthenticationDomain sourceAuthenticationDomain = null;

  /**
   * Kept apart from backupDestinations; no method here derives one from the other or keeps the two
   * in step, so callers must fill each one they need.
   */
  @JsonProperty("backupDestinationGuids")
  private List<String> backupDestinationGuids = null;

  @JsonProperty("quotaGuid")
  private String quotaGuid = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Assigns and returns this, so new Project().guid("g").name("n") sets both fields on the same
   * instance; every single-value fluent method follows this pattern.
   */
  public Project guid(String guid) {
    this.guid = guid;
    return this;
  }

  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public Project ver(Long ver) {
    this.ver = ver;
    return this;
  }

  @Schema(description = "")
  public Long getVer() {
    return ver;
  }

  public void setVer(Long ver) {
    this.ver = ver;
  }

  public Project uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  @Schema(description = "")
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public Project name(String name) {
    this.name = name;
    return this;
  }

  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Project active(Boolean active) {
    this.active = active;
    return this;
  }

  @Schema(description = "")
  public Boolean isActive() {
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public Project present(Boolean present) {
    this.present = present;
    return this;
  }

  @Schema(description = "")
  public Boolean isPresent() {
    return present;
  }

  public void setPresent(Boolean present) {
    this.present = present;
  }

  public Project hvManager(HypervisorManager hvManager) {
    this.hvManager = hvManager;
    return this;
  }

  @Schema(description = "")
  public HypervisorManager getHvManager() {
    return hvManager;
  }

  public void setHvManager(HypervisorManager hvManager) {
    this.hvManager = hvManager;
  }

  /**
   * Replaces the whole list and accepts null, which returns the field to the unset state that the
   * next addBackupDestinationsItem call replaces with a new ArrayList.
   */
  public Project backupDestinations(List<BackupDestination> backupDestinations) {
    this.backupDestinations = backupDestinations;
    return this;
  }

  /**
   * Appends one element, creating the list lazily; null elements and duplicates are kept in call
   * order. Two calls on a fresh object give a list of size 2, while zero calls leave the field
   * null, not empty.
   */
  public Project addBackupDestinationsItem(BackupDestination backupDestinationsItem) {
    if (this.backupDestinations == null) {
      this.backupDestinations = new ArrayList<>();
    }
    // If the current list came from the setter or fluent method and is unmodifiable, such as one
    // from List.of, this add throws UnsupportedOperationException.
    this.backupDestinations.add(backupDestinationsItem);
    return this;
  }

  @Schema(description = "")
  public List<BackupDestination> getBackupDestinations() {
    return backupDestinations;
  }

  public void setBackupDestinations(List<BackupDestination> backupDestinations) {
    this.backupDestinations = backupDestinations;
  }

  public Project hypervisorClusters(List<HypervisorCluster> hypervisorClusters) {
    this.hypervisorClusters = hypervisorClusters;
    return this;
  }

  public Project addHypervisorClustersItem(HypervisorCluster hypervisorClustersItem) {
    if (this.hypervisorClusters == null) {
      this.hypervisorClusters = new ArrayList<>();
    }
    this.hypervisorClusters.add(hypervisorClustersItem);
    return this;
  }

  @Schema(description = "")
  public List<HypervisorCluster> getHypervisorClusters() {
    return hypervisorClusters;
  }

  public void setHypervisorClusters(List<HypervisorCluster> hypervisorClusters) {
    this.hypervisorClusters = hypervisorClusters;
  }

  public Project hypervisorStorages(List<HypervisorStorage> hypervisorStorages) {
    this.hypervisorStorages = hypervisorStorages;
    return this;
  }

  public Project addHypervisorStoragesItem(HypervisorStorage hypervisorStoragesItem) {
    if (this.hypervisorStorages == null) {
      this.hypervisorStorages = new ArrayList<>();
    }
    this.hypervisorStorages.add(hypervisorStoragesItem);
    return this;
  }

  @Schema(description = "")
  public List<HypervisorStorage> getHypervisorStorages() {
    return hypervisorStorages;
  }

  public void setHypervisorStorages(List<HypervisorStorage> hypervisorStorages) {
    this.hypervisorStorages = hypervisorStorages;
  }

  public Project quota(Quota quota) {
    this.quota = quota;
    return this;
  }

  @Schema(description = "")
  public Quota getQuota() {
    return quota;
  }

  public void setQuota(Quota quota) {
    this.quota = quota;
  }

  public Project accessKeys(List<AccessKey> accessKeys) {
    this.accessKeys = accessKeys;
    return this;
  }

  public Project addAccessKeysItem(AccessKey accessKeysItem) {
    if (this.accessKeys == null) {
      this.accessKeys = new ArrayList<>();
    }
    this.accessKeys.add(accessKeysItem);
    return this;
  }

  @Schema(description = "")
  public List<AccessKey> getAccessKeys() {
    return accessKeys;
  }

  public void setAccessKeys(List<AccessKey> accessKeys) {
    this.accessKeys = accessKeys;
  }

  public Project sourceAuthenticationDomain(AuthenticationDomain sourceAuthenticationDomain) {
    this.sourceAuthenticationDomain = sourceAuthenticationDomain;
    return this;
  }

  @Schema(description = "")
  public AuthenticationDomain getSourceAuthenticationDomain() {
    return sourceAuthenticationDomain;
  }

  public void setSourceAuthenticationDomain(AuthenticationDomain sourceAuthenticationDomain) {
    this.sourceAuthenticationDomain = sourceAuthenticationDomain;
  }

  public Project backupDestinationGuids(List<String> backupDestinationGuids) {
    this.backupDestinationGuids = backupDestinationGuids;
    return this;
  }

  /**
   * Same lazy create-then-append steps as the other add*Item methods, applied only to the guid
   * strings; backupDestinations is left untouched.
   */
  public Project addBackupDestinationGuidsItem(String backupDestinationGuidsItem) {
    if (this.backupDestinationGuids == null) {
      this.backupDestinationGuids = new ArrayList<>();
    }
    this.backupDestinationGuids.add(backupDestinationGuidsItem);
    return this;
  }

  @Schema(description = "")
  public List<String> getBackupDestinationGuids() {
    return backupDestinationGuids;
  }

  public void setBackupDestinationGuids(List<String> backupDestinationGuids) {
    this.backupDestinationGuids = backupDestinationGuids;
  }

  public Project quotaGuid(String quotaGuid) {
    this.quotaGuid = quotaGuid;
    return this;
  }

  @Schema(description = "")
  public String getQuotaGuid() {
    return quotaGuid;
  }

  public void setQuotaGuid(String quotaGuid) {
    this.quotaGuid = quotaGuid;
  }

  public Project auditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
    return this;
  }

  @Schema(description = "")
  public String getAuditEntityName() {
    return auditEntityName;
  }

  public void setAuditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
  }

  public Project nameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
    return this;
  }

  @Schema(description = "")
  public NameGuidAndType getNameGuidAndType() {
    return nameGuidAndType;
  }

  public void setNameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
  }

  public Project nameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
    return this;
  }

  @Schema(description = "")
  public NameAndGuid getNameAndGuid() {
    return nameAndGuid;
  }

  public void setNameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain Project, even with identical field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Project project = (Project) o;
    // Objects.equals treats two nulls as equal, but a null list and an empty list differ, and list
    // equality depends on order: destinations [a, b] and [b, a] make two objects unequal.
    return Objects.equals(this.guid, project.guid) &&
        Objects.equals(this.ver, project.ver) &&
        Objects.equals(this.uuid, project.uuid) &&
        Objects.equals(this.name, project.name) &&
        Objects.equals(this.active, project.active) &&
        Objects.equals(this.present, project.present) &&
        Objects.equals(this.hvManager, project.hvManager) &&
        Objects.equals(this.backupDestinations, project.backupDestinations) &&
        Objects.equals(this.hypervisorClusters, project.hypervisorClusters) &&
        Objects.equals(this.hypervisorStorages, project.hypervisorStorages) &&
        Objects.equals(this.quota, project.quota) &&
        Objects.equals(this.accessKeys, project.accessKeys) &&
        Objects.equals(this.sourceAuthenticationDomain, project.sourceAuthenticationDomain) &&
        Objects.equals(this.backupDestinationGuids, project.backupDestinationGuids) &&
        Objects.equals(this.quotaGuid, project.quotaGuid) &&
        Objects.equals(this.auditEntityName, project.auditEntityName) &&
        Objects.equals(this.nameGuidAndType, project.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, project.nameAndGuid);
  }

  /**
   * Hashes the same eighteen fields that equals compares, keeping the two consistent; because
   * every field is mutable, changing one after the object is placed in a HashSet or used as a
   * HashMap key leaves it stored under its old hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(guid, ver, uuid, name, active, present, hvManager, backupDestinations, hypervisorClusters, hypervisorStorages, quota, accessKeys, sourceAuthenticationDomain, backupDestinationGuids, quotaGuid, auditEntityName, nameGuidAndType, nameAndGuid);
  }


  /**
   * Builds a multi-line dump with one "    field: value" line per field in declaration order,
   * wrapped in "class Project {" and "}".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Project {\n");
    
    // Each value passes through toIndentedString so that a nested object's own multi-line output
    // stays indented under its field instead of falling back to column zero.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    hvManager: ").append(toIndentedString(hvManager)).append("\n");
    // A list prints through its own toString, so any newlines in its elements' output receive the
    // same 4-space shift as a single child object.
    sb.append("    backupDestinations: ").append(toIndentedString(backupDestinations)).append("\n");
    sb.append("    hypervisorClusters: ").append(toIndentedString(hypervisorClusters)).append("\n");
    sb.append("    hypervisorStorages: ").append(toIndentedString(hypervisorStorages)).append("\n");
    sb.append("    quota: ").append(toIndentedString(quota)).append("\n");
    sb.append("    accessKeys: ").append(toIndentedString(accessKeys)).append("\n");
    sb.append("    sourceAuthenticationDomain: ").append(toIndentedString(sourceAuthenticationDomain)).append("\n");
    sb.append("    backupDestinationGuids: ").append(toIndentedString(backupDestinationGuids)).append("\n");
    sb.append("    quotaGuid: ").append(toIndentedString(quotaGuid)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
    sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
    sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of causing a NullPointerException from calling
    // toString on it.
    if (o == null) {
      return "null";
    }
    // Inserts 4 spaces after every newline and leaves the first line alone: a child whose toString
    // is "a\nb" becomes "a\n    b", and text with no newline is returned unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
