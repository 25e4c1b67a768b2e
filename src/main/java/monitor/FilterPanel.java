/*
 * Lays out the filter controls in a four-column GridBagLayout inside a titled border. One
 * GridBagConstraints object is reused and changed between additions. Column 1 holds five filter
 * checkboxes, and column 2 holds four matching clear checkboxes starting one row lower. Column 3
 * holds the error level combobox and four text fields, and column 4 holds the logo and two
 * documentation links. Each control comes from its class's static accessor and is attached by a
 * small helper that adds it and registers the current constraints.
 */
package monitor;

import com.obteto.monitor.Constants;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * Panel that contains filter controls.
 */
public class FilterPanel extends JPanel {

  private static final long serialVersionUID = 1L;

  public FilterPanel() {
    setBorder(BorderFactory.createTitledBorder(Constants.PANEL_FILTER_TITLE));

    GridBagLayout gridBagLayout = new GridBagLayout();
    setLayout(gridBagLayout);

    // Reusing one object works because GridBagLayout.setConstraints stores a copy. Values set for
    // one column carry over to later columns unless overwritten, as ipadx, ipady and fill do here.
    GridBagConstraints constraints = new GridBagConstraints();
    int defaultPadding = 5;
    constraints.ipadx = defaultPadding;  // interner horizontaler Abstand
    constraints.ipady = defaultPadding;  // interner vertikaler Abstand

    // first column of checkboxes
    int gridyStart = 0;
    constraints.gridx = 1;
    // EAST pushes the checkboxes against the right edge of their cells, toward column 2.
    constraints.anchor = GridBagConstraints.EAST;
    constraints.gridy = gridyStart; // increased after each control
    addErrorLevelFilterCheckBox(gridBagLayout, constraints);
    // Each increment moves to the next row, so the five checkboxes occupy rows 0 to 4.
    constraints.gridy++;
    addPdfFilterCheckBox(gridBagLayout, constraints);
    constraints.gridy++;
    addFolderFilterCheckBox(gridBagLayout, constraints);
    constraints.gridy++;
    addConstraintsFilterCheckBox(gridBagLayout, constraints);
    constraints.gridy++;
    addMessageFilterCheckBox(gridBagLayout, constraints);

    // 2nd column: "clear" checkboxes
    constraints.gridx = 2;
    constraints.anchor = GridBagConstraints.WEST;
    // Row 0 of this column stays empty because the error level checkbox has no clear checkbox. The
    // first increment puts the PDF clear box on row 1, beside the PDF filter checkbox.
    constraints.gridy = gridyStart;
    constraints.gridy++;
    addPdfFilterClearCheckBox(gridBagLayout, constraints);
    constraints.gridy++;
    addFolderFilterClearCheckBox(gridBagLayout, constraints);
    constraints.gridy++;
    addConstraintsFilterClearCheckBox(gridBagLayout, constraints);
    constraints.gridy++;
    addMessageFilterClearCheckBox(gridBagLayout, constraints);

    // 3rd column: error level combobox and the filter text fields
    constraints.weightx = 3.0D;
    constraints.gridx = 3;
    constraints.anchor = GridBagConstraints.WEST;
    constraints.gridy = gridyStart;
    addErrorLevelComboBox(gridBagLayout, constraints);
    // fill is set after the combobox is added, so only the text fields on rows 1 to 4 stretch
    // across the column.
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridy++;
    addFileNameField(gridBagLayout, constraints);
    constraints.gridy++;
    addFolderNameField(gridBagLayout, constraints);
    constraints.gridy++;
    addSelectedNameField(gridBagLayout, constraints);
    constraints.gridy++;
    addFilterField(gridBagLayout, constraints);

    // rightmost column: logo and links
    constraints.insets = new Insets(0, 3, 0, 10);
    constraints.weightx = 0.0D;
    constraints.gridy = gridyStart;
    constraints.gridx = 4;
    // The logo starts at row 0 and spans four rows, the height of rows 0 to 3.
    constraints.gridheight = 4;
    constraints.anchor = GridBagConstraints.EAST;
    constraints.fill = GridBagConstraints.BOTH;
    addLogoLabel(gridBagLayout, constraints);
    constraints.insets = new Insets(0, 13, 0, 5);
    constraints.fill = GridBagConstraints.HORIZONTAL;
    // Two increments move to row 2 for the web link, and two more move to row 4 for the local
    // link. gridheight is not reset, so both links keep the four-row span.
    constraints.gridy++;
    constraints.gridy++;
    addWebDocLink(gridBagLayout, constraints);
    constraints.gridy++;
    constraints.gridy++;
    addLocalDocLink(gridBagLayout, constraints);
  }

  private void addErrorLevelFilterCheckBox(final GridBagLayout gridBagLayout,
      final GridBagConstraints constraints) {

    ErrorLevelFilterCheckBox filterCheckBox = ErrorLevelFilterCheckBox.getErrorLevelFilterCheckBox();
    // A Swing component has only one parent, so adding the instance returned by the accessor here
    // removes it from any container it was in before.
    add(filterCheckBox);
    gridBagLayout.setConstraints(filterCheckBox, constraints);
  }

