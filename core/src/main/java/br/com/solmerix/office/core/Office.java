/*
 * Creates and loads documents through a UnoDesktop, converting the UNO IllegalArgumentException
 * and IOException into OfficeException with the kind or file in the message.
 */
package br.com.solmerix.office.core;

import com.sun.star.io.IOException;

import java.io.File;

public abstract class Office {

  Office() {}

  static OfficeBuilder builder() {
    return new OfficeBuilderPojo();
  }

  abstract UnoDesktop desktop();

  public Model create(DocumentKind kind) throws OfficeException {
    try {
      return desktop().create(kind);
    } catch (com.sun.star.lang.IllegalArgumentException e) {
      throw new OfficeException("Could create document of kind " + kind, e);
    } catch (IOException e) {
      throw new OfficeException("Could create document of kind " + kind, e);
    }
  }

  public Model load(File file) throws OfficeException {
    try {
      return desktop().load(file);
    } catch (com.sun.star.lang.IllegalArgumentException e) {
      throw new OfficeException("Could load file " + file, e);
    } catch (IOException e) {
      throw new OfficeException("Could load file " + file, e);
    }
  }

}
