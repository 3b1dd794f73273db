/*
 * Immutable UnoInjector holding the factory and context read from the builder at construction; the
 * parent's getInstance uses these two for every service it creates.
 */
package br.com.solmerix.office.core;

import com.sun.star.lang.XMultiComponentFactory;
import com.sun.star.uno.XComponentContext;

final class UnoInjectorPojo extends UnoInjector {

  private final XMultiComponentFactory multiComponentFactory;
  private final XComponentContext componentContext;

  public UnoInjectorPojo(UnoInjectorBuilderPojo builder) {
    this.multiComponentFactory = builder.multiComponentFactory();
    this.componentContext = builder.componentContext();
  }

  @Override
  XMultiComponentFactory multiComponentFactory() {
    return multiComponentFactory;
  }

  @Override
  XComponentContext componentContext() {
    return componentContext;
  }

}
