/*
 * Immutable OfficeRuntime holding the process manager and UnoUrl copied from its builder; isEqual
 * compares both fields through the Testables helper.
 */
package br.com.solmerix.office.core;

import br.com.solmerix.way.core.lang.ProcessManager;
import br.com.solmerix.way.core.testing.Testables;

final class OfficeRuntimePojo extends OfficeRuntime {

  private final ProcessManager processManager;
  private final UnoUrl unoUrl;

  public OfficeRuntimePojo(OfficeRuntimeBuilderPojo builder) {
    this.processManager = builder.processManager();
    this.unoUrl = builder.unoUrl();
  }

  @Override
  public boolean isEqual(OfficeRuntime o) {
    return Testables.isEqualHelper()
        .equal(processManager, o.processManager())
        .equal(unoUrl, o.unoUrl())
        .result();
  }

  @Override
  ProcessManager processManager() {
    return processManager;
  }

  @Override
  UnoUrl unoUrl() {
    return unoUrl;
  }

}
