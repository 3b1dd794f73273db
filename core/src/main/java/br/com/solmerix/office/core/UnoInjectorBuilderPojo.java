/*
 * Single mutable object backing all three UnoInjector builder stages. Each setter rejects null
 * with NullPointerException, stores the value and returns itself typed as the next stage. build
 * passes itself to UnoInjectorPojo, which reads the stored values through the package-private
 * getters.
 */
package br.com.solmerix.office.core;

import com.sun.star.lang.XMultiComponentFactory;
import com.sun.star.uno.XComponentContext;

final class UnoInjectorBuilderPojo implements
    UnoInjectorBuilder,
    UnoInjectorBuilder.UnoInjectorBuilderMultiComponentFactory,
    UnoInjectorBuilder.UnoInjectorBuilderComponentContext {

  private XMultiComponentFactory multiComponentFactory;
  private XComponentContext componentContext;

  public UnoInjectorBuilderPojo() {}

  @Override
  public UnoInjector build() {
    // The builder is not reset, so calling build again yields another injector holding whatever
    // values are currently stored.
    return new UnoInjectorPojo(this);
  }

  @Override
  public UnoInjectorBuilderMultiComponentFactory multiComponentFactory(XMultiComponentFactory value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.multiComponentFactory = value;
    return this;
  }

  @Override
  public UnoInjectorBuilderComponentContext componentContext(XComponentContext value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.componentContext = value;
    return this;
  }

  XMultiComponentFactory multiComponentFactory() {
    return multiComponentFactory;
  }

  XComponentContext componentContext() {
    return componentContext;
  }

}
