// Stand-in for the maker's library br.com.solmerix.way.core, which cannot be had: called members only.
package br.com.solmerix.way.core.lang;

public class ProcessException extends Exception {

  private static final long serialVersionUID = 1L;

  public ProcessException(Throwable cause) {
    super(cause);
  }

}
