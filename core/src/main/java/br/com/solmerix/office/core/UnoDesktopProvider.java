/*
 * Singleton provider that asks the injector for the Desktop service as an XDesktop, queries that
 * same object for XComponentLoader, and packs both into an UnoDesktop.
 */
package br.com.solmerix.office.core;

import com.sun.star.frame.XComponentLoader;
import com.sun.star.frame.XDesktop;
import com.sun.star.uno.UnoRuntime;

enum UnoDesktopProvider implements UnoProvider<UnoDesktop> {

  INSTANCE;

  @Override
  public UnoDesktop get(UnoInjector injector) throws OfficeException {
    XDesktop desktop =
        injector.getInstance(
            XDesktop.class,
            "com.sun.star.frame.Desktop");

    // queryInterface yields null when the object lacks XComponentLoader, and the builder then
    // rejects that null with NullPointerException.
    XComponentLoader componentLoader =
        UnoRuntime.queryInterface(XComponentLoader.class, desktop);

    return UnoDesktop.builder()
        .desktop(desktop)
        .componentLoader(componentLoader)
        .build();
  }

}
