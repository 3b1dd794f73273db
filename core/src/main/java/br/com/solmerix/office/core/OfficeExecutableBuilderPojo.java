/*
 * One mutable object implements all OfficeExecutable builder stages. Each setter rejects null,
 * stores the value and returns this as the next stage. build hands the builder to
 * OfficeExecutablePojo, which copies the directory and the command.
 */
package br.com.solmerix.office.core;

import br.com.solmerix.way.core.io.Directory;

final class OfficeExecutableBuilderPojo
  implements
  OfficeExecutableBuilder,
  OfficeExecutableBuilder.OfficeExecutableBuilderWorkingDirectory,
  OfficeExecutableBuilder.OfficeExecutableBuilderCommand {

  private Directory workingDirectory;
  private String command;

  public OfficeExecutableBuilderPojo() {}

  @Override
  public OfficeExecutable build() {
    return new OfficeExecutablePojo(this);
  }

  @Override
  public OfficeExecutableBuilderWorkingDirectory workingDirectory(Directory workingDirectory) {
    if (workingDirectory == null) {
      throw new NullPointerException();
    }

    this.workingDirectory = workingDirectory;

    return this;
  }

  @Override
  public OfficeExecutableBuilderCommand command(String command) {
    if (command == null) {
      throw new NullPointerException();
    }

    this.command = command;

    return this;
  }

  Directory workingDirectory() {
    return workingDirectory;
  }

  String command() {
    return command;
  }

}
