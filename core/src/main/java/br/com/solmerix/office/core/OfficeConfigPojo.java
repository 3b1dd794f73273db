/*
 * Immutable OfficeConfig that copies the four builder values at construction, so later changes to
 * the builder do not affect it.
 */
package br.com.solmerix.office.core;

final class OfficeConfigPojo extends OfficeConfig {

  private final String officeHome;
  private final String command;
  private final int port;
  private final int size;

  public OfficeConfigPojo(OfficeConfigBuilderPojo builder) {
    this.officeHome = builder.officeHome();
    this.command = builder.command();
    this.port = builder.port();
    this.size = builder.size();
  }

  @Override
  String officeHome() {
    return officeHome;
  }

  @Override
  String command() {
    return command;
  }

  @Override
  int port() {
    return port;
  }

  @Override
  int size() {
    return size;
  }

}
