/*
 * Process-wide holder of one XUnoUrlResolver created from a locally bootstrapped UNO context.
 * resolve passes that resolver to the UnoUrl, which builds the connection string and returns the
 * remote service manager.
 */
package br.com.solmerix.office.core;

import com.google.common.base.Throwables;
import com.sun.star.bridge.XUnoUrlResolver;
import com.sun.star.comp.helper.Bootstrap;
import com.sun.star.connection.ConnectionSetupException;
import com.sun.star.connection.NoConnectException;
import com.sun.star.lang.XMultiComponentFactory;
import com.sun.star.uno.UnoRuntime;
import com.sun.star.uno.XComponentContext;

import java.util.Map;

class UnoUrlResolver {

  /**
   * Built eagerly during class initialization, so a bootstrap failure surfaces as an
   * initialization error the first time the class is used.
   */
  private static final UnoUrlResolver INSTANCE = new UnoUrlResolver();

  private final XUnoUrlResolver urlResolver;

  private UnoUrlResolver() {
    try {
      Map<String, Object> environment = null;

      XComponentContext componentContext = Bootstrap.createInitialComponentContext(environment);

      XMultiComponentFactory serviceManager = componentContext.getServiceManager();

      Object urlResolverObject =
          serviceManager.createInstanceWithContext(
              "com.sun.star.bridge.UnoUrlResolver",
              componentContext);

      urlResolver = UnoRuntime.queryInterface(XUnoUrlResolver.class, urlResolverObject);
    } catch (Exception e) {
      // Checked exceptions are rethrown wrapped in RuntimeException; runtime exceptions pass
      // through unchanged.
      throw Throwables.propagate(e);
    }
  }

  public static UnoUrlResolver get() {
    return INSTANCE;
  }

  public XMultiComponentFactory resolve(UnoUrl url)
      throws com.sun.star.lang.IllegalArgumentException,
      NoConnectException,
      ConnectionSetupException {
    return url.resolve(urlResolver);
  }

}
