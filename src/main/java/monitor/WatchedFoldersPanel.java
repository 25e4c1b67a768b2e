/*
 * Scroll pane with a titled border and a preferred size that hosts the FileTree singleton,
 * creating the tree on first use if nothing has created it yet.
 */
package monitor;

import com.obteto.monitor.Constants;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;

public class WatchedFoldersPanel extends JScrollPane {

	private static final long serialVersionUID = 1L;

	public WatchedFoldersPanel() {
		setBorder(BorderFactory
				.createTitledBorder(Constants.PANEL_FILTER_WATCHEDFOLDERS_TITLE));
		setPreferredSize(new Dimension(Constants.SIZE_TREE_WIDTH_PREFERRED,
				Constants.SIZE_TREE_HEIGHT_PREFERRED));
		FileTree fileTree = FileTree.getInstance();
		// A Swing component has only one parent, so adding the singleton tree here removes it from
		// any container that held it before.
		getViewport().add(fileTree);
	}
}
