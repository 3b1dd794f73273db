/*
 * Strategy for building one UNO-backed object of type T from an injector.
 */
package br.com.solmerix.office.core;

public interface UnoProvider<T> {

  public T get(UnoInjector injector) throws OfficeException;

}
