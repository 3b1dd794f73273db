/*
 * Describes an office socket endpoint by host and port and turns it into the strings and
 * connections used to reach it. accept builds the command-line option for starting the office, and
 * resolve builds the matching uno: URL and connects through a resolver. createInjector uses the
 * shared UnoUrlResolver to connect, then wraps the remote service manager and its default context
 * in an UnoInjector. toOfficeRuntime pairs the endpoint with a process manager obtained from the
 * executable.
 */
package br.com.solmerix.office.core;

import br.com.solmerix.way.core.testing.Testable;

import com.google.common.base.MoreObjects;
import com.sun.star.beans.UnknownPropertyException;
import com.sun.star.beans.XPropertySet;
import com.sun.star.bridge.XUnoUrlResolver;
import com.sun.star.connection.ConnectionSetupException;
import com.sun.star.connection.NoConnectException;
import com.sun.star.lang.WrappedTargetException;
import com.sun.star.lang.XMultiComponentFactory;
import com.sun.star.uno.UnoRuntime;
import com.sun.star.uno.XComponentContext;

abstract class UnoUrl implements Testable<UnoUrl> {

  abstract String host();

  abstract int port();

  public static UnoUrlBuilder builder() {
    return new UnoUrlBuilderPojo();
  }

  public OfficeRuntime toOfficeRuntime(OfficeExecutable executable) {
    return OfficeRuntime.builder()
        .processManager(executable.toProcessManager(this))
        .unoUrl(this)
        .build();
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(UnoUrl.class)
        .addValue(url())
        .toString();
  }

  /**
   * Example: host localhost and port 2002 give
   * --accept=socket,host=localhost,port=2002;urp;StarOffice.ServiceManager.
   */
  public String accept() {
    StringBuilder result = new StringBuilder();
    result.append("--accept=");
    result.append(url());
    return result.toString();
  }

  /**
   * NoConnectException is left unwrapped, so callers can catch it separately from the
   * OfficeException thrown for the other UNO failures.
   */
  public UnoInjector createInjector() throws OfficeException, NoConnectException {
    try {
      UnoUrlResolver unoUrlResolver = UnoUrlResolver.get();

      // Round trip: the shared resolver calls back into resolve below, passing its own
      // XUnoUrlResolver.
      XMultiComponentFactory multiComponentFactory = unoUrlResolver.resolve(this);

      // The context is read from the remote factory's DefaultContext property, so both values come
      // from the same connection.
      return UnoInjector.builder()
          .multiComponentFactory(multiComponentFactory)
          .componentContext(componentContext(multiComponentFactory))
          .build();
    } catch (com.sun.star.lang.IllegalArgumentException e) {
      throw new OfficeException("Could not create the UnoInjector instance.", e);
    } catch (ConnectionSetupException e) {
      throw new OfficeException("Could not create the UnoInjector instance.", e);
    } catch (UnknownPropertyException e) {
      throw new OfficeException("Could not create the UnoInjector instance.", e);
    } catch (WrappedTargetException e) {
      throw new OfficeException("Could not create the UnoInjector instance.", e);
    }
  }

  public XMultiComponentFactory resolve(XUnoUrlResolver urlResolver)
      throws com.sun.star.lang.IllegalArgumentException,
      NoConnectException,
      ConnectionSetupException {
    // Same endpoint string as accept, prefixed with uno: so the resolver connects to the address
    // the office was told to listen on.
    String unoURL =
        new StringBuilder()
            .append("uno:")
            .append(this.url())
            .toString();

    Object obj = urlResolver.resolve(unoURL);

    return UnoRuntime.queryInterface(XMultiComponentFactory.class, obj);
  }

  /**
   * The host is inserted as given and the port formatted with %d, with no validation of either.
   */
  String url() {
    return String.format("socket,host=%s,port=%d;urp;StarOffice.ServiceManager", host(), port());
  }

  private XComponentContext componentContext(XMultiComponentFactory multiComponentFactory)
      throws WrappedTargetException,
      UnknownPropertyException {
    XPropertySet propertySet = UnoRuntime.queryInterface(XPropertySet.class, multiComponentFactory);

    Object officeContext = propertySet.getPropertyValue("DefaultContext");

    return UnoRuntime.queryInterface(XComponentContext.class, officeContext);
  }

}
