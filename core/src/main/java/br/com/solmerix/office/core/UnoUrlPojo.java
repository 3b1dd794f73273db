/*
 * Immutable UnoUrl with host and port copied from the builder. isEqual compares both fields, so
 * two URLs built from the same host and port count as equal.
 */
package br.com.solmerix.office.core;

import br.com.solmerix.way.core.testing.Testables;

final class UnoUrlPojo extends UnoUrl {

  private final String host;
  private final int port;

  public UnoUrlPojo(UnoUrlBuilderPojo builder) {
    this.host = builder.host();
    this.port = builder.port();
  }

  @Override
  public boolean isEqual(UnoUrl o) {
    return Testables.isEqualHelper()
        .equal(host, o.host())
        .equal(port, o.port())
        .result();
  }

  @Override
  String host() {
    return host;
  }

  @Override
  int port() {
    return port;
  }

}
