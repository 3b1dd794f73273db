// Stand-in for the maker's library br.com.solmerix.way.core, which cannot be had: called members only.
package br.com.solmerix.way.core.testing;

import java.util.Objects;

public final class Testables {

  private Testables() {}

  public static IsEqualHelper isEqualHelper() {
    return new IsEqualHelper();
  }

  /**
   * Holds true while every pair given to equal is equal.
   */
  public static final class IsEqualHelper {

    private boolean result = true;

    private IsEqualHelper() {}

    public IsEqualHelper equal(Object a, Object b) {
      result = result && Objects.equals(a, b);
      return this;
    }

    public boolean result() {
      return result;
    }

  }

}
