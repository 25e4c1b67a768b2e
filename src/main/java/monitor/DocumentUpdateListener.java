/*
 * Funnels all three text-document callbacks into one path. Each insert, removal or attribute
 * change first calls refresh() and then onDocumentChanged with the affected document, so
 * subclasses only implement those two hooks.
 */
package monitor;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

public abstract class DocumentUpdateListener implements DocumentListener {

  public void insertUpdate(DocumentEvent evt) {
    refresh();
    onDocumentChanged(evt.getDocument());
  }

  public void removeUpdate(DocumentEvent evt) {
    refresh();
    onDocumentChanged(evt.getDocument());
  }

  public void changedUpdate(DocumentEvent evt) {
    refresh();
    onDocumentChanged(evt.getDocument());
  }

  protected abstract void onDocumentChanged(Document document);

  protected abstract void refresh();

}
