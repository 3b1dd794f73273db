// Stand-in for the maker's library br.com.solmerix.way.core, which cannot be had: called members only.
package br.com.solmerix.way.core.lang;

import br.com.solmerix.way.core.io.Directory;

import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.List;

/**
 * Owns one external process: starts it on demand, starts it again when it has died, ends it.
 */
public final class ProcessManager {

  public interface RestartCallback {
    void onRestart(ProcessManager processManager);
  }

  private final List<String> commandLine;
  private final Directory workingDirectory;
  private Process process;

  private ProcessManager(Builder builder) {
    this.commandLine = ImmutableList.<String> builder()
        .add(builder.command)
        .addAll(builder.argumentList)
        .build();
    this.workingDirectory = builder.workingDirectory;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Starts the process when it is not running; callback hears of it when an earlier one had died.
   */
  public synchronized void ensureRunning(RestartCallback callback) throws ProcessException {
    if (process != null && process.isAlive()) {
      return;
    }
    boolean restart = process != null;
    try {
      process = new ProcessBuilder(commandLine)
          .directory(workingDirectory.toFile())
          .inheritIO()
          .start();
    } catch (IOException e) {
      throw new ProcessException(e);
    }
    if (restart) {
      callback.onRestart(this);
    }
  }

  public synchronized void destroy() {
    if (process == null) {
      return;
    }
    process.destroy();
    try {
      process.waitFor();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  public static final class Builder {

    private Directory workingDirectory;
    private String command;
    private List<String> argumentList = ImmutableList.of();

    private Builder() {}

    public Builder workingDirectory(Directory workingDirectory) {
      this.workingDirectory = workingDirectory;
      return this;
    }

    public Builder command(String command) {
      this.command = command;
      return this;
    }

    public Builder argumentList(List<String> argumentList) {
      this.argumentList = argumentList;
      return this;
    }

    public ProcessManager build() {
      return new ProcessManager(this);
    }

  }

}
