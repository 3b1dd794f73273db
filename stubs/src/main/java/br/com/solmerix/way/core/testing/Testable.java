// Stand-in for the maker's library br.com.solmerix.way.core, which cannot be had: called members only.
package br.com.solmerix.way.core.testing;

/**
 * A value that compares itself with another of its type, field by field.
 */
public interface Testable<T> {

  boolean isEqual(T o);

}
