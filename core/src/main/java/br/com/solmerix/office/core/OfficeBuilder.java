/*
 * Staged builder for Office: a desktop must be supplied before build.
 */
package br.com.solmerix.office.core;

public interface OfficeBuilder {

  OfficeBuilderDesktop desktop(UnoDesktop desktop);

  interface OfficeBuilderDesktop {
    Office build();
  }

}
