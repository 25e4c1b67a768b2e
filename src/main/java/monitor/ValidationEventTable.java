package monitor;

import com.obteto.monitor.model.ValidationEventModel;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class ValidationEventTable extends JTable {

	private static final long serialVersionUID = 1L;

	/**
	 * The model needs at least four columns; column 1 shows results through its own renderer.
	 */
	public ValidationEventTable(ValidationEventModel model) {
		setModel(model);

		this.columnModel.getColumn(0).setPreferredWidth(130);
		this.columnModel.getColumn(0).setMaxWidth(130);

		this.columnModel.getColumn(1).setPreferredWidth(80);
		this.columnModel.getColumn(1).setMaxWidth(80);
		this.columnModel.getColumn(1).setCellRenderer(
				new ValidationResultCellRenderer());

		this.columnModel.getColumn(2).setPreferredWidth(160);
		this.columnModel.getColumn(3).setPreferredWidth(160);

		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// Sorting makes view row indexes differ from model indexes.
		setAutoCreateRowSorter(true);

		addMouseListener(TableDocumentOpenListener.getInstance());

		this.setFont(this.getFont());

		// Registers itself globally; a later table replaces this one in AppState.
		AppState.setEventTable(this);
	}
}
