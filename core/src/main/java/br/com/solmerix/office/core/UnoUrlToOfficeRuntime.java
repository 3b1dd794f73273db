/*
 * Guava Function that maps each UnoUrl to an OfficeRuntime using one fixed executable, delegating
 * to UnoUrl.toOfficeRuntime for every input.
 */
package br.com.solmerix.office.core;

import com.google.common.base.Function;

public final class UnoUrlToOfficeRuntime implements Function<UnoUrl, OfficeRuntime> {

  private final OfficeExecutable executable;

  private UnoUrlToOfficeRuntime(OfficeExecutable executable) {
    this.executable = executable;
  }

  public static Function<UnoUrl, OfficeRuntime> get(OfficeExecutable executable) {
    return new UnoUrlToOfficeRuntime(executable);
  }

  @Override
  public OfficeRuntime apply(UnoUrl input) {
    return input.toOfficeRuntime(executable);
  }

}
