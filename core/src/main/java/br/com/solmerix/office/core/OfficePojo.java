/*
 * Immutable Office holding the desktop copied from its builder at construction.
 */
package br.com.solmerix.office.core;

final class OfficePojo extends Office {

  private final UnoDesktop desktop;

  public OfficePojo(OfficeBuilderPojo builder) {
    this.desktop = builder.desktop();
  }

  @Override
  UnoDesktop desktop() {
    return desktop;
  }

}
