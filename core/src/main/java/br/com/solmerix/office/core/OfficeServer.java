/*
 * Guava service that owns a pool of OfficeRuntimes. Starting builds the runtime queue from the
 * config. Each execute borrows a runtime, blocking until one is free, runs the command or script
 * on its Office and returns the runtime afterwards, even on failure. Stopping calls stop on every
 * runtime currently in the queue.
 */
package br.com.solmerix.office.core;

import br.com.solmerix.way.core.testing.Testable;

import com.google.common.util.concurrent.AbstractService;

import java.util.concurrent.BlockingQueue;

public abstract class OfficeServer extends AbstractService implements Testable<OfficeServer> {

  /**
   * Assigned in doStart, so execute and doStop require the service to have started.
   */
  private BlockingQueue<OfficeRuntime> officeRuntimeQueue;

  OfficeServer() {}

  static OfficeServerBuilder builder() {
    return new OfficeServerBuilderPojo();
  }

  abstract OfficeConfig config();

  public void execute(Command command) throws OfficeException {
    execute0(command);
  }

  public void execute(Script script) throws OfficeException {
    execute0(script);
  }

  @Override
  protected void doStart() {
    try {
      officeRuntimeQueue = config().getOfficeRuntimeQueue();

      notifyStarted();
    } catch (OfficeRuntimeException e) {
      notifyFailed(e.unwrap());
    }
  }

  @Override
  protected void doStop() {
    for (OfficeRuntime officeRuntime : officeRuntimeQueue) {
      officeRuntime.stop();
    }

    notifyStopped();
  }

  private void execute0(CanBeExecuted executable) throws OfficeException {
    OfficeRuntime runtime = null;
    try {
      // Blocks until a runtime is free, so at most size executions run at once.
      runtime = officeRuntimeQueue.take();

      Office office = runtime.get();

      executable.execute(office);
    } catch (InterruptedException e) {
      throw new OfficeException("Could not acquire an Office instance.", e);
    } finally {
      // Only a runtime that was actually taken is put back; the queue has room because that
      // runtime was removed from it.
      if (runtime != null) {
        officeRuntimeQueue.offer(runtime);
      }
    }
  }

}
