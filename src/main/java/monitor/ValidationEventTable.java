/*
 * Table for validation events that sizes four columns, installs a custom renderer for column 1,
 * allows one selected row, sorts when a header is clicked and registers itself in AppState as the
 * event table.
 */
package monitor;

import com.obteto.monitor.Constants;
import com.obteto.monitor.model.ValidationEventModel;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class ValidationEventTable extends JTable {

	private static final long serialVersionUID = 1L;

	public ValidationEventTable(ValidationEventModel model) {
		setModel(model);

		// Column indexes follow the model's column order; the model needs at least four columns,
		// or getColumn throws.
		this.columnModel.getColumn(Constants.COLUMN_0)
				.setPreferredWidth(Constants.SIZE_COLUMN_0_WIDTH_PREFERRED);
		this.columnModel.getColumn(Constants.COLUMN_0)
				.setMaxWidth(Constants.SIZE_COLUMN_0_WIDTH_MAX);

		this.columnModel.getColumn(Constants.COLUMN_1)
				.setPreferredWidth(Constants.SIZE_COLUMN_1_WIDTH_PREFERRED);
		this.columnModel.getColumn(Constants.COLUMN_1)
				.setMaxWidth(Constants.SIZE_COLUMN_1_WIDTH_MAX);
		this.columnModel.getColumn(Constants.COLUMN_1).setCellRenderer(
				new ValidationResultCellRenderer());

		this.columnModel.getColumn(Constants.COLUMN_2)
				.setPreferredWidth(Constants.SIZE_COLUMN_2_WIDTH_PREFERRED);
		this.columnModel.getColumn(Constants.COLUMN_3)
				.setPreferredWidth(Constants.SIZE_COLUMN_3_WIDTH_PREFERRED);

		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// Once sorted, view row indexes differ from model row indexes, so code that reads rows
		// from this table must convert between them.
		setAutoCreateRowSorter(true);

		addMouseListener(TableDocumentOpenListener.getInstance());

		this.setFont(this.getFont());

		// Because registration happens in the constructor, AppState hands out whichever table was
		// created last.
		AppState.setEventTable(this);
	}
}
