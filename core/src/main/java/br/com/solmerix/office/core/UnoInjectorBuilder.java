/*
 * Stage interfaces fix the call order: multiComponentFactory, then componentContext, then build,
 * so build is reachable only after both values are supplied.
 */
package br.com.solmerix.office.core;

import com.sun.star.lang.XMultiComponentFactory;
import com.sun.star.uno.XComponentContext;

interface UnoInjectorBuilder {

  interface UnoInjectorBuilderMultiComponentFactory {
    UnoInjectorBuilderComponentContext componentContext(XComponentContext value);
  }

  interface UnoInjectorBuilderComponentContext {
    UnoInjector build();
  }

  UnoInjectorBuilderMultiComponentFactory multiComponentFactory(XMultiComponentFactory value);

}
