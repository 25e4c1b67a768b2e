/*
 * Colours a table cell by the ErrorLevel it holds: OK gets a green background, WARNING yellow,
 * ERROR red, and every other level, such as ALL or INFO, white.
 */
package monitor;

import com.obteto.monitor.model.ErrorLevel;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class ValidationResultCellRenderer extends DefaultTableCellRenderer {

  private static final long serialVersionUID = 1L;

  public Component getTableCellRendererComponent(final JTable table,
      final Object value, final boolean isSelected, final boolean hasFocus,
      final int row, final int column) {
    // The superclass call sets up text, font and selection colours first; the background chosen
    // below then replaces its background.
    super.getTableCellRendererComponent(table, value, isSelected, hasFocus,
        row, column);
    // Precondition: the value must be a non-null ErrorLevel, because anything else fails at the
    // cast or at the switch.
    ErrorLevel errorLevel = (ErrorLevel) value;
    Color background;
    Color foreground = Color.WHITE;

    switch (errorLevel) {
    case OK:
      background = Color.GREEN;
      break;

    case WARNING:
      background = Color.YELLOW;
      break;

    case ERROR:
      background = Color.RED;
      break;

    default:
      background = Color.WHITE;
      break;
    }

    // Only white cells take the table's selection colour, so a selected ERROR row stays red and
    // its level stays visible.
    if (isSelected && background == Color.WHITE) {
      setBackground(table.getSelectionBackground());
    } else {
      setBackground(background);
    }
    setValue(value);
    return this;
  }

}
