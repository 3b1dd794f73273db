/*
 * Records edits on a text document, namely paragraphs, text replacements, a save target and a
 * filter. It applies them only when the command runs on an office. tryToExecute creates a new
 * Writer document or loads the source, appends the paragraphs, then runs the replacements in list
 * order. It reads back the body text and, if a target was set, stores the document with the chosen
 * filter. The document is closed in every case, even when a step fails. The builder methods must
 * be called before execution, and toString returns "" until then.
 */
package br.com.solmerix.office.writer;

import br.com.solmerix.office.core.AbstractCommand;
import br.com.solmerix.office.core.DocumentKind;
import br.com.solmerix.office.core.Model;
import br.com.solmerix.office.core.Office;
import br.com.solmerix.office.core.Uno;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sun.star.beans.PropertyValue;
import com.sun.star.frame.XStorable;
import com.sun.star.text.ControlCharacter;
import com.sun.star.text.XText;
import com.sun.star.text.XTextCursor;
import com.sun.star.text.XTextDocument;
import com.sun.star.util.XCloseable;
import com.sun.star.util.XReplaceDescriptor;
import com.sun.star.util.XReplaceable;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * A text document built or loaded, edited and saved when executed on an OfficeServer; its text is
 * read then too.
 */
public class Document extends AbstractCommand {

  /**
   * Filter names passed as the FilterName store property; Word 97 is the default.
   */
  private static final String WORD_97 = "MS Word 97";
  private static final String PDF = "writer_pdf_Export";

  /**
   * Null for a new document.
   */
  private final File source;

  /**
   * Paragraph texts in the order their end() calls were made.
   */
  private final List<String> paragraphList = Lists.newArrayList();

  /**
   * Applied in insertion order, so a later pair sees the text already changed by earlier ones; a
   * pair added twice is applied twice.
   */
  private final List<Map.Entry<String, String>> replacementList = Lists.newArrayList();

  private String filterName = WORD_97;

  private File target;

  private String text = "";

  private Document(File source) {
    this.source = source;
  }

  public static Document create() {
    return new Document(null);
  }

  public static Document load(File file) {
    return new Document(file);
  }

  /**
   * Starts a paragraph appended at the end of the document; end() adds it and returns here.
   */
  public Paragraph p() {
    return new Paragraph();
  }

  /**
   * Replaces every occurrence.
   */
  public Document replace(String search, String replacement) {
    replacementList.add(Maps.immutableEntry(search, replacement));
    return this;
  }

  /**
   * saveTo then writes PDF instead of Word 97.
   */
  public Document toPdf() {
    filterName = PDF;
    return this;
  }

  public Document saveTo(File file) {
    target = file;
    return this;
  }

  /**
   * The document's text, once executed.
   */
  @Override
  public String toString() {
    return text;
  }

  @Override
  protected void tryToExecute(Office office) throws Exception {
    // A null source means a new, empty Writer document.
    Model model = source == null ? office.create(DocumentKind.WRITER) : office.load(source);
    try {
      XText body = model.getInterface(XTextDocument.class).getText();
      appendParagraphs(body);

      XReplaceable replaceable = model.getInterface(XReplaceable.class);
      for (Map.Entry<String, String> replacement : replacementList) {
        // A fresh descriptor for each pair, so no search settings carry over between replacements.
        XReplaceDescriptor descriptor = replaceable.createReplaceDescriptor();
        descriptor.setSearchString(replacement.getKey());
        descriptor.setReplaceString(replacement.getValue());
        replaceable.replaceAll(descriptor);
      }

      // Read after appending and replacing, so it holds the edited text, the same text that is
      // then stored.
      text = body.getString();

      if (target != null) {
        PropertyValue[] props = { Uno.newPropertyValue("FilterName", filterName) };
        model.getInterface(XStorable.class).storeToURL(urlOf(target), props);
      }
    } finally {
      // In finally, so the document is closed even when an edit or the store throws.
      model.getInterface(XCloseable.class).close(true);
    }
  }

  /**
   * An empty document already holds one empty paragraph, which the first one fills.
   */
  private void appendParagraphs(XText body) throws com.sun.star.lang.IllegalArgumentException {
    XTextCursor cursor = body.createTextCursor();
    // Moves to the end, so new paragraphs follow any text a loaded document already has.
    cursor.gotoEnd(false);
    // Example: a new document with paragraphs "A" and "B" gets "A" with no break, then a break and
    // "B", giving two paragraphs. A loaded document holding "X" also gets a break before "A".
    boolean empty = body.getString().isEmpty();
    for (String paragraph : paragraphList) {
      if (!empty) {
        body.insertControlCharacter(cursor, ControlCharacter.PARAGRAPH_BREAK, false);
      }
      body.insertString(cursor, paragraph, false);
      empty = false;
    }
  }

  /**
   * An inner class, so end() can add to the owning document's list. Several text() calls join into
   * one paragraph, and nothing is added until end().
   */
  public final class Paragraph {

    private final StringBuilder text = new StringBuilder();

    private Paragraph() {}

    public Paragraph text(String value) {
      text.append(value);
      return this;
    }

    public Document end() {
      // The text is copied as a String here, so a second end() on the same Paragraph adds it a
      // second time.
      paragraphList.add(text.toString());
      return Document.this;
    }

  }

}
