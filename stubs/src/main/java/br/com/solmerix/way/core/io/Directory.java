// Stand-in for the maker's library br.com.solmerix.way.core, which cannot be had: called members only.
package br.com.solmerix.way.core.io;

import java.io.File;

/**
 * A directory on disk; files and subdirectories are named relative to it.
 */
public final class Directory {

  public static final Directory JAVA_IO_TMPDIR = at(System.getProperty("java.io.tmpdir"));

  private final File file;

  private Directory(File file) {
    this.file = file;
  }

  public static Directory at(String path) {
    return new Directory(new File(path));
  }

  /**
   * Creates the subdirectory when it does not exist yet.
   */
  public Directory dirAt(String name) {
    File dir = new File(file, name);
    dir.mkdirs();
    return new Directory(dir);
  }

  public File fileAt(String name) {
    return new File(file, name);
  }

  public File toFile() {
    return file;
  }

}
