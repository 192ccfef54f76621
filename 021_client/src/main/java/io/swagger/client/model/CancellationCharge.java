package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class CancellationCharge {
  @SerializedName("ptc")
  private String ptc = null;

  @SerializedName("supplierCancellationCharge")
  private String supplierCancellationCharge = null;

  @SerializedName("adminCancellationCharge")
  private String adminCancellationCharge = null;

  /**
   * Stored as its own string; nothing here derives it from the supplier and admin charges, so
   * changing either of those leaves this value as it was.
   */
  @SerializedName("totalCancellationCharges")
  private String totalCancellationCharges = null;

  @SerializedName("buyingAmount")
  private String buyingAmount = null;

  /**
   * Returns the same instance, so new CancellationCharge().ptc("X").buyingAmount("100") sets two
   * fields in one expression and leaves the other three null.
   */
  public CancellationCharge ptc(String ptc) {
    this.ptc = ptc;
    return this;
  }

   /**
   * Get ptc
   * @return ptc
  **/
  @Schema(description = "")
  public String getPtc() {
    return ptc;
  }

  public void setPtc(String ptc) {
    this.ptc = ptc;
  }

  public CancellationCharge supplierCancellationCharge(String supplierCancellationCharge) {
    this.supplierCancellationCharge = supplierCancellationCharge;
    return this;
  }

   /**
   * Get supplierCancellationCharge
   * @return supplierCancellationCharge
  **/
  @Schema(description = "")
  public String getSupplierCancellationCharge() {
    return supplierCancellationCharge;
  }

  public void setSupplierCancellationCharge(String supplierCancellationCharge) {
    this.supplierCancellationCharge = supplierCancellationCharge;
  }

  public CancellationCharge adminCancellationCharge(String adminCancellationCharge) {
    this.adminCancellationCharge = adminCancellationCharge;
    return this;
  }

   /**
   * Get adminCancellationCharge
   * @return adminCancellationCharge
  **/
  @Schema(description = "")
  public String getAdminCancellationCharge() {
    return adminCancellationCharge;
  }

  public void setAdminCancellationCharge(String adminCancellationCharge) {
    this.adminCancellationCharge = adminCancellationCharge;
  }

  public CancellationCharge totalCancellationCharges(String totalCancellationCharges) {
    this.totalCancellationCharges = totalCancellationCharges;
    return this;
  }

   /**
   * Get totalCancellationCharges
   * @return totalCancellationCharges
  **/
  @Schema(description = "")
  public String getTotalCancellationCharges() {
    return totalCancellationCharges;
  }

  /**
   * Plain setter form of totalCancellationCharges(...); it returns nothing, so it cannot be
   * chained.
   */
  public void setTotalCancellationCharges(String totalCancellationCharges) {
    this.totalCancellationCharges = totalCancellationCharges;
  }

  public CancellationCharge buyingAmount(String buyingAmount) {
    this.buyingAmount = buyingAmount;
    return this;
  }

   /**
   * Get buyingAmount
   * @return buyingAmount
  **/
  @Schema(description = "")
  public String getBuyingAmount() {
    return buyingAmount;
  }

  public void setBuyingAmount(String buyingAmount) {
    this.buyingAmount = buyingAmount;
  }


  /**
   * Amounts compare as text, so "10.0" and "10.00" make two charges unequal even though the
   * numbers match; a null amount only equals another null.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CancellationCharge cancellationCharge = (CancellationCharge) o;
    return Objects.equals(this.ptc, cancellationCharge.ptc) &&
        Objects.equals(this.supplierCancellationCharge, cancellationCharge.supplierCancellationCharge) &&
        Objects.equals(this.adminCancellationCharge, cancellationCharge.adminCancellationCharge) &&
        Objects.equals(this.totalCancellationCharges, cancellationCharge.totalCancellationCharges) &&
        Objects.equals(this.buyingAmount, cancellationCharge.buyingAmount);
  }

  /**
   * Objects.hash over the five strings in the same order as equals, so charges that are equal
   * always hash alike.
   */
  @Override
  public int hashCode() {
    return Objects.hash(ptc, supplierCancellationCharge, adminCancellationCharge, totalCancellationCharges, buyingAmount);
  }


  /**
   * Each field gets its own labeled line; a null amount shows as "null", which reads the same as
   * an amount holding the literal string "null".
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CancellationCharge {\n");
    
    sb.append("    ptc: ").append(toIndentedString(ptc)).append("\n");
    sb.append("    supplierCancellationCharge: ").append(toIndentedString(supplierCancellationCharge)).append("\n");
    sb.append("    adminCancellationCharge: ").append(toIndentedString(adminCancellationCharge)).append("\n");
    sb.append("    totalCancellationCharges: ").append(toIndentedString(totalCancellationCharges)).append("\n");
    sb.append("    buyingAmount: ").append(toIndentedString(buyingAmount)).append("\n");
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
    // If an amount held a newline, the text after it would be indented four more spaces to stay
    // under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
