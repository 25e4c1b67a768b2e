// Stand-in for the PDF validation library this program is built against (see README.md).
package com.obteto.rules;

import com.obteto.errors.ObteToValidationException;
import com.obteto.messages.CollectedConstraintsMessage;
import com.obteto.messages.CollectedExceptionsMessage;
import com.obteto.messages.IPDFUnitMessage;
import com.obteto.messages.TextMessage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 * The constraints of an Excel file (.xls or .xlsx). The first sheet holds one constraint a row,
 * column A the kind (PAGES, TITLE or TEXT), column B the expected value; rows without a kind are
 * skipped.
 */
public class PDFValidationConstraints {

    private final List<String[]> rows = new ArrayList<>();

    /**
     * Reads the rows; a file that cannot be read throws ObteToValidationException.
     */
    public PDFValidationConstraints(File constraintFile) {
        DataFormatter formatter = new DataFormatter();
        try (Workbook workbook = WorkbookFactory.create(constraintFile, null, true)) {
            for (Row row : workbook.getSheetAt(0)) {
                String kind = formatter.formatCellValue(row.getCell(0)).trim();
                if (!kind.isEmpty()) {
                    rows.add(new String[] { String.valueOf(row.getRowNum() + 1), kind,
                            formatter.formatCellValue(row.getCell(1)) });
                }
            }
        } catch (IOException | RuntimeException e) {
            throw new ObteToValidationException(new TextMessage("The constraint file {0} cannot be read: {1}",
                    constraintFile.getName(), e.toString()));
        }
    }

    /**
     * Checks every row. Rows that cannot be checked come first (CollectedExceptionsMessage), then
     * broken constraints (CollectedConstraintsMessage).
     */
    public void verify(PDDocument pdf) {
        List<IPDFUnitMessage> broken = new ArrayList<>();
        List<IPDFUnitMessage> failed = new ArrayList<>();
        for (String[] row : rows) {
            String expected = row[2];
            try {
                switch (row[1].toUpperCase(Locale.ROOT)) {
                    case "PAGES":
                        int pages = Integer.parseInt(expected.trim());
                        if (pdf.getNumberOfPages() != pages) {
                            broken.add(new TextMessage("Expected {0} page(s), found {1}.", expected,
                                    String.valueOf(pdf.getNumberOfPages())));
                        }
                        break;
                    case "TITLE":
                        String title = pdf.getDocumentInformation().getTitle();
                        if (!expected.equals(title)) {
                            broken.add(new TextMessage("Expected the title \"{0}\", found \"{1}\".", expected,
                                    title == null ? "" : title));
                        }
                        break;
                    case "TEXT":
                        if (!new PDFTextStripper().getText(pdf).contains(expected)) {
                            broken.add(new TextMessage("Expected the text \"{0}\" on the pages, found it nowhere.",
                                    expected));
                        }
                        break;
                    default:
                        failed.add(new TextMessage("Row {0}: unknown kind of constraint \"{1}\".", row[0], row[1]));
                }
            } catch (IOException | RuntimeException e) {
                failed.add(new TextMessage("Row {0}: the value \"{1}\" cannot be checked: {2}", row[0], expected,
                        e.toString()));
            }
        }
        if (!failed.isEmpty()) {
            throw new ObteToValidationException(new CollectedExceptionsMessage(failed));
        }
        if (!broken.isEmpty()) {
            throw new ObteToValidationException(new CollectedConstraintsMessage(broken));
        }
    }
}