  private void addFolderFilterCheckBox(final GridBagLayout gridBagLayout,
      final GridBagConstraints constraints) {

    FolderFilterCheckBox filterCheckBox = FolderFilterCheckBox.getFolderFilterCheckBox();
    add(filterCheckBox);
    gridBagLayout.setConstraints(filterCheckBox, constraints);
  }

  private void addPdfFilterCheckBox(final GridBagLayout gridBagLayout,
      final GridBagConstraints constraints) {

    PdfFilterCheckBox filterCheckBox = PdfFilterCheckBox.getPdfFilterCheckBox();
    add(filterCheckBox);
    gridBagLayout.setConstraints(filterCheckBox, constraints);
  }

  private void addConstraintsFilterCheckBox(final GridBagLayout gridBagLayout,
      final GridBagConstraints constraints) {

    ConstraintsFilterCheckBox filterCheckBox = ConstraintsFilterCheckBox
        .getConstraintsFilterCheckBox();
    add(filterCheckBox);
    gridBagLayout.setConstraints(filterCheckBox, constraints);
  }

  private void addMessageFilterCheckBox(final GridBagLayout gridBagLayout,
      final GridBagConstraints constraints) {

    MessageFilterCheckBox filterCheckBox = MessageFilterCheckBox.getMessageFilterCheckBox();
    add(filterCheckBox);
    gridBagLayout.setConstraints(filterCheckBox, constraints);
  }

  private void addMessageFilterClearCheckBox(final GridBagLayout gridBagLayout,
      final GridBagConstraints constraints) {

    MessageFilterClearCheckBox clearFilterCheckBox = MessageFilterClearCheckBox
        .getMessageFilterClearCheckBox();
    add(clearFilterCheckBox);
    gridBagLayout.setConstraints(clearFilterCheckBox, constraints);
  }

  private void addConstraintsFilterClearCheckBox(final GridBagLayout gridBagLayout,
      final GridBagConstraints constraints) {

    ConstraintsFilterClearCheckBox clearFilterCheckBox = ConstraintsFilterClearCheckBox
        .getConstraintsFilterClearCheckBox();
    add(clearFilterCheckBox);
    gridBagLayout.setConstraints(clearFilterCheckBox, constraints);
  }

  private void addFolderFilterClearCheckBox(final GridBagLayout gridBagLayout,
      final GridBagConstraints constraints) {

    FolderFilterClearCheckBox clearFilterCheckBox = FolderFilterClearCheckBox
        .getFolderFilterClearCheckBox();
    add(clearFilterCheckBox);
    gridBagLayout.setConstraints(clearFilterCheckBox, constraints);
  }

  private void addPdfFilterClearCheckBox(final GridBagLayout gridBagLayout,
      final GridBagConstraints constraints) {

    PdfFilterClearCheckBox clearFilterCheckBox = PdfFilterClearCheckBox
        .getPdfFilterClearCheckBox();
    add(clearFilterCheckBox);
    gridBagLayout.setConstraints(clearFilterCheckBox, constraints);

  }

  private void addErrorLevelComboBox(final GridBagLayout gridBagLayout,
      final GridBagConstraints constraints) {

    ErrorLevelComboBox combobox = ErrorLevelComboBox.getErrorLevelComboBox();
    add(combobox);
    gridBagLayout.setConstraints(combobox, constraints);
  }

  private void addFolderNameField(final GridBagLayout gridBagLayout,
      final GridBagConstraints constraints) {

    FolderNameField folderNameField = FolderNameField.getInstance();
    add(folderNameField);
    gridBagLayout.setConstraints(folderNameField, constraints);
  }

  private void addFileNameField(final GridBagLayout gridBagLayout,
      final GridBagConstraints constraints) {

    FileNameField fileNameField = FileNameField.getInstance();
    add(fileNameField);
    gridBagLayout.setConstraints(fileNameField, constraints);
  }

  private void addSelectedNameField(final GridBagLayout gridBagLayout,
      final GridBagConstraints constraints) {

    SelectedNameField selectedNameField = SelectedNameField.getInstance();
    add(selectedNameField);
    gridBagLayout.setConstraints(selectedNameField, constraints);
  }

  private void addFilterField(final GridBagLayout gridBagLayout,
      final GridBagConstraints constraints) {

    // The general filter field lands on row 4, the last row of column 3.
    FilterField filterField = FilterField.getInstance();
    add(filterField);
    gridBagLayout.setConstraints(filterField, constraints);
  }

  private void addLogoLabel(final GridBagLayout gridBagLayout,
      final GridBagConstraints constraints) {

    LogoLabel logoLabel = LogoLabel.getLogoLabel();
    // Here the constraints are registered before add, the reverse of the other helpers.
    // GridBagLayout looks constraints up per component at layout time, so either order gives the
    // same placement.
    gridBagLayout.setConstraints(logoLabel, constraints);
    add(logoLabel);
  }

  private void addLocalDocLink(final GridBagLayout gridBagLayout,
      final GridBagConstraints constraints) {

    LocalDocLink filterLabel = LocalDocLink.getLocalDocLink();
    add(filterLabel);
    gridBagLayout.setConstraints(filterLabel, constraints);
  }

  private void addWebDocLink(final GridBagLayout gridBagLayout,
      final GridBagConstraints constraints) {

    WebDocLink filterLabel = WebDocLink.getWebDocLink();
    add(filterLabel);
    gridBagLayout.setConstraints(filterLabel, constraints);
  }

}
