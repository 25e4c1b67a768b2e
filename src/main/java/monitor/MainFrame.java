/*
 * Builds the whole window and starts the socket receiver that feeds it events. The constructor
 * registers the frame with AppState and creates the event table first, because the event list and
 * the detail pane both take it. It stacks the filter panel and event list above the details in a
 * vertical split, puts that beside the watched-folder tree in a horizontal split, and adds the
 * control panel below. Filters are reset and the receiver is started only after the layout is
 * complete.
 */
package monitor;

import com.obteto.monitor.Constants;
import com.obteto.monitor.exception.ExceptionFormatter;
import com.obteto.monitor.exception.PDFMonitorSocketConnectionException;
import com.obteto.monitor.messages.SocketCreationFailedMessage;
import com.obteto.monitor.model.ValidationEventModel;
import com.obteto.monitor.thread.LogEventSocketReceiver;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;

/**
 * The class <tt>MainFrame</tt> defines the main application frame of the PDF
 * Monitor.
 */
public class MainFrame extends JFrame {

  private static final long serialVersionUID = 1L;

  public MainFrame() {
    super(Constants.APPLICATION_TITLE);
    // Any exception here, including a failed socket, is handed to ExceptionFormatter and the JVM
    // exits with status -1, so the application does not go on with a half-built frame.
    try {
      // make this frame accessible to other classes
      AppState.setMainFrame(this);

      // Closing the window does nothing by itself: ExitConfirmWindowListener asks, disposes on Yes
      // and exits once the window is closed.
      this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
      this.addWindowListener(ExitConfirmWindowListener.getInstance());

      // create the gui elements in the proper order
      final JTable table = createEventTable(ValidationEventModel.getInstance());
      final JScrollPane watchedFolders = createWatchedFoldersPane();
      // The filter panel sits on top of the event list in one panel, which becomes the upper half
      // of the vertical split.
      final JPanel headerPanel = createHeaderPanel(new FilterPanel(),
          createEventScrollPane(table));
      // DetailsPanel receives the same table instance that the event list shows.
      final JScrollPane detailPanel = createDetailScrollPane(table);
      final JPanel controlPanel = createControlPanel();
      final JSplitPane vertical = createVerticalSplitPane(headerPanel,
          detailPanel);
      // The tree pane is wrapped in an OverlayCheckPanel, which forms the left side of the
      // horizontal split.
      final JPanel treePanel = createTreePanel(watchedFolders);
      final JSplitPane horizontal = createHorizontalSplitPane(treePanel,
          vertical);

      // add prepared panels to the frame
      this.getContentPane().add(horizontal, BorderLayout.CENTER);
      // SOUTH keeps the button row at the bottom, while the splits fill the remaining space in the
      // center.
      this.getContentPane().add(controlPanel, BorderLayout.SOUTH);

      // finally clear all filters and start server
      resetFilters();

      // The port comes from MonitorConfig; the receiver starts only after the frame and the
      // filters are ready.
      int port = MonitorConfig.getPort();
      startServer(port);

    } catch (Exception e) {
      ExceptionFormatter.handleException(e);
      System.exit(-1);
    }
  }

  /**
   * Uses the same ActionResetFilter instance that the reset-filter button listens with.
   */
  private void resetFilters() {
    ActionResetFilter clear = ActionResetFilter.getInstance();
    clear.clearFilters();
  }

  /**
   * The top component at NORTH keeps its preferred height; the scroll pane at CENTER takes the
   * rest of the space.
   */
  private JPanel createHeaderPanel(final JPanel top, final JScrollPane center) {
    final JPanel box = new JPanel();
    box.setLayout(new BorderLayout());
    box.add(top, BorderLayout.NORTH);
    box.add(center, BorderLayout.CENTER);
    return box;
  }

  private JPanel createControlPanel() {
    return new ControlPanel();
  }

  private JSplitPane createVerticalSplitPane(final Component up,
      final Component down) {
    return new JSplitPane(JSplitPane.VERTICAL_SPLIT, up, down);
  }

  private JSplitPane createHorizontalSplitPane(final Component left,
      final Component right) {
    return new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, left, right);
  }

  private JScrollPane createWatchedFoldersPane() {
    return new WatchedFoldersPanel();
  }

  private JTable createEventTable(final ValidationEventModel model) {
    return new ValidationEventTable(model);
  }

  private JScrollPane createDetailScrollPane(final JTable table) {
    final JScrollPane pane = new JScrollPane(new DetailsPanel(table));
    // With the horizontal bar turned off, content wider than the view cannot be scrolled sideways;
    // only the vertical bar appears, and only when needed.
    pane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    pane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    pane.setPreferredSize(new Dimension(Constants.SIZE_APPLICATION_WIDTH,
        Constants.SIZE_DETAILPANEL_HEIGHT));
    return pane;
  }

  private JScrollPane createEventScrollPane(final JTable table) {
    JScrollPane eventListPanel = new EventListPanel(table);
    // Uses the same width constant as the detail pane, so both halves of the vertical split ask
    // for the same width.
    eventListPanel.setPreferredSize(new Dimension(Constants.SIZE_APPLICATION_WIDTH,
        Constants.SIZE_LOGEVENTPANEL_HEIGHT));
    return eventListPanel;
  }

  private JPanel createTreePanel(final Component center) {
    return new OverlayCheckPanel(center);
  }

  /**
   * An IOException can only come from creating the receiver, since start() declares none. It is
   * rethrown as PDFMonitorSocketConnectionException with a message that names the port.
   */
  private void startServer(final int port)
      throws PDFMonitorSocketConnectionException {
    try {
      new LogEventSocketReceiver(port).start();
    } catch (IOException e) {
      throw new PDFMonitorSocketConnectionException(
          new SocketCreationFailedMessage(port).getMessage());
    }
  }
}
