/*
 * Immutable Model that copies the component from its builder at construction, so later builder
 * changes do not affect it.
 */
package br.com.solmerix.office.core;

import com.sun.star.lang.XComponent;

final class ModelPojo extends Model {

  private final XComponent component;

  public ModelPojo(ModelBuilderPojo builder) {
    this.component = builder.component();
  }

  @Override
  XComponent component() {
    return component;
  }

}
