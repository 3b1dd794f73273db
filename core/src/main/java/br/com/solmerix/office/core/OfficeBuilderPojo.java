/*
 * One mutable object serves both Office builder stages: desktop rejects null and returns this, and
 * build passes the builder to OfficePojo, which copies the desktop.
 */
package br.com.solmerix.office.core;

final class OfficeBuilderPojo
  implements
  OfficeBuilder,
  OfficeBuilder.OfficeBuilderDesktop {

  private UnoDesktop desktop;

  public OfficeBuilderPojo() {}

  @Override
  public Office build() {
    return new OfficePojo(this);
  }

  @Override
  public OfficeBuilderDesktop desktop(UnoDesktop desktop) {
    if (desktop == null) {
      throw new NullPointerException();
    }

    this.desktop = desktop;

    return this;
  }

  UnoDesktop desktop() {
    return desktop;
  }

}
