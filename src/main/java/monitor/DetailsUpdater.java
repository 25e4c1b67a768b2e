/*
 * Refreshes the DetailsPanel for one selection event on the event thread. An empty selection shows
 * the fixed empty content; otherwise the text built from the first selected row replaces it and
 * the caret moves back to the top.
 */
package monitor;

import com.obteto.monitor.Constants;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

class DetailsUpdater implements Runnable {

    final DetailsPanel detailsPanel;
    private final ListSelectionEvent event;

    DetailsUpdater(DetailsPanel detailsPanel, ListSelectionEvent selectionEvent) {
      this.detailsPanel = detailsPanel;
      this.event = selectionEvent;
    }

    @Override
    public void run() {
      // The event's source is the table selection model the panel registered with.
      ListSelectionModel rowSM = (ListSelectionModel) event.getSource();
      if (rowSM.isSelectionEmpty()) {
        detailsPanel.setText(Constants.PANEL_DETAILS_EMPTY_CONTENT);
      } else {
        String text = detailsPanel.buildDetailsText(rowSM);
        detailsPanel.setText(text);
        detailsPanel.setCaretPosition(0);
      }
    }
  }
