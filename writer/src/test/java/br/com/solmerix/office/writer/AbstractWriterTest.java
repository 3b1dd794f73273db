/*
 * Base class for the writer tests. One office server is shared through a static field: it is
 * started before the suite and stopped after it. The execute helpers run a Command or Script on
 * that server and rethrow OfficeException unchecked. toString turns a file into text for
 * comparison: PDFs by text extraction, other files by loading a Document and executing it on the
 * server.
 */
package br.com.solmerix.office.writer;

import static com.google.common.base.Throwables.propagate;

import br.com.solmerix.office.core.Command;
import br.com.solmerix.office.core.OfficeConfig;
import br.com.solmerix.office.core.OfficeException;
import br.com.solmerix.office.core.OfficeServer;
import br.com.solmerix.office.core.Script;
import br.com.solmerix.way.core.io.Directory;

import com.google.common.io.Files;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.io.IOException;

import org.testng.annotations.AfterSuite;
import org.testng.annotations.BeforeSuite;

public abstract class AbstractWriterTest {
  
  /**
   * Each test writes its output files under an "office-writer" folder in the Java temp directory.
   */
  final Directory TMP = Directory.JAVA_IO_TMPDIR.dirAt("office-writer");
  
  /**
   * Static, so the server that startServer sets is the one stopServer and execute use, whichever
   * test instance calls them.
   */
  private static OfficeServer server;
  
  @BeforeSuite
  public void startServer() {
    // Office home comes from the "office.home" system property, so the suite needs it set; one
    // server process listens on port 8100.
    server = OfficeConfig
                  .builder()
                  .officeHome(System.getProperty("office.home"))
                  .command("program/soffice.bin")
                  .port(8100)
                  .size(1)
                  .build()
                  .toOfficeServer();
    // awaitRunning blocks until startup finishes, so no test runs against a server that is still
    // starting.
    server.startAsync();
    server.awaitRunning();
  }
  
  /**
   * alwaysRun stops the server even when tests or other configuration methods fail.
   */
  @AfterSuite(alwaysRun = true)
  public void stopServer() {
    server.stopAsync();
    server.awaitTerminated();
  }
  
  String toString(File file) {
    String name = file.getName();
    
    // The choice rests only on the file name: "a.pdf" gets PDF extraction, while "a.doc" or any
    // other name goes through the office server.
    ToString toString = name.endsWith(".pdf")
        ? new ToStringPdf(file)
        : new ToStringDoc(file);
    
    return toString.toString();
  }
  
  void execute(Command command) {
    try {
      server.execute(command);
    } catch (OfficeException e) {
      // propagate wraps the checked OfficeException unchecked, so tests need no throws clause.
      throw propagate(e);
    }
  }
  
  void execute(Script script) {
    try {
      server.execute(script);
    } catch (OfficeException e) {
      throw propagate(e);
    }
  }
  
  private class ToStringDoc extends ToString {
    
    public ToStringDoc(File file) {
      super(file);
    }

    @Override
    public String toString() {
      // The loaded Document must be executed on the server before its text is read.
      Document document = Document.load(file);
      execute(document);
      return document.toString();
    }
    
  }

  private class ToStringPdf extends ToString {
    
    public ToStringPdf(File file) {
      super(file);
    }

    @Override
    public String toString() {
      try {
        byte[] bytes = Files.toByteArray(file);
        PdfReader reader = new PdfReader(bytes);
        PdfTextExtractor extractor = new PdfTextExtractor(reader);
        // Only page 1 is read, so PDF comparisons see first-page text alone.
        return extractor.getTextFromPage(1);
      } catch (IOException e) {
        throw propagate(e);
      }
    }
    
  }
  
  abstract class ToString {
    
    final File file;

    public ToString(File file) {
      this.file = file;
    }
    
    @Override
    public abstract String toString();
    
  }
  
}
