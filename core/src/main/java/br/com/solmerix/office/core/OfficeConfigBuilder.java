/*
 * Staged builder that enforces the order officeHome, command, port, size, then build; each step
 * returns the next stage interface, so steps cannot be skipped or reordered.
 */
package br.com.solmerix.office.core;

public interface OfficeConfigBuilder {

  OfficeConfigBuilderOfficeHome officeHome(String officeHome);

  interface OfficeConfigBuilderOfficeHome {

    OfficeConfigBuilderCommand command(String command);

  }

  interface OfficeConfigBuilderCommand {

    OfficeConfigBuilderPort port(int port);

  }

  interface OfficeConfigBuilderPort {

    OfficeConfigBuilderSize size(int size);

  }

  interface OfficeConfigBuilderSize {

    OfficeConfig build();

  }

}
