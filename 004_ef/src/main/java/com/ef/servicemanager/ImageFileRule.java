/*
 * Holds a filename and a regex string, read through getters; neither field has a setter.
 */
package com.ef.servicemanager;

/**
 * Models an ImageFileRule
 */
public class ImageFileRule {
  private String filename;
  private String regex;

  public String getFilename() {
    return filename;
  }

  public String getRegex() {
    return regex;
  }
}
