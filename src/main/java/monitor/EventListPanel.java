/*
 * Wraps the given table in a scroll pane with a titled border; the superclass constructor makes
 * the table the viewport view.
 */
package monitor;

import com.obteto.monitor.Constants;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class EventListPanel extends JScrollPane {

	private static final long serialVersionUID = 1L;

	public EventListPanel(JTable list) {
		super(list);
		setBorder(BorderFactory.createTitledBorder(Constants.PANEL_EVENTLIST_TITLE));
	}
}
