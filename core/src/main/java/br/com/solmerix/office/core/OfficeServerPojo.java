/*
 * Immutable OfficeServer holding the config copied from its builder; isEqual treats two servers as
 * equal when their configs match through the Testables helper.
 */
package br.com.solmerix.office.core;

import br.com.solmerix.way.core.testing.Testables;

final class OfficeServerPojo extends OfficeServer {

  private final OfficeConfig config;

  public OfficeServerPojo(OfficeServerBuilderPojo builder) {
    this.config = builder.config();
  }

  @Override
  public boolean isEqual(OfficeServer o) {
    return Testables.isEqualHelper()
        .equal(config, o.config())
        .result();
  }

  @Override
  OfficeConfig config() {
    return config;
  }

}
