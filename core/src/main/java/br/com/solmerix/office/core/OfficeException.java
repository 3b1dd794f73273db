package br.com.solmerix.office.core;

/**
 * The one checked exception callers of this library see.
 */
public class OfficeException extends Exception {

  private static final long serialVersionUID = 1L;

  /**
   * With no message given, getMessage returns the cause's toString().
   */
  public OfficeException(Throwable cause) {
    super(cause);
  }

  public OfficeException(String message, Throwable cause) {
    super(message, cause);
  }

}
