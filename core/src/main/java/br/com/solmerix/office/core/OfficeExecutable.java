/*
 * Describes how to launch an Office binary as a working directory plus a command, and turns it
 * into a ProcessManager for a given UnoUrl.
 */
package br.com.solmerix.office.core;

import br.com.solmerix.way.core.io.Directory;
import br.com.solmerix.way.core.lang.ProcessManager;
import br.com.solmerix.way.core.testing.Testable;

import com.google.common.collect.ImmutableList;

abstract class OfficeExecutable implements Testable<OfficeExecutable> {

  OfficeExecutable() {}

  public static OfficeExecutableBuilder builder() {
    return new OfficeExecutableBuilderPojo();
  }

  abstract Directory workingDirectory();

  abstract String command();

  public ProcessManager toProcessManager(UnoUrl url) {
    return ProcessManager
        .builder()
        .workingDirectory(workingDirectory())
        .command(command())
        .argumentList(ImmutableList.of("--headless", url.accept()))
        .build();
  }

}
