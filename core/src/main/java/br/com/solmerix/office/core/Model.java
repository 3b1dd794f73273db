/*
 * Wraps a UNO document component and asks it for other UNO interfaces; queryInterface returns null
 * when the component lacks the requested type.
 */
package br.com.solmerix.office.core;

import com.sun.star.lang.XComponent;
import com.sun.star.uno.UnoRuntime;

public abstract class Model {

  Model() {}

  abstract XComponent component();

  public static ModelBuilder builder() {
    return new ModelBuilderPojo();
  }

  public <T> T getInterface(Class<T> type) {
    return UnoRuntime.queryInterface(type, component());
  }

}
