/*
 * Holds one downloaded document reply as seven strings: a file name paired with file data for the
 * document, its rendering and the envelope, plus a date-time string. Every field can be written by
 * a setter or by a chaining method that returns this, so a value can be built in one expression.
 * Two instances are equal when all seven fields match under Objects.equals, and hashCode uses the
 * same seven fields, so the two agree. toString prints each field on its own indented line.
 */
package io.swagger.client.model;

import java.util.Objects;

/**
 * DownloadDespatchAdviceResponse
 */
public class DownloadDespatchAdviceResponse {
	/**
	 * Every field starts as null, and equals, hashCode and toString treat null as an ordinary
	 * value.
	 */
	private String documentFileName = null;

	/**
	 * Kept as a plain String; the class does no decoding or checking of its content.
	 */
	private String documentFileData = null;

	private String documentRenderingFileName = null;

	private String documentRenderingFileData = null;

	private String envelopeFileName = null;

	private String envelopeFileData = null;

	/**
	 * Stored as text; no date parsing or format check happens here.
	 */
	private String dateTime = null;

	/**
	 * Chaining form of the setter, e.g. new
	 * DownloadDespatchAdviceResponse().documentFileName("a.xml").dateTime("t") sets two fields in
	 * one expression.
	 */
	public DownloadDespatchAdviceResponse documentFileName(String documentFileName) {
		this.documentFileName = documentFileName;
		return this;
	}

	/**
	 * Get documentFileName
	 * 
	 * @return documentFileName
	 **/
	public String getDocumentFileName() {
		return documentFileName;
	}

	public void setDocumentFileName(String documentFileName) {
		this.documentFileName = documentFileName;
	}

	public DownloadDespatchAdviceResponse documentFileData(String documentFileData) {
		this.documentFileData = documentFileData;
		return this;
	}

	/**
	 * Get documentFileData
	 * 
	 * @return documentFileData
	 **/
	public String getDocumentFileData() {
		return documentFileData;
	}

	public void setDocumentFileData(String documentFileData) {
		this.documentFileData = documentFileData;
	}

	public DownloadDespatchAdviceResponse documentRenderingFileName(String documentRenderingFileName) {
		this.documentRenderingFileName = documentRenderingFileName;
		return this;
	}

	/**
	 * Get documentRenderingFileName
	 * 
	 * @return documentRenderingFileName
	 **/
	public String getDocumentRenderingFileName() {
		return documentRenderingFileName;
	}

	public void setDocumentRenderingFileName(String documentRenderingFileName) {
		this.documentRenderingFileName = documentRenderingFileName;
	}

	public DownloadDespatchAdviceResponse documentRenderingFileData(String documentRenderingFileData) {
		this.documentRenderingFileData = documentRenderingFileData;
		return this;
	}

	/**
	 * Get documentRenderingFileData
	 * 
	 * @return documentRenderingFileData
	 **/
	public String getDocumentRenderingFileData() {
		return documentRenderingFileData;
	}

	public void setDocumentRenderingFileData(String documentRenderingFileData) {
		this.documentRenderingFileData = documentRenderingFileData;
	}

	public DownloadDespatchAdviceResponse envelopeFileName(String envelopeFileName) {
		this.envelopeFileName = envelopeFileName;
		return this;
	}

	/**
	 * Get envelopeFileName
	 * 
	 * @return envelopeFileName
	 **/
	public String getEnvelopeFileName() {
		return envelopeFileName;
	}

	public void setEnvelopeFileName(String envelopeFileName) {
		this.envelopeFileName = envelopeFileName;
	}

	public DownloadDespatchAdviceResponse envelopeFileData(String envelopeFileData) {
		this.envelopeFileData = envelopeFileData;
		return this;
	}

	/**
	 * Get envelopeFileData
	 * 
	 * @return envelopeFileData
	 **/
	public String getEnvelopeFileData() {
		return envelopeFileData;
	}

	public void setEnvelopeFileData(String envelopeFileData) {
		this.envelopeFileData = envelopeFileData;
	}

	public DownloadDespatchAdviceResponse dateTime(String dateTime) {
		this.dateTime = dateTime;
		return this;
	}

	/**
	 * Get dateTime
	 * 
	 * @return dateTime
	 **/
	public String getDateTime() {
		return dateTime;
	}

	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Classes are compared with getClass, not instanceof, so a subclass instance never equals
		// a plain one, even with the same field values.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		DownloadDespatchAdviceResponse downloadDespatchAdviceResponse = (DownloadDespatchAdviceResponse) o;
		return Objects.equals(this.documentFileName, downloadDespatchAdviceResponse.documentFileName)
				&& Objects.equals(this.documentFileData, downloadDespatchAdviceResponse.documentFileData)
				&& Objects.equals(this.documentRenderingFileName,
						downloadDespatchAdviceResponse.documentRenderingFileName)
				&& Objects.equals(this.documentRenderingFileData,
						downloadDespatchAdviceResponse.documentRenderingFileData)
				&& Objects.equals(this.envelopeFileName, downloadDespatchAdviceResponse.envelopeFileName)
				&& Objects.equals(this.envelopeFileData, downloadDespatchAdviceResponse.envelopeFileData)
				&& Objects.equals(this.dateTime, downloadDespatchAdviceResponse.dateTime);
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields that equals compares, so equal objects always give equal
		// hashes.
		return Objects.hash(documentFileName, documentFileData, documentRenderingFileName, documentRenderingFileData,
				envelopeFileName, envelopeFileData, dateTime);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class DownloadDespatchAdviceResponse {\n");

		// Data fields are printed in full, so a long file body gives an equally long string.
		sb.append("    documentFileName: ").append(toIndentedString(documentFileName)).append("\n");
		sb.append("    documentFileData: ").append(toIndentedString(documentFileData)).append("\n");
		sb.append("    documentRenderingFileName: ").append(toIndentedString(documentRenderingFileName)).append("\n");
		sb.append("    documentRenderingFileData: ").append(toIndentedString(documentRenderingFileData)).append("\n");
		sb.append("    envelopeFileName: ").append(toIndentedString(envelopeFileName)).append("\n");
		sb.append("    envelopeFileData: ").append(toIndentedString(envelopeFileData)).append("\n");
		sb.append("    dateTime: ").append(toIndentedString(dateTime)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces (except
	 * the first line).
	 */
	private String toIndentedString(Object o) {
		// A null field prints as the word null instead of throwing.
		if (o == null) {
			return "null";
		}
		// Each newline inside a value gets four spaces after it, so "a\nb" prints as a, then a new
		// line "    b", indented like the field labels.
		return o.toString().replace("\n", "\n    ");
	}
}
