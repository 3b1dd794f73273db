/*
 * Creates UNO service instances by name. getInstance feeds the factory and context supplied by
 * subclasses into createInstanceWithContext, then narrows the result to the requested Java
 * interface. builder returns the staged builder that produces the standard subclass.
 */
package br.com.solmerix.office.core;

import com.sun.star.lang.XMultiComponentFactory;
import com.sun.star.uno.UnoRuntime;
import com.sun.star.uno.XComponentContext;

abstract class UnoInjector {

  abstract XMultiComponentFactory multiComponentFactory();

  abstract XComponentContext componentContext();
  
  static UnoInjectorBuilder builder() {
    return new UnoInjectorBuilderPojo();
  }

  /**
   * Yields null when the service lacks the requested interface.
   */
  <T> T getInstance(Class<T> type, String key) throws OfficeException {
    XMultiComponentFactory multiComponentFactory = multiComponentFactory();
    XComponentContext context = componentContext();
    try {
      Object instance = multiComponentFactory.createInstanceWithContext(key, context);
      return UnoRuntime.queryInterface(type, instance);
    } catch (com.sun.star.uno.Exception e) {
      // Checked UNO creation failures are wrapped, so callers handle only OfficeException; the
      // message names the requested Java type, not the service key.
      throw new OfficeException("Could not get instance of " + type.getName(), e);
    }
  }

}
