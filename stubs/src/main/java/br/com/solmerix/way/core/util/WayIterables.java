// Stand-in for the maker's library br.com.solmerix.way.core, which cannot be had: called members only.
package br.com.solmerix.way.core.util;

import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;

import java.util.Collection;

/**
 * Fluent view over an iterable, backed by Guava's FluentIterable.
 */
public final class WayIterables<T> {

  private final FluentIterable<T> iterable;

  private WayIterables(FluentIterable<T> iterable) {
    this.iterable = iterable;
  }

  public static <T> WayIterables<T> from(Iterable<T> iterable) {
    return new WayIterables<T>(FluentIterable.from(iterable));
  }

  public <R> WayIterables<R> transform(Function<? super T, R> function) {
    return new WayIterables<R>(iterable.transform(function));
  }

  public <C extends Collection<? super T>> C appendTo(C collection) {
    return iterable.copyInto(collection);
  }

}
