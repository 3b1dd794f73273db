/*
 * Immutable OfficeExecutable that copies the directory and command from its builder and compares
 * itself with another executable field by field for tests.
 */
package br.com.solmerix.office.core;

import br.com.solmerix.way.core.io.Directory;
import br.com.solmerix.way.core.testing.Testables;

final class OfficeExecutablePojo extends OfficeExecutable {

  private final Directory workingDirectory;
  private final String command;

  public OfficeExecutablePojo(OfficeExecutableBuilderPojo builder) {
    this.workingDirectory = builder.workingDirectory();
    this.command = builder.command();
  }

  @Override
  public boolean isEqual(OfficeExecutable o) {
    // Equal only when both the working directory and the command match.
    return Testables.isEqualHelper()
        .equal(workingDirectory, o.workingDirectory())
        .equal(command, o.command())
        .result();
  }

  @Override
  Directory workingDirectory() {
    return workingDirectory;
  }

  @Override
  String command() {
    return command;
  }

}
