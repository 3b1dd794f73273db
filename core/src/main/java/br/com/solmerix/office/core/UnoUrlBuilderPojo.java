/*
 * Mutable backing object for both UnoUrl builder stages; build copies the stored host and port
 * into a new UnoUrlPojo.
 */
package br.com.solmerix.office.core;

final class UnoUrlBuilderPojo implements
    UnoUrlBuilder,
    UnoUrlBuilder.UnoUrlBuilderHost,
    UnoUrlBuilder.UnoUrlBuilderPort {

  private String host;
  private int port;

  public UnoUrlBuilderPojo() {}

  @Override
  public UnoUrl build() {
    return new UnoUrlPojo(this);
  }

  @Override
  public UnoUrlBuilderHost host(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.host = value;
    return this;
	}

  @Override
	public UnoUrlBuilderPort port(int value) {
    // The port is stored unchecked, so zero, negative or out-of-range values reach the URL as they
    // are.
    this.port = value;
    return this;
	}

  String host() {
    return host;
  }

  int port() {
    return port;
  }

}
