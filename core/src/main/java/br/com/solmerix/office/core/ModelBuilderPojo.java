/*
 * One mutable object implements both Model builder stages: component rejects null, stores the
 * value and returns itself as the next stage, and build hands the builder to ModelPojo, which
 * copies the component.
 */
package br.com.solmerix.office.core;

import com.sun.star.lang.XComponent;

final class ModelBuilderPojo
  implements
  ModelBuilder,
  ModelBuilder.ModelBuilderComponent {

  private XComponent component;
  public ModelBuilderPojo() {}

  @Override
  public Model build() {
    return new ModelPojo(this);
  }

  @Override
  public ModelBuilderComponent component(XComponent component) {
    if (component == null) {
      throw new NullPointerException();
    }

    this.component = component;

    return this;
  }

  XComponent component() {
    return component;
  }

}
