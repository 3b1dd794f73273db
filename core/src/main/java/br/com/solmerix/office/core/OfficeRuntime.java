/*
 * Manages one external Office process at one UnoUrl and hands out a connected Office for it. get
 * makes sure the process is running, then returns a cached Office. The cache has a single entry
 * under the key TRUE and is cleared when the process manager restarts the process, so the next get
 * reconnects. Connection attempts retry up to 100 times with 15 ms pauses while the process comes
 * up. stop destroys the process and probes until connections are refused.
 */
package br.com.solmerix.office.core;

import br.com.solmerix.way.core.lang.ProcessException;
import br.com.solmerix.way.core.lang.ProcessManager;
import br.com.solmerix.way.core.testing.Testable;

import com.google.common.base.MoreObjects;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.sun.star.connection.NoConnectException;
import com.sun.star.lang.DisposedException;

import java.util.concurrent.ExecutionException;

abstract class OfficeRuntime implements Testable<OfficeRuntime> {

  /**
   * Shared by connecting and stopping: 100 tries with 15 ms pauses wait about 1.5 s, plus the time
   * the attempts themselves take.
   */
  private static final int MAX_TRIES = 100;
  private static final long SLEEP_TIME = 15L;

  /**
   * Single-entry cache of the connected Office; Boolean.TRUE is the only key used.
   */
  private final LoadingCache<Boolean, Office> officeCache =
      CacheBuilder
      .newBuilder()
      .maximumSize(1)
      .build(new OfficeCacheLoader());

  OfficeRuntime() {}

  public static OfficeRuntimeBuilder builder() {
    return new OfficeRuntimeBuilderPojo();
  }

  abstract ProcessManager processManager();

  abstract UnoUrl unoUrl();

  @Override
  public String toString() {
    return MoreObjects
        .toStringHelper(this)
        .addValue(unoUrl())
        .toString();
  }

  public Office get() throws OfficeException {
    try {
      // Runs before the cache lookup, so a restart invalidates the stale Office before it can be
      // returned.
      ensureRunning();

      return officeCache.get(Boolean.TRUE);
    } catch (ExecutionException e) {
      throw new OfficeException("Could not connect to external Office process.", e);
    }
  }

  public void stop() {
    // After destroying the process, probe until it refuses connections, the tries run out or the
    // thread is interrupted.
    processManager().destroy();

    int tryNo = 0;

    boolean success = false;

    // keeps connecting until the process no longer accepts connections
    while (!success && tryNo++ < MAX_TRIES) {
      try {
        unoUrl().createInjector();

        // Sleeps only when a connection still succeeded, then probes again.
        Thread.sleep(SLEEP_TIME);
      } catch (NoConnectException e) {
        success = true;
      } catch (DisposedException e) {
        success = true;
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return;
      } catch (OfficeException e) {
      }
    }
  }

  private void ensureRunning() throws OfficeException {
    try {
      // On restart the cached Office is bound to the old process, so it is dropped and the next
      // lookup reconnects.
      processManager().ensureRunning(new ProcessManager.RestartCallback() {
        @Override
        public void onRestart(ProcessManager processManager) {
          officeCache.invalidateAll();
        }
      });
    } catch (ProcessException e) {
      throw new OfficeException("Could not start external Office process.", e);
    }
  }

  private class OfficeCacheLoader extends CacheLoader<Boolean, Office> {
    @Override
    public Office load(Boolean key) throws Exception {
      UnoInjector injector = null;

      int tryNo = 0;
      boolean success = false;

      // Retries while the freshly started process is not yet listening.
      while (!success && tryNo++ < MAX_TRIES) {
        try {
          injector = unoUrl().createInjector();
          success = true;
        } catch (NoConnectException e) {
          // On the 100th failure tryNo is 100, so the exception is rethrown instead of sleeping
          // again.
          if (tryNo >= MAX_TRIES) {
            throw e;
          }
          Thread.sleep(SLEEP_TIME);
        }
      }

      // injector is non-null here, because the loop ends only on success or by throwing.
      UnoDesktop desktop = UnoDesktopProvider.INSTANCE.get(injector);

      return Office
          .builder()
          .desktop(desktop)
          .build();
    }
  }

}
