/*
 * Staged builder for UnoDesktop that requires the XDesktop, then the component loader, before
 * build becomes available.
 */
package br.com.solmerix.office.core;

import com.sun.star.frame.XComponentLoader;
import com.sun.star.frame.XDesktop;

interface UnoDesktopBuilder {

  UnoDesktopBuilderDesktop desktop(XDesktop desktop);

  interface UnoDesktopBuilderComponentLoader {
    UnoDesktop build();
  }

  interface UnoDesktopBuilderDesktop {
    UnoDesktopBuilderComponentLoader componentLoader(XComponentLoader componentLoader);
  }

}
