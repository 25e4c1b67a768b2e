/*
 * Holds static references to the main frame, the status overlay, the details panel, the validation
 * event table and the selected folder path, so that components can reach each other without
 * passing references around. Nothing is set when the class loads, so each getter returns null
 * until its setter has run.
 */
package monitor;

import javax.swing.JFrame;

public class AppState {
	private static JFrame mainFrame;
	private static OverlayCheckPanel statusWindow;
	/**
	 * The file tree constructor builds a File from this value, so it must be set before the
	 * FileTree singleton is first used; a null value makes new File throw.
	 */
	private static String selectedFolder;
	private static DetailsPanel detailsPanel;
	private static ValidationEventTable eventTable;

	public static JFrame getMainFrame() {
		return mainFrame;
	}

	public static void setMainFrame(JFrame mainFrame) {
		AppState.mainFrame = mainFrame;
	}

	public static OverlayCheckPanel getStatusWindow() {
		return statusWindow;
	}

	public static void setStatusWindow(OverlayCheckPanel statusWindow) {
		AppState.statusWindow = statusWindow;
	}

	public static String getSelectedFolder() {
		return AppState.selectedFolder;
	}

	public static void setSelectedFolder(String selectedFolder) {
		AppState.selectedFolder = selectedFolder;
	}

	public static void setDetailsPanel(DetailsPanel detailsPanel) {
		AppState.detailsPanel = detailsPanel;
	}
	
	public static DetailsPanel getDetailsPanel() {
		return detailsPanel;
	}

	public static void setEventTable(ValidationEventTable eventTable) {
		AppState.eventTable = eventTable;
	}
	
	public static ValidationEventTable getEventTable() {
		return eventTable;
	}
}
