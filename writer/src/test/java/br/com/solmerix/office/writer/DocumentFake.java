/*
 * Resolves writer test documents on the classpath into File constants that tests share.
 */
package br.com.solmerix.office.writer;

import com.google.common.base.Throwables;
import com.google.common.io.Resources;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

class DocumentFake {

  public static final File HELLO = fileOf("/writer/hello.doc");
  
  public static final File HELLO_BRAZIL = fileOf("/writer/hello-brazil.doc");
  
  public static final File HELLO_PDF = fileOf("/writer/hello.pdf");

  private DocumentFake() {}

  /**
   * A missing resource makes Resources.getResource throw, which fails class initialization; new
   * File(uri) needs a file-scheme URI, so resources packed inside a jar also fail.
   */
  private static File fileOf(final String resourceName) {
    try {
      URL url = Resources.getResource(DocumentFake.class, resourceName);
      URI uri = url.toURI();
      return new File(uri);
    } catch (URISyntaxException e) {
      // The checked exception is rethrown unchecked so fileOf can serve static field initializers.
      throw Throwables.propagate(e);
    }
  }
  
}
