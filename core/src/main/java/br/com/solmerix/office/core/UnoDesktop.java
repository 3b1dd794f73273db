/*
 * Creates blank documents and loads files through a UNO component loader, wrapping each resulting
 * component in a Model. Both paths open the document hidden in a new frame. UNO
 * IllegalArgumentException and IOException propagate to Office, which converts them.
 */
package br.com.solmerix.office.core;

import com.sun.star.beans.PropertyValue;
import com.sun.star.frame.XComponentLoader;
import com.sun.star.frame.XDesktop;
import com.sun.star.io.IOException;
import com.sun.star.lang.XComponent;

import java.io.File;

abstract class UnoDesktop {

  UnoDesktop() {}

  abstract XDesktop desktop();

  abstract XComponentLoader componentLoader();

  static UnoDesktopBuilder builder() {
    return new UnoDesktopBuilderPojo();
  }

  public Model create(DocumentKind kind) throws com.sun.star.lang.IllegalArgumentException, IOException {
    // If the loader returns a null component, the Model builder throws NullPointerException.
    return Model
        .builder()
        .component(componentCreate(kind))
        .build();
  }

  public Model load(File file) throws com.sun.star.lang.IllegalArgumentException, IOException {
    return Model
        .builder()
        .component(componentLoad(file))
        .build();
  }

  private XComponent componentCreate(DocumentKind kind) throws com.sun.star.lang.IllegalArgumentException, IOException {
    String url = kind.createUrl();
    // Hidden keeps the document from opening a visible window.
    PropertyValue[] props = { Uno.newPropertyValue("Hidden", Boolean.TRUE) };

    // The _blank target with search flags 0 opens the document in a new frame.
    return componentLoader().loadComponentFromURL(
        url,
        "_blank", 0,
        props);
  }

  private XComponent componentLoad(File file) throws com.sun.star.lang.IllegalArgumentException, IOException {
    // The loader expects a URL, so the file is converted first, just as create uses the kind's
    // factory URL.
    String url = Uno.toUrl(file);
    PropertyValue[] props = { Uno.newPropertyValue("Hidden", Boolean.TRUE) };

    return componentLoader().loadComponentFromURL(
        url,
        "_blank", 0,
        props);
  }

}
