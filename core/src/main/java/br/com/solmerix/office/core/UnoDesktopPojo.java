/*
 * Immutable UnoDesktop whose two references are copied once from a UnoDesktopBuilderPojo at
 * construction, so later setter calls on that builder do not reach it.
 */
package br.com.solmerix.office.core;

import com.sun.star.frame.XComponentLoader;
import com.sun.star.frame.XDesktop;

final class UnoDesktopPojo extends UnoDesktop {

  private final XDesktop desktop;
  private final XComponentLoader componentLoader;

  public UnoDesktopPojo(UnoDesktopBuilderPojo builder) {
    this.desktop = builder.desktop();
    this.componentLoader = builder.componentLoader();
  }

  @Override
  XDesktop desktop() {
    return desktop;
  }

  @Override
  XComponentLoader componentLoader() {
    return componentLoader;
  }

}
