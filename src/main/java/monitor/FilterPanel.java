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

    // One constraints object is reused for every control. setConstraints stores a copy, so later
    // changes do not move controls already placed. Fields that are not reset carry over to later
    // blocks, so the order of the blocks below matters.
    GridBagConstraints constraints = new GridBagConstraints();
    int defaultPadding = 5;
    constraints.ipadx = defaultPadding;  // interner horizontaler Abstand
    constraints.ipady = defaultPadding;  // interner vertikaler Abstand

    // first column of checkboxes
    int gridyStart = 0;
    // Column 1, rows 0 to 4 from top to bottom: the error level, PDF, folder, constraints and
    // message filter check boxes.
    constraints.gridx = 1;
    constraints.anchor = GridBagConstraints.EAST;
    constraints.gridy = gridyStart; // increased after each addFilterControlX()
    addFilterControl1(gridBagLayout, constraints);
    constraints.gridy++;
    addFilterControl3(gridBagLayout, constraints);
    constraints.gridy++;
    addFilterControl2(gridBagLayout, constraints);
    constraints.gridy++;
    addFilterControl4(gridBagLayout, constraints);
    constraints.gridy++;
    addFilterControl5(gridBagLayout, constraints);

    // 2nd column: "clear" checkboxes
    constraints.gridx = 2;
    constraints.anchor = GridBagConstraints.WEST;
    // This column starts at row 1 and leaves row 0 empty, so the four clear boxes sit beside rows
    // 1 to 4 of column 1. The error level row gets no clear box.
    constraints.gridy = gridyStart;
    constraints.gridy++;
    addFilterControl9(gridBagLayout, constraints);
    constraints.gridy++;
    addFilterControl8(gridBagLayout, constraints);
    constraints.gridy++;
    addFilterControl7(gridBagLayout, constraints);
    constraints.gridy++;
    addFilterControl6(gridBagLayout, constraints);

    // 3rd column: error level combobox and the filter text fields
    constraints.weightx = 3.0D;
    constraints.gridx = 3;
    constraints.anchor = GridBagConstraints.WEST;
    constraints.gridy = gridyStart;
    addFilterControl10(gridBagLayout, constraints);
    // Fill is set after the combo box is placed, so the combo box keeps its preferred width while
    // the four text fields below stretch horizontally.
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridy++;
    addFilterControl12(gridBagLayout, constraints);
    constraints.gridy++;
    addFilterControl11(gridBagLayout, constraints);
    constraints.gridy++;
    addFilterControl13(gridBagLayout, constraints);
    constraints.gridy++;
    addFilterControl14(gridBagLayout, constraints);

    // rightmost column: logo and links
    constraints.insets = new Insets(0, 3, 0, 10);
    constraints.weightx = 0.0D;
    constraints.gridy = gridyStart;
    constraints.gridx = 4;
    constraints.gridheight = 4;
    constraints.anchor = GridBagConstraints.EAST;
    constraints.fill = GridBagConstraints.BOTH;
    addFilterControl15(gridBagLayout, constraints);
    // The larger left inset indents the links relative to the logo.
    constraints.insets = new Insets(0, 13, 0, 5);
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridy++;
    constraints.gridy++;
    addFilterControl17(gridBagLayout, constraints);
    constraints.gridy++;
    constraints.gridy++;
    addFilterControl16(gridBagLayout, constraints);
  }

  private void addFilterControl1(final GridBagLayout gridBagLayout,
      final GridBagConstraints constraints) {

    ErrorLevelFilterCheckBox filterCheckBox = ErrorLevelFilterCheckBox.getErrorLevelFilterCheckBox();
    add(filterCheckBox);
    gridBagLayout.setConstraints(filterCheckBox, constraints);
  }

  private void addFilterControl2(final GridBagLayout gridBagLayout,
      final GridBagConstraints constraints) {

    FolderFilterCheckBox filterCheckBox = FolderFilterCheckBox.getFolderFilterCheckBox();
    add(filterCheckBox);
    gridBagLayout.setConstraints(filterCheckBox, constraints);
  }

  private void addFilterControl3(final GridBagLayout gridBagLayout,
      final GridBagConstraints constraints) {

    PdfFilterCheckBox filterCheckBox = PdfFilterCheckBox.getPdfFilterCheckBox();
    add(filterCheckBox);
    gridBagLayout.setConstraints(filterCheckBox, constraints);
  }

  private void addFilterControl4(final GridBagLayout gridBagLayout,
      final GridBagConstraints constraints) {

    ConstraintsFilterCheckBox filterCheckBox = ConstraintsFilterCheckBox
        .getConstraintsFilterCheckBox();
    add(filterCheckBox);
    gridBagLayout.setConstraints(filterCheckBox, constraints);
  }

  private void addFilterControl5(final GridBagLayout gridBagLayout,
      final GridBagConstraints constraints) {

    MessageFilterCheckBox filterCheckBox = MessageFilterCheckBox.getMessageFilterCheckBox();
    add(filterCheckBox);
    gridBagLayout.setConstraints(filterCheckBox, constraints);
  }

  private void addFilterControl6(final GridBagLayout gridBagLayout,
      final GridBagConstraints constraints) {

    MessageFilterClearCheckBox clearFilterCheckBox = MessageFilterClearCheckBox
        .getMessageFilterClearCheckBox();
    add(clearFilterCheckBox);
    gridBagLayout.setConstraints(clearFilterCheckBox, constraints);
  }

  private void addFilterControl7(final GridBagLayout gridBagLayout,
      final GridBagConstraints constraints) {

    ConstraintsFilterClearCheckBox clearFilterCheckBox = ConstraintsFilterClearCheckBox
        .getConstraintsFilterClearCheckBox();
    add(clearFilterCheckBox);
    gridBagLayout.setConstraints(clearFilterCheckBox, constraints);
  }

  private void addFilterControl8(final GridBagLayout gridBagLayout,
      final GridBagConstraints constraints) {

    FolderFilterClearCheckBox clearFilterCheckBox = FolderFilterClearCheckBox
        .getFolderFilterClearCheckBox();
    add(clearFilterCheckBox);
    gridBagLayout.setConstraints(clearFilterCheckBox, constraints);
  }

  private void addFilterControl9(final GridBagLayout gridBagLayout,
      final GridBagConstraints constraints) {

    PdfFilterClearCheckBox clearFilterCheckBox = PdfFilterClearCheckBox
        .getPdfFilterClearCheckBox();
    add(clearFilterCheckBox);
    gridBagLayout.setConstraints(clearFilterCheckBox, constraints);

  }

  private void addFilterControl10(final GridBagLayout gridBagLayout,
      final GridBagConstraints constraints) {

    ErrorLevelComboBox combobox = ErrorLevelComboBox.getErrorLevelComboBox();
    add(combobox);
    gridBagLayout.setConstraints(combobox, constraints);
  }

  private void addFilterControl11(final GridBagLayout gridBagLayout,
      final GridBagConstraints constraints) {

    FolderNameField folderNameField = FolderNameField.getInstance();
    add(folderNameField);
    gridBagLayout.setConstraints(folderNameField, constraints);
  }

  private void addFilterControl12(final GridBagLayout gridBagLayout,
      final GridBagConstraints constraints) {

    FileNameField fileNameField = FileNameField.getInstance();
    add(fileNameField);
    gridBagLayout.setConstraints(fileNameField, constraints);
  }

  private void addFilterControl13(final GridBagLayout gridBagLayout,
      final GridBagConstraints constraints) {

    SelectedNameField selectedNameField = SelectedNameField.getInstance();
    add(selectedNameField);
    gridBagLayout.setConstraints(selectedNameField, constraints);
  }

  private void addFilterControl14(final GridBagLayout gridBagLayout,
      final GridBagConstraints constraints) {

    FilterField filterField = FilterField.getInstance();
    add(filterField);
    gridBagLayout.setConstraints(filterField, constraints);
  }

  private void addFilterControl15(final GridBagLayout gridBagLayout,
      final GridBagConstraints constraints) {

    LogoLabel logoLabel = LogoLabel.getLogoLabel();
    // Constraints are set before add here. With GridBagLayout either order works because
    // setConstraints is keyed by the component.
    gridBagLayout.setConstraints(logoLabel, constraints);
    add(logoLabel);
  }

  private void addFilterControl16(final GridBagLayout gridBagLayout,
      final GridBagConstraints constraints) {

    LocalDocLink filterLabel = LocalDocLink.getLocalDocLink();
    add(filterLabel);
    gridBagLayout.setConstraints(filterLabel, constraints);
  }

  private void addFilterControl17(final GridBagLayout gridBagLayout,
      final GridBagConstraints constraints) {

    WebDocLink filterLabel = WebDocLink.getWebDocLink();
    add(filterLabel);
    gridBagLayout.setConstraints(filterLabel, constraints);
  }

}
