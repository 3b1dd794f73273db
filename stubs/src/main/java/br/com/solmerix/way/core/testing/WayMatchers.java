// Stand-in for the maker's library br.com.solmerix.way.core, which cannot be had: called members only.
package br.com.solmerix.way.core.testing;

import org.hamcrest.Matcher;
import org.hamcrest.Matchers;

public final class WayMatchers {

  private WayMatchers() {}

  public static <T> Matcher<T> equalTo(T value) {
    return Matchers.equalTo(value);
  }

  public static Matcher<String> startsWith(String prefix) {
    return Matchers.startsWith(prefix);
  }

}
