/*
 * Unchecked carrier for an OfficeException, so it can cross code that cannot throw checked
 * exceptions; OfficeServer.doStart unwraps it to report the failure.
 */
package br.com.solmerix.office.core;

class OfficeRuntimeException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  private final OfficeException exception;

  public OfficeRuntimeException(OfficeException exception) {
    this.exception = exception;
  }

  public OfficeException unwrap() {
    return exception;
  }

}
