/*
 * Runs subclass work through execute, passing OfficeException through unchanged and wrapping every
 * other exception in one; urlOf turns a file into a UNO URL.
 */
package br.com.solmerix.office.core;

import java.io.File;

public abstract class AbstractCommand implements Command {

  @Override
  public final void execute(Office office) throws OfficeException {
    try {
      tryToExecute(office);
    } catch (OfficeException e) {
      throw e;
    } catch (Exception e) {
      throw new OfficeException(e);
    }
  }

  protected abstract void tryToExecute(Office office) throws Exception;

  protected String urlOf(File file) {
    return Uno.toUrl(file);
  }

}
