/*
 * Staged builder for Model: a component must be given before build becomes reachable.
 */
package br.com.solmerix.office.core;

import com.sun.star.lang.XComponent;

public interface ModelBuilder {

  ModelBuilderComponent component(XComponent component);

  interface ModelBuilderComponent {
    Model build();
  }

}
