/*
 * Opens files listed in the validation results table on a double click, reading them from the
 * shared ValidationEventModel. A press with a click count of two in the PDF column opens that
 * row's PDF, and one in the constraint column opens its constraint file. Rows without a file are
 * ignored.
 */
package monitor;

import com.obteto.monitor.Constants;
import com.obteto.monitor.model.ValidationEventModel;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.JTable;

/**
 * Opens the PDF or constraint file when the user double clicks it in the table.
 */
public final class TableDocumentOpenListener extends MouseAdapter {
    
    /**
     * Fetched once, when the single instance is created, and then reused for every click.
     */
    private ValidationEventModel validationModel = ValidationEventModel.getInstance();
    
    private static final TableDocumentOpenListener INSTANCE = new TableDocumentOpenListener();
    
    private TableDocumentOpenListener() {
    }
    
    public static TableDocumentOpenListener getInstance() {
        return INSTANCE;
    }
    
    @Override
    public void mousePressed(MouseEvent event) {
        
        // The source is cast to JTable, so this listener works only when registered on a table.
        JTable table = (JTable) event.getSource();
        Point point = event.getPoint();
        boolean isDoubleClick = isDoubleClick(event);
        int row = table.rowAtPoint(point);
        int col = table.columnAtPoint(point);
        
        // column 2 holds the PDF file, column 3 the constraint file
        if (isDoubleClick && col == Constants.COLUMN_2) {
            // The view row is converted to a model row because sorting or filtering can make the
            // two differ, and the model is indexed by model rows.
            openPdfFile(table.convertRowIndexToModel(row));
        }
        
        if (isDoubleClick && col == Constants.COLUMN_3) {
            openConstraintFile(table.convertRowIndexToModel(row));
        }
        
    }
    
    private boolean isDoubleClick(MouseEvent e) {
        
        if (e.getClickCount() == 2) {
            return true;
        }
        
        return false;
        
    }
    
    private void openConstraintFile(int row) {
        File file = validationModel.getConstraintFile(row);
        // A row may have no file for this column; in that case nothing is opened.
        if (file == null) {
            return;
        }
        FileOpener.openFile(file);
    }
    
    private void openPdfFile(int row) {
        File file = validationModel.getPdfFile(row);
        if (file == null) {
            return;
        }
        FileOpener.openFile(file);
    }
    
}
