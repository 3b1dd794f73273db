/*
 * Each test builds, loads, converts or edits a Document, executes it on the shared server, and
 * saves it to a temp file. It then compares that file's text with the text of a reference file
 * from DocumentFake, using the base class toString.
 */
package br.com.solmerix.office.writer;

import static br.com.solmerix.way.core.testing.WayMatchers.equalTo;
import static br.com.solmerix.way.core.testing.WayMatchers.startsWith;
import static org.hamcrest.MatcherAssert.assertThat;

import br.com.solmerix.office.core.OfficeException;

import java.io.File;

import org.testng.annotations.Test;

public class DocumentTest extends AbstractWriterTest {

  @Test
  public void create() {
    File file = TMP.fileAt("create.doc");
    
    // Three paragraphs, the middle one empty; the saved text must equal that of
    // DocumentFake.HELLO.
    Document document = Document.create()
                                .p().text("Hello world!").end()
                                .p().end()
                                .p().text("Olá mundo em negrito!").end()
                                .saveTo(file);

    // Nothing reaches the file until the document is executed on the server.
    execute(document);
    
    assertThat(toString(file), equalTo(toString(DocumentFake.HELLO)));
  }
  
  @Test
  public void load() throws OfficeException {
    File file = DocumentFake.HELLO;
    // startsWith, so any text after "Hello world" still passes.
    assertThat(toString(file), startsWith("Hello world"));
  }
  
  @Test
  public void to_pdf() {
    File file = TMP.fileAt("hello.pdf");
    
    Document document = Document.load(DocumentFake.HELLO)
                                .toPdf()
                                .saveTo(file);
    
    execute(document);
    
    // Both files end in ".pdf", so both sides go through first-page extraction.
    assertThat(toString(file), equalTo(toString(DocumentFake.HELLO_PDF)));
  }
  
  @Test
  public void replace() {
    File file = TMP.fileAt("replace.doc");
    
    Document document = Document.load(DocumentFake.HELLO)
                                .replace("world", "Brazil")
                                .saveTo(file);
    
    execute(document);
    
    assertThat(toString(file), equalTo(toString(DocumentFake.HELLO_BRAZIL)));
  }
  
}
