/*
 * Staged builder for OfficeServer that requires a config before build.
 */
package br.com.solmerix.office.core;

public interface OfficeServerBuilder {

  OfficeServerBuilderConfig config(OfficeConfig config);

  interface OfficeServerBuilderConfig {

    OfficeServer build();

  }

}
