/*
 * One mutable object implements every OfficeRuntime builder stage. processManager and unoUrl each
 * reject null, store the value and return this as the next stage. build passes the builder to
 * OfficeRuntimePojo, which copies both values.
 */
package br.com.solmerix.office.core;

import br.com.solmerix.way.core.lang.ProcessManager;

final class OfficeRuntimeBuilderPojo
  implements
  OfficeRuntimeBuilder,
  OfficeRuntimeBuilder.OfficeRuntimeBuilderProcessManager,
  OfficeRuntimeBuilder.OfficeRuntimeBuilderUnoUrl {

  private ProcessManager processManager;
  private UnoUrl unoUrl;

  public OfficeRuntimeBuilderPojo() {}

  @Override
  public OfficeRuntime build() {
    return new OfficeRuntimePojo(this);
  }

  @Override
  public OfficeRuntimeBuilderProcessManager processManager(ProcessManager processManager) {
    if (processManager == null) {
      throw new NullPointerException();
    }

    this.processManager = processManager;

    return this;
  }

  @Override
  public OfficeRuntimeBuilderUnoUrl unoUrl(UnoUrl unoUrl) {
    if (unoUrl == null) {
      throw new NullPointerException();
    }

    this.unoUrl = unoUrl;

    return this;
  }

  ProcessManager processManager() {
    return processManager;
  }

  UnoUrl unoUrl() {
    return unoUrl;
  }

}
