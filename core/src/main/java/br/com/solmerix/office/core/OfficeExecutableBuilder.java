/*
 * Staged builder for OfficeExecutable that requires workingDirectory, then command, before build;
 * each stage exposes only the next step.
 */
package br.com.solmerix.office.core;

import br.com.solmerix.way.core.io.Directory;

interface OfficeExecutableBuilder {

  OfficeExecutableBuilderWorkingDirectory workingDirectory(Directory workingDirectory);

  interface OfficeExecutableBuilderCommand {
    OfficeExecutable build();
  }

  interface OfficeExecutableBuilderWorkingDirectory {
    OfficeExecutableBuilderCommand command(String command);
  }

}
