package br.com.solmerix.office.writer;

import static br.com.solmerix.way.core.testing.WayMatchers.startsWith;
import static org.hamcrest.MatcherAssert.assertThat;

import br.com.solmerix.office.core.Script;

import org.testng.annotations.Test;

/**
 * A second class on the suite's server: it runs a Document inside a caller's Script.
 */
public class DocumentScriptTest extends AbstractWriterTest {

  @Test
  public void document_runs_inside_a_script() {
    Document document = Document.load(DocumentFake.HELLO);

    // The cast gives the method reference its target type and selects execute(Script), so the
    // document's own execute runs inside that script.
    execute((Script) document::execute);

    assertThat(document.toString(), startsWith("Hello world"));
  }

}
