/*
 * Integration tests that run real office processes through one shared OfficeServer, a pool of two,
 * started once before the class and stopped after it. Each test hands the server a Command or
 * Script through execute and checks the result or the OfficeException that comes back. The tests
 * share the pool, and one of them kills every child process of the test JVM. It then expects the
 * next command to succeed anyway. Two more servers are built inside tests, on port PORT + 10, to
 * check the failure paths.
 */
package br.com.solmerix.office.core;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertNotNull;
import static org.testng.Assert.assertSame;
import static org.testng.Assert.assertTrue;
import static org.testng.Assert.expectThrows;

import com.sun.star.lang.XComponent;
import com.sun.star.sheet.XSpreadsheetDocument;
import com.sun.star.text.XTextDocument;

import java.io.File;

import org.testng.annotations.AfterClass;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

/**
 * Runs against real office processes started from office.home, on ports of their own.
 */
public class OfficeServerTest {

  /**
   * Base port. pool_listens_on_consecutive_ports expects the two offices on 8200 and 8201, so the
   * server in office_that_never_listens uses 8210 to stay clear of them.
   */
  private static final int PORT = 8200;

  private OfficeServer server;

  @BeforeClass
  public void startServer() {
    // The office.home system property must be set when the tests run; size(2) asks for two office
    // processes.
    server = OfficeConfig
        .builder()
        .officeHome(System.getProperty("office.home"))
        .command("program/soffice.bin")
        .port(PORT)
        .size(2)
        .build()
        .toOfficeServer();
    server.startAsync();
    // Blocks until the server reports running, so no test reaches execute before the pool has
    // started.
    server.awaitRunning();
  }

  /**
   * alwaysRun stops the office processes even when setup or a test has failed.
   */
  @AfterClass(alwaysRun = true)
  public void stopServer() {
    server.stopAsync();
    server.awaitTerminated();
  }

  @Test
  public void command_creates_writer_and_calc_documents() throws OfficeException {
    CreateDocuments command = new CreateDocuments();

    server.execute(command);

    assertTrue(command.done);
  }

  @Test
  public void script_gets_an_office() throws OfficeException {
    // A one-element array, because the anonymous Script can only capture an effectively final
    // local; the slot carries the interface out for the assertion.
    Object[] documents = new Object[1];

    server.execute(new Script() {
      @Override
      public void execute(Office office) throws OfficeException {
        Model model = office.create(DocumentKind.WRITER);
        documents[0] = model.getInterface(XTextDocument.class);
        // Disposed so the document does not stay open in the shared office.
        model.getInterface(XComponent.class).dispose();
      }
    });

    assertNotNull(documents[0]);
  }

  @Test
  public void what_a_command_throws_reaches_the_caller_as_office_exception() {
    RuntimeException failure = new IllegalStateException("failed");
    OfficeException officeFailure = new OfficeException("failed", failure);

    // A RuntimeException from a command is expected to arrive as the cause of a new
    // OfficeException, while an OfficeException is expected to arrive as the very same instance,
    // not wrapped again.
    OfficeException wrapped = expectThrows(OfficeException.class, () -> server.execute(failing(failure)));
    OfficeException passed = expectThrows(OfficeException.class, () -> server.execute(failing(officeFailure)));

    assertSame(wrapped.getCause(), failure);
    assertSame(passed, officeFailure);
  }

  @Test
  public void loading_a_missing_file_fails() {
    File file = new File("does-not-exist.doc");

    OfficeException e = expectThrows(OfficeException.class, () -> server.execute(new AbstractCommand() {
      @Override
      protected void tryToExecute(Office office) throws Exception {
        office.load(file);
      }
    }));

    // The message is compared exactly as the library words it, including "Could load file ".
    assertEquals(e.getMessage(), "Could load file " + file);
  }

  @Test
  public void dead_office_process_is_started_again() throws Exception {
    // Commands run first so the pool has live office processes to kill.
    server.execute(new CreateDocuments());
    server.execute(new CreateDocuments());

    // Every child of the test JVM is destroyed, here the office processes, and onExit().get()
    // waits for each to be gone before the next execute.
    for (ProcessHandle process : ProcessHandle.current().children().toList()) {
      process.destroyForcibly();
      process.onExit().get();
    }

    CreateDocuments command = new CreateDocuments();
    server.execute(command);
    assertTrue(command.done);
  }

  @Test
  public void pool_listens_on_consecutive_ports() throws Exception {
    server.execute(new CreateDocuments());
    server.execute(new CreateDocuments());

    // PORT and PORT + 1, one port for each of the two pooled offices.
    for (int port = PORT; port < PORT + 2; port++) {
      UnoUrl url = UnoUrl.builder().host("localhost").port(port).build();
      assertNotNull(url.createInjector());
    }
  }

  @Test
  public void office_that_never_listens_fails_with_office_exception() {
    // /bin/true exits at once and never opens a port, so connecting must fail.
    OfficeServer silent = OfficeConfig
        .builder()
        .officeHome("/bin")
        .command("true")
        .port(PORT + 10)
        .size(1)
        .build()
        .toOfficeServer();
    silent.startAsync();
    silent.awaitRunning();
    try {
      OfficeException e = expectThrows(OfficeException.class, () -> silent.execute(new CreateDocuments()));
      assertEquals(e.getMessage(), "Could not connect to external Office process.");
    } finally {
      silent.stopAsync();
      silent.awaitTerminated();
    }
  }

  /**
   * Builds a command whose tryToExecute throws the given exception, so the test can see how
   * execute passes failures on.
   */
  private static Command failing(Exception failure) {
    return new AbstractCommand() {
      @Override
      protected void tryToExecute(Office office) throws Exception {
        throw failure;
      }
    };
  }

  /**
   * done is set only after both documents were created, checked and disposed, so a true value
   * means the whole command ran.
   */
  private static class CreateDocuments extends AbstractCommand {

    boolean done;

    @Override
    protected void tryToExecute(Office office) throws Exception {
      Model writer = office.create(DocumentKind.WRITER);
      Model calc = office.create(DocumentKind.CALC);

      assertNotNull(writer.getInterface(XTextDocument.class));
      assertNotNull(calc.getInterface(XSpreadsheetDocument.class));

      writer.getInterface(XComponent.class).dispose();
      calc.getInterface(XComponent.class).dispose();
      done = true;
    }

  }

}
