/*
 * Wrapped HTTP answer with the status as a name, the status as a number and an untyped body, under
 * the JSON keys statusCode, statusCodeValue and body.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An HTTP answer as the service wraps it: status name, status code and body.
 */
public class ResponseEntity {
  /**
   * The status is kept as text, so no enum mapping can fail on a name the client does not know.
   */
  @JsonProperty("statusCode")
  private String statusCode = null;

  @JsonProperty("statusCodeValue")
  private Integer statusCodeValue = null;

  /**
   * Because the field is typed Object, Jackson decodes the body into maps, lists or plain values
   * rather than a model class.
   */
  @JsonProperty("body")
  private Object body = null;

  public ResponseEntity statusCode(String statusCode) {
    this.statusCode = statusCode;
    return this;
  }

  public String getStatusCode() {
    return statusCode;
  }

  public void setStatusCode(String statusCode) {
    this.statusCode = statusCode;
  }

  public ResponseEntity statusCodeValue(Integer statusCodeValue) {
    this.statusCodeValue = statusCodeValue;
    return this;
  }

  public Integer getStatusCodeValue() {
    return statusCodeValue;
  }

  public void setStatusCodeValue(Integer statusCodeValue) {
    this.statusCodeValue = statusCodeValue;
  }

  public ResponseEntity body(Object body) {
    this.body = body;
    return this;
  }

  public Object getBody() {
    return body;
  }

  public void setBody(Object body) {
    this.body = body;
  }
}
