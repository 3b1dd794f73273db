/*
 * One mutable object implements both OfficeServer builder stages: config rejects null and returns
 * this, and build passes the builder to OfficeServerPojo, which copies the config.
 */
package br.com.solmerix.office.core;

final class OfficeServerBuilderPojo
  implements
  OfficeServerBuilder,
  OfficeServerBuilder.OfficeServerBuilderConfig {

  private OfficeConfig config;

  public OfficeServerBuilderPojo() {}

  @Override
  public OfficeServer build() {
    return new OfficeServerPojo(this);
  }

  @Override
  public OfficeServerBuilderConfig config(OfficeConfig config) {
    if (config == null) {
      throw new NullPointerException();
    }

    this.config = config;

    return this;
  }

  OfficeConfig config() {
    return config;
  }

}
