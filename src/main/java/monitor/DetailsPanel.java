/*
 * Shows the details of the validation event selected in the event table as read-only HTML. The
 * constructor subscribes the panel to the table's selection model. Each finished selection change
 * queues a DetailsUpdater on the Swing event thread, which calls back into buildDetailsText. That
 * method looks the event up in the ValidationEventModel and fills a formatter with its fields. The
 * panel also publishes itself through AppState.
 */
package monitor;

import com.obteto.monitor.Constants;
import com.obteto.monitor.model.ErrorLevel;
import com.obteto.monitor.model.ObteToValidationEvent;
import com.obteto.monitor.model.ValidationEventModel;

import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JEditorPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Panel that displays the selected file status.
 * In the background, the displayed informations are read from the
 * corresponding validation event.
 */
public class DetailsPanel extends JEditorPane implements ListSelectionListener {

  private static final long serialVersionUID = 1L;

  /**
   * Model obtained through the static getInstance accessor; buildDetailsText reads events from it
   * by model row index.
   */
  private ValidationEventModel eventModel = ValidationEventModel.getInstance();

  public DetailsPanel(JTable eventTable) {
    setBorder(BorderFactory.createTitledBorder(Constants.PANEL_DETAILS_TITLE));
    setEditable(false);
    setContentType(Constants.CONTENTTYPE_HTML);
    // Starts with empty text until a row is selected.
    setText("");
    // register for selection changes
    ListSelectionModel selectionModel = eventTable.getSelectionModel();
    selectionModel.addListSelectionListener(this);
    addMouseListener(new ActionListenerOpenImageWithSystemViewer());
    AppState.setDetailsPanel(this);
  }

  @Override
  public void valueChanged(final ListSelectionEvent selectionEvent) {
    // Skips the intermediate events fired while the user is still changing the selection, so the
    // details are built once per finished change.
    if (selectionEvent.getValueIsAdjusting()) {
      return;
    }
    updateDetailsAsync(selectionEvent);
  }

  private void updateDetailsAsync(final ListSelectionEvent selectionEvent) {
    // invokeLater runs the update on the event dispatch thread after the current event processing
    // ends.
    SwingUtilities.invokeLater(new DetailsUpdater(this, selectionEvent));
  }

  /*
   * called by DetailsUpdater
   */
  String buildDetailsText(final ListSelectionModel rowSM) {

    // only the first selected row is used; the table may be sorted, so its view row is converted
    int minIndex = AppState.getEventTable().convertRowIndexToModel(rowSM.getMinSelectionIndex());

    ObteToValidationEvent validationEvent = eventModel.getEvent(minIndex);

    ErrorLevel errorLevel = validationEvent.getErrorLevel();
    String validationTimeStr = formatValidationTime(validationEvent);

    String relatedConstraintsName = validationEvent.getRelatedConstraintsName();
    String relatedPdfName = validationEvent.getRelatedPdfName();
    String folderName = formatFolderName(validationEvent);
    String pdfCreationDateStr = formatPdfCreationDate(validationEvent);
    String pdfTitle = validationEvent.getPdfTitle();
    String eventMessage = validationEvent.getMessage();

    Vector sourceVector = new Vector();
    sourceVector.add(errorLevel.toString());
    sourceVector.add(eventMessage);
    sourceVector.add(relatedPdfName);
    sourceVector.add(folderName);
    sourceVector.add(relatedConstraintsName);
    sourceVector.add(validationTimeStr);
    sourceVector.add(pdfCreationDateStr);
    sourceVector.add(pdfTitle);
    Object[] data = sourceVector.toArray(new Object[sourceVector.size()]);

    return Constants.DETAIL_PANEL_FORMATTER.format(data);
  }

  private String formatFolderName(ObteToValidationEvent validationEvent) {
    return validationEvent.getFolderName();
  }

  private String formatPdfCreationDate(ObteToValidationEvent validationEvent) {
    Date pdfCreationDate = validationEvent.getPdfCreationDate();
    // A missing creation date yields an empty string rather than passing null to the date
    // formatter.
    if (pdfCreationDate == null) {
      return "";
    }
    return Constants.DATE_FORMATTER.format(pdfCreationDate);
  }

  private String formatValidationTime(ObteToValidationEvent validationEvent) {
    // The event stores the validation time as epoch milliseconds; wrapping it in a Date lets the
    // shared date formatter render it, and a value of 0 shows the epoch start.
    Date validationTime = new Date(validationEvent.getValidationTime());
    return Constants.DATE_FORMATTER.format(validationTime);
  }

}
