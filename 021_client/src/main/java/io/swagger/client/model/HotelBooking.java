/*
 * Holds one hotel booking record as a mutable bean, annotated so Gson maps each field to the JSON
 * key in its @SerializedName. The scalar values are plain strings, hotel and financialInfo hold
 * nested model objects, and three list fields hold passengers, additional properties and voucher
 * documents. Every field, lists included, starts null. The add*Item methods create an ArrayList on
 * first use, while the chaining and void setters replace the stored reference without copying.
 * equals, hashCode and toString each walk all eleven fields, so any new field needs adding to all
 * three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HotelBooking {
  /**
   * The annotation value is the JSON key. The field name can change without affecting
   * serialization, but changing this string changes the wire format.
   */
  @SerializedName("bookingReferenceId")
  private String bookingReferenceId = null;

  @SerializedName("supplierLocator")
  private String supplierLocator = null;

  @SerializedName("clientReference")
  private String clientReference = null;

  @SerializedName("bookingStatus")
  private String bookingStatus = null;

  /**
   * Stored as the raw String given; no date parsing or format check happens here.
   */
  @SerializedName("transactionDate")
  private String transactionDate = null;

  @SerializedName("transactionId")
  private String transactionId = null;

  /**
   * Holds a reference to a Hotel object. The chaining method and setter store it directly, so
   * later changes to that object are seen through this booking.
   */
  @SerializedName("hotel")
  private Hotel hotel = null;

  @SerializedName("financialInfo")
  private FinancialInfo financialInfo = null;

  /**
   * Starts null, not empty. getPassengers returns null until a list is set or addPassengersItem
   * runs, so callers reading it must handle null.
   */
  @SerializedName("passengers")
  private List<HotelPassenger> passengers = null;

  @SerializedName("additionalProperties")
  private List<AdditionalProperty> additionalProperties = null;

  @SerializedName("voucherDocuments")
  private List<VoucherDocument> voucherDocuments = null;

  public HotelBooking bookingReferenceId(String bookingReferenceId) {
    this.bookingReferenceId = bookingReferenceId;
    return this;
   }

   /**
   * Get bookingReferenceId
   * @return bookingReferenceId
  **/
  @Schema(description = "")
  public String getBookingReferenceId() {
    return bookingReferenceId;
  }

  public void setBookingReferenceId(String bookingReferenceId) {
    this.bookingReferenceId = bookingReferenceId;
  }

  public HotelBooking supplierLocator(String supplierLocator) {
    this.supplierLocator = supplierLocator;
    return this;
   }

   /**
   * Get supplierLocator
   * @return supplierLocator
  **/
  @Schema(description = "")
  public String getSupplierLocator() {
    return supplierLocator;
  }

  public void setSupplierLocator(String supplierLocator) {
    this.supplierLocator = supplierLocator;
  }

  public HotelBooking clientReference(String clientReference) {
    this.clientReference = clientReference;
    return this;
   }

   /**
   * Get clientReference
   * @return clientReference
  **/
  @Schema(description = "")
  public String getClientReference() {
    return clientReference;
  }

  public void setClientReference(String clientReference) {
    this.clientReference = clientReference;
  }

  public HotelBooking bookingStatus(String bookingStatus) {
    this.bookingStatus = bookingStatus;
    return this;
   }

   /**
   * Get bookingStatus
   * @return bookingStatus
  **/
  @Schema(description = "")
  public String getBookingStatus() {
    return bookingStatus;
  }

  public void setBookingStatus(String bookingStatus) {
    this.bookingStatus = bookingStatus;
  }

  public HotelBooking transactionDate(String transactionDate) {
    this.transactionDate = transactionDate;
    return this;
   }

   /**
   * Get transactionDate
   * @return transactionDate
  **/
  @Schema(description = "")
  public String getTransactionDate() {
    return transactionDate;
  }

  public void setTransactionDate(String transactionDate) {
    this.transactionDate = transactionDate;
  }

  public HotelBooking transactionId(String transactionId) {
    this.transactionId = transactionId;
    return this;
   }

   /**
   * Get transactionId
   * @return transactionId
  **/
  @Schema(description = "")
  public String getTransactionId() {
    return transactionId;
  }

  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }

  public HotelBooking hotel(Hotel hotel) {
    this.hotel = hotel;
    return this;
   }

   /**
   * Get hotel
   * @return hotel
  **/
  @Schema(description = "")
  public Hotel getHotel() {
    return hotel;
  }

  public void setHotel(Hotel hotel) {
    this.hotel = hotel;
  }

  public HotelBooking financialInfo(FinancialInfo financialInfo) {
    this.financialInfo = financialInfo;
    return this;
   }

   /**
   * Get financialInfo
   * @return financialInfo
  **/
  @Schema(description = "")
  public FinancialInfo getFinancialInfo() {
    return financialInfo;
  }

  public void setFinancialInfo(FinancialInfo financialInfo) {
    this.financialInfo = financialInfo;
  }

  /**
   * Replaces the list reference outright, dropping anything added before. Passing null returns the
   * field to its unset state.
   */
  public HotelBooking passengers(List<HotelPassenger> passengers) {
    this.passengers = passengers;
    return this;
   }

  /**
   * Creates an ArrayList on the first call, then appends, so items can be added to a fresh
   * booking. For example, two calls on a new instance leave a two-element list in call order, and
   * a null argument is stored as an element. If the held list was supplied by a caller and is
   * fixed-size or unmodifiable, add throws UnsupportedOperationException.
   */
  public HotelBooking addPassengersItem(HotelPassenger passengersItem) {
    if (this.passengers == null) {
      this.passengers = new ArrayList<>();
    }
    this.passengers.add(passengersItem);
    return this;
   }

   /**
   * Get passengers
   * @return passengers
  **/
  @Schema(description = "")
  public List<HotelPassenger> getPassengers() {
    // Returns the stored list itself, or null. Changes made through it alter this booking's
    // equality and hash.
    return passengers;
  }

  public void setPassengers(List<HotelPassenger> passengers) {
    this.passengers = passengers;
  }

  public HotelBooking additionalProperties(List<AdditionalProperty> additionalProperties) {
    this.additionalProperties = additionalProperties;
    return this;
   }

  /**
   * Uses the same create-on-first-use-then-append steps as addPassengersItem, applied to
   * additionalProperties.
   */
  public HotelBooking addAdditionalPropertiesItem(AdditionalProperty additionalPropertiesItem) {
    if (this.additionalProperties == null) {
      this.additionalProperties = new ArrayList<>();
    }
    this.additionalProperties.add(additionalPropertiesItem);
    return this;
   }

   /**
   * Get additionalProperties
   * @return additionalProperties
  **/
  @Schema(description = "")
  public List<AdditionalProperty> getAdditionalProperties() {
    return additionalProperties;
  }

  public void setAdditionalProperties(List<AdditionalProperty> additionalProperties) {
    this.additionalProperties = additionalProperties;
  }

  public HotelBooking voucherDocuments(List<VoucherDocument> voucherDocuments) {
    this.voucherDocuments = voucherDocuments;
    return this;
   }

  /**
   * Same lazy creation as the other add methods, so voucherDocuments stays null until the first
   * item or an explicit list arrives.
   */
  public HotelBooking addVoucherDocumentsItem(VoucherDocument voucherDocumentsItem) {
    if (this.voucherDocuments == null) {
      this.voucherDocuments = new ArrayList<>();
    }
    this.voucherDocuments.add(voucherDocumentsItem);
    return this;
   }

   /**
   * Get voucherDocuments
   * @return voucherDocuments
  **/
  @Schema(description = "")
  public List<VoucherDocument> getVoucherDocuments() {
    return voucherDocuments;
  }

  public void setVoucherDocuments(List<VoucherDocument> voucherDocuments) {
    this.voucherDocuments = voucherDocuments;
  }



  /**
   * Equal only when the other object has exactly this class and all eleven fields match under
   * Objects.equals. Nested objects use their own equals, and lists compare element by element in
   * order. A null list and an empty list differ: a booking whose passengers were added and then
   * cleared through getPassengers().clear() is not equal to a fresh one whose passengers is still
   * null.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HotelBooking hotelBooking = (HotelBooking) o;
    return Objects.equals(this.bookingReferenceId, hotelBooking.bookingReferenceId) &&
        Objects.equals(this.supplierLocator, hotelBooking.supplierLocator) &&
        Objects.equals(this.clientReference, hotelBooking.clientReference) &&
        Objects.equals(this.bookingStatus, hotelBooking.bookingStatus) &&
        Objects.equals(this.transactionDate, hotelBooking.transactionDate) &&
        Objects.equals(this.transactionId, hotelBooking.transactionId) &&
        Objects.equals(this.hotel, hotelBooking.hotel) &&
        Objects.equals(this.financialInfo, hotelBooking.financialInfo) &&
        Objects.equals(this.passengers, hotelBooking.passengers) &&
        Objects.equals(this.additionalProperties, hotelBooking.additionalProperties) &&
        Objects.equals(this.voucherDocuments, hotelBooking.voucherDocuments);
  }

  /**
   * Uses the same fields as equals, so equal bookings hash alike. Null fields contribute 0, and
   * nested objects and lists feed in their own hashCode.
   */
  @Override
  public int hashCode() {
    return Objects.hash(bookingReferenceId, supplierLocator, clientReference, bookingStatus, transactionDate, transactionId, hotel, financialInfo, passengers, additionalProperties, voucherDocuments);
  }


  /**
   * Prints a header line, one four-space-indented "name: value" line per field, and a closing
   * brace. Nested objects and lists go through toIndentedString so their own multi-line output
   * stays aligned.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class HotelBooking {\n");
    
    sb.append("    bookingReferenceId: ").append(toIndentedString(bookingReferenceId)).append("\n");
    sb.append("    supplierLocator: ").append(toIndentedString(supplierLocator)).append("\n");
    sb.append("    clientReference: ").append(toIndentedString(clientReference)).append("\n");
    sb.append("    bookingStatus: ").append(toIndentedString(bookingStatus)).append("\n");
    sb.append("    transactionDate: ").append(toIndentedString(transactionDate)).append("\n");
    sb.append("    transactionId: ").append(toIndentedString(transactionId)).append("\n");
    sb.append("    hotel: ").append(toIndentedString(hotel)).append("\n");
    sb.append("    financialInfo: ").append(toIndentedString(financialInfo)).append("\n");
    // A list prints through its own toString, which calls each element's toString. A null list
    // prints null and an empty one prints [].
    sb.append("    passengers: ").append(toIndentedString(passengers)).append("\n");
    sb.append("    additionalProperties: ").append(toIndentedString(additionalProperties)).append("\n");
    sb.append("    voucherDocuments: ").append(toIndentedString(voucherDocuments)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns the text null for absent values. Unset fields are common here since all start null,
    // and this lets them print without throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four more spaces. A nested value whose toString yields
    // three lines keeps its first line on the label line and shifts the other two right.
    return o.toString().replace("\n", "\n    ");
  }
}
