/*
 * Holds the settings for a pool of external Office processes and turns them into a server, an
 * executable description and a queue of runtimes. The queue gets one runtime per consecutive port
 * starting at port(), each on localhost and each sharing the same executable.
 */
package br.com.solmerix.office.core;

import br.com.solmerix.way.core.io.Directory;
import br.com.solmerix.way.core.util.WayIterables;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public abstract class OfficeConfig {

  OfficeConfig() {}

  public static OfficeConfigBuilder builder() {
    return new OfficeConfigBuilderPojo();
  }

  abstract String officeHome();

  abstract String command();

  abstract int port();

  abstract int size();

  public OfficeServer toOfficeServer() {
    return OfficeServer
        .builder()
        .config(this)
        .build();
  }

  OfficeExecutable toOfficeExecutable() {
    Directory workingDirectory = Directory.at(officeHome());

    return OfficeExecutable
        .builder()
        .workingDirectory(workingDirectory)
        .command(command())
        .build();
  }

  BlockingQueue<OfficeRuntime> getOfficeRuntimeQueue() {
    // Capacity equals size, so the queue holds exactly the runtimes created here; a size below 1
    // makes LinkedBlockingQueue throw IllegalArgumentException.
    BlockingQueue<OfficeRuntime> officeRuntimeQueue =
        new LinkedBlockingQueue<OfficeRuntime>(size());

    OfficeExecutable officeExecutable = toOfficeExecutable();

    // Each UnoUrl is mapped to an OfficeRuntime built with the shared executable, and the results
    // are added to the queue.
    WayIterables
        .from(toUnoUrlList())
        .transform(UnoUrlToOfficeRuntime.get(officeExecutable))
        .appendTo(officeRuntimeQueue);

    return officeRuntimeQueue;
  }

  UnoUrl toUnoUrl(int index) {
    // Consecutive ports per index: with port 2002, index 1 targets localhost:2003.
    return UnoUrl
        .builder()
        .host("localhost")
        .port(port() + index)
        .build();
  }

  List<UnoUrl> toUnoUrlList() {
    List<UnoUrl> res = Lists.newArrayListWithCapacity(size());

    // Covers indexes 0 through size - 1, one URL for each runtime in the pool.
    for (int index = 0; index < size(); index++) {
      res.add(toUnoUrl(index));
    }

    return res;
  }

}
