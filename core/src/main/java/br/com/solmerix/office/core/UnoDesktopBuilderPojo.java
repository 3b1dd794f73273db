/*
 * Staged builder for an UnoDesktop. One mutable object implements every stage interface, so each
 * setter stores its argument and returns the same object typed as the next stage. build hands that
 * object to UnoDesktopPojo, which copies both fields through the package-private getters.
 */
package br.com.solmerix.office.core;

import com.sun.star.frame.XComponentLoader;
import com.sun.star.frame.XDesktop;

final class UnoDesktopBuilderPojo implements
    UnoDesktopBuilder,
    UnoDesktopBuilder.UnoDesktopBuilderDesktop,
    UnoDesktopBuilder.UnoDesktopBuilderComponentLoader {

  private XDesktop desktop;
  private XComponentLoader componentLoader;

  public UnoDesktopBuilderPojo() {}

  @Override
  public UnoDesktop build() {
    return new UnoDesktopPojo(this);
  }

  @Override
  public UnoDesktopBuilderDesktop desktop(XDesktop desktop) {
    // Null is rejected with NullPointerException here, so a desktop built through this stage holds
    // a non-null XDesktop.
    if (desktop == null) {
      throw new NullPointerException();
    }
    this.desktop = desktop;
    return this;
  }

  @Override
  public UnoDesktopBuilderComponentLoader componentLoader(XComponentLoader componentLoader) {
    if (componentLoader == null) {
      throw new NullPointerException();
    }
    this.componentLoader = componentLoader;
    return this;
  }

  XDesktop desktop() {
    return desktop;
  }

  XComponentLoader componentLoader() {
    return componentLoader;
  }

}
