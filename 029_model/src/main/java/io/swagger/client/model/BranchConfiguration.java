/*
 * Holds four branch names that Jackson binds to and from the snake_case JSON keys given on each
 * field. Each name can be set through a chaining method that returns this or through a plain
 * setter, and read through a getter, and all four start as null. equals, hashCode and toString
 * each cover the same four fields, so two instances with matching names behave as the same key in
 * a HashMap or HashSet.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class BranchConfiguration {

    @JsonProperty("integration_branch")
    private String integrationBranch = null;

    @JsonProperty("qa_branch")
    private String qaBranch = null;

    @JsonProperty("dev_branch")
    private String devBranch = null;

    @JsonProperty("production_branch")
    private String productionBranch = null;

    /**
     * Returns this so calls can be chained, e.g. new
     * BranchConfiguration().integrationBranch("a").qaBranch("b") sets two fields in one
     * expression.
     */
    public BranchConfiguration integrationBranch(String integrationBranch) {
        this.integrationBranch = integrationBranch;
        return this;
    }

    @ApiModelProperty(value = "")
    public String getIntegrationBranch() {
        return integrationBranch;
    }

    public void setIntegrationBranch(String integrationBranch) {
        this.integrationBranch = integrationBranch;
    }

    public BranchConfiguration qaBranch(String qaBranch) {
        this.qaBranch = qaBranch;
        return this;
    }

    @ApiModelProperty(value = "")
    public String getQaBranch() {
        return qaBranch;
    }

    public void setQaBranch(String qaBranch) {
        this.qaBranch = qaBranch;
    }

    public BranchConfiguration devBranch(String devBranch) {
        this.devBranch = devBranch;
        return this;
    }

    @ApiModelProperty(value = "")
    public String getDevBranch() {
        return devBranch;
    }

    public void setDevBranch(String devBranch) {
        this.devBranch = devBranch;
    }

    public BranchConfiguration productionBranch(String productionBranch) {
        this.productionBranch = productionBranch;
        return this;
    }

    @ApiModelProperty(value = "")
    public String getProductionBranch() {
        return productionBranch;
    }

    public void setProductionBranch(String productionBranch) {
        this.productionBranch = productionBranch;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain BranchConfiguration, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        BranchConfiguration branchConfiguration = (BranchConfiguration) o;
        return Objects.equals(integrationBranch, branchConfiguration.integrationBranch) &&
                Objects.equals(qaBranch, branchConfiguration.qaBranch) &&
                Objects.equals(devBranch, branchConfiguration.devBranch) &&
                Objects.equals(productionBranch, branchConfiguration.productionBranch);
    }
    
    @Override
    public int hashCode() {
        // Built from the same four fields that equals compares, so equal objects get equal hashes;
        // changing a field after the object is put in a HashSet or HashMap leaves the entry under
        // its old hash.
        return Objects.hash(integrationBranch, qaBranch, devBranch, productionBranch);
    }
    
    
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class BranchConfiguration {\n");
        
        sb.append("    integrationBranch: ").append(toIndentedString(integrationBranch)).append("\n");
        sb.append("    qaBranch: ").append(toIndentedString(qaBranch)).append("\n");
        sb.append("    devBranch: ").append(toIndentedString(devBranch)).append("\n");
        sb.append("    productionBranch: ").append(toIndentedString(productionBranch)).append("\n");
        sb.append("}");
        return sb.toString();
    }

      /**
       * Convert the given object to string with each line indented by 4 spaces
       * (except the first line).
       */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the word null instead of failing on toString.
        if (o == null) {
            return "null";
        }
        // Puts four spaces after every line break so a multi-line value nests under its label,
        // e.g. "a\nb" becomes "a\n    b"; the first line is left unchanged.
        return o.toString().replace("\n", "\n    ");
    }

}
