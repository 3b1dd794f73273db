/*
 * Staged builder for OfficeRuntime that requires a process manager, then a UnoUrl, before build
 * becomes available.
 */
package br.com.solmerix.office.core;

import br.com.solmerix.way.core.lang.ProcessManager;

interface OfficeRuntimeBuilder {

  OfficeRuntimeBuilderProcessManager processManager(ProcessManager processManager);

  interface OfficeRuntimeBuilderProcessManager {

    OfficeRuntimeBuilderUnoUrl unoUrl(UnoUrl unoUrl);

  }

  interface OfficeRuntimeBuilderUnoUrl {

    OfficeRuntime build();

  }

}
