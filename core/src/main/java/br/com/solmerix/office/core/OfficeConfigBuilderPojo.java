/*
 * One mutable object implements every OfficeConfig builder stage, storing each value and returning
 * itself as the next stage. The two strings are checked for null, while port and size are stored
 * without checks. OfficeConfigPojo reads the values back through the package-private getters.
 */
package br.com.solmerix.office.core;

final class OfficeConfigBuilderPojo
  implements
  OfficeConfigBuilder,
  OfficeConfigBuilder.OfficeConfigBuilderOfficeHome,
  OfficeConfigBuilder.OfficeConfigBuilderCommand,
  OfficeConfigBuilder.OfficeConfigBuilderPort,
  OfficeConfigBuilder.OfficeConfigBuilderSize {

  private String officeHome;
  private String command;
  private int port;
  private int size;

  public OfficeConfigBuilderPojo() {}

  @Override
  public OfficeConfig build() {
    return new OfficeConfigPojo(this);
  }

  @Override
  public OfficeConfigBuilderOfficeHome officeHome(String officeHome) {
    if (officeHome == null) {
      throw new NullPointerException();
    }

    this.officeHome = officeHome;

    return this;
  }

  @Override
  public OfficeConfigBuilderCommand command(String command) {
    if (command == null) {
      throw new NullPointerException();
    }

    this.command = command;

    return this;
  }

  @Override
  public OfficeConfigBuilderPort port(int port) {
    // Any int is accepted; each runtime later uses this value plus its index as its port.
    this.port = port;

    return this;
  }

  @Override
  public OfficeConfigBuilderSize size(int size) {
    // No range check here; a size below 1 only fails later, when OfficeConfig builds its runtime
    // queue.
    this.size = size;

    return this;
  }

  String officeHome() {
    return officeHome;
  }

  String command() {
    return command;
  }

  int port() {
    return port;
  }

  int size() {
    return size;
  }

}
