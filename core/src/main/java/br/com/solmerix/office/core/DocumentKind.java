/*
 * Kinds of blank document, each mapped to the factory URL that creates it.
 */
package br.com.solmerix.office.core;

public enum DocumentKind {

  CALC, WRITER;

  String createUrl() {
    // CALC yields private:factory/scalc and WRITER yields private:factory/swriter.
    return String.format("private:factory/s%s", name().toLowerCase());
  }

}
