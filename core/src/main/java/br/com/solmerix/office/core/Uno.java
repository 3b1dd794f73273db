package br.com.solmerix.office.core;

import com.sun.star.beans.PropertyValue;

import java.io.File;

/**
 * Small helpers for the values UNO calls take.
 */
public final class Uno {

  private Uno() {}

  /**
   * The absolute "file:///..." URL the office loads from and stores to.
   */
  public static String toUrl(File file) {
    // A relative file resolves against this JVM's working directory, not the office's.
    return file.toPath().toAbsolutePath().toUri().toASCIIString();
  }

  /**
   * Only Name and Value are set; the other fields keep their defaults.
   */
  public static PropertyValue newPropertyValue(String name, Object value) {
    PropertyValue property = new PropertyValue();
    property.Name = name;
    property.Value = value;
    return property;
  }

}
