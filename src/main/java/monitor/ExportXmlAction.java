/*
 * Writes each row of the validation event model to an XML file laid out as log4j-style events. The
 * action only schedules an ExportXmlTask on the Swing event queue; the task calls chooseSaveFile
 * and then exportToFile. That method adds the extension if needed, asks before overwriting, builds
 * the whole document in memory and writes it as UTF-8. Each event becomes an Event element whose
 * attributes come first, followed by a Message and a ContextMap of key/value items. Write failures
 * are reported in a dialog instead of propagating.
 */
package monitor;

import com.obteto.messages.IPDFUnitMessage;
import com.obteto.monitor.Constants;
import com.obteto.monitor.messages.ErrorLevelMappingErrorMessage;
import com.obteto.monitor.messages.SaveXMLFailedMessage;
import com.obteto.monitor.model.ErrorLevel;
import com.obteto.monitor.model.ObteToValidationEvent;
import com.obteto.monitor.model.ValidationEventModel;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.Date;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public final class ExportXmlAction extends AbstractAction {

	private static final long serialVersionUID = 1L;

	private static final ExportXmlAction instance = new ExportXmlAction();

	private ExportXmlAction() {

		super();
	}

	public static ExportXmlAction getInstance() {
		return instance;
	}

	@Override
	@CatchThrowable
	public void actionPerformed(final 	ActionEvent ignoredParam) {

		// Passing this lets the task call back into chooseSaveFile and exportToFile on the same
		// shared instance.
		runExport(this);
	}

	private static final void runExport(final ExportXmlAction exportAction) {

		// Deferred with invokeLater, so the dialogs run on the event dispatch thread after the
		// current event has finished.
		SwingUtilities.invokeLater(new ExportXmlTask(exportAction));


	}




	/**
	 * Shows a files-only save dialog filtered to XML, starting in CURRENT_FOLDER. Returns the
	 * chosen file, or null when the user cancels or the dialog fails; exportToFile treats null as
	 * nothing to do.
	 */
	final File chooseSaveFile() {

		final JFileChooser fc = new JFileChooser(Constants.CURRENT_FOLDER);
		fc.setMultiSelectionEnabled(false);
		fc.setFileSelectionMode(JFileChooser.FILES_ONLY);

		final XmlFileFilter filter = new XmlFileFilter();

		fc.setFileFilter(filter);

		JFrame mainFrame = AppState.getMainFrame();

		int returnVal = fc.showSaveDialog(mainFrame);

		if (returnVal == JFileChooser.APPROVE_OPTION) {
			return fc.getSelectedFile();

		} else {
			return null;
		}
	}

	final void exportToFile(final File file) {

		if (file == null) {
			return;
		}

		// Holds the path named in the failure message; it is swapped for the extension-corrected
		// file once checkFile has produced it.
		File absoluteFile = file.getAbsoluteFile();

		try {
			File exportFile = checkFile(file);

			absoluteFile = exportFile;

			// Declining the overwrite returns quietly, with no file written and no message shown.
			if (!doFileOverwriteOk(exportFile)) {
				return;
			}

			// The XML is built completely before the file is opened, so an existing file is only
			// truncated once there is content ready to write.
			final String xml = buildXml();
			writeFile(exportFile, xml);
			MessageDialogs.showDataSaved(exportFile);
		} catch (final IOException e) {
			IPDFUnitMessage saveXMLFailed=new SaveXMLFailedMessage(absoluteFile);
			String message=saveXMLFailed.getMessage();
			MessageDialogs.showFailureWithCause(message, e);
		}
	}

	/**
	 * Asks only when the file already exists. No or Cancel stops the export; any other answer
	 * goes on and overwrites.
	 */
	private boolean doFileOverwriteOk(final File exportFile) {
		if (exportFile.exists()) {
			final int status = MessageDialogs.confirmDataSaving(exportFile);

			if (status == JOptionPane.NO_OPTION) {
				return false;
			}

			if (status == JOptionPane.CANCEL_OPTION) {
				return false;
			}
		}

		return true;
	}

	private void writeFile(
			final File file,
			final String xml) throws FileNotFoundException,
			UnsupportedEncodingException, IOException {

		// Both streams are closed in reverse order on exit, which also flushes the writer. UTF-8
		// here matches the encoding the header declares.
		try (final FileOutputStream fos = new FileOutputStream(file);
				final OutputStreamWriter writer = new OutputStreamWriter(fos, "UTF-8")) {
			writer.write(xml);
		}
	}

	private String buildXml() {

		// XML_BUFFER_SIZE is only the starting capacity; the buffer grows as needed.
		final StringBuffer buffer = new StringBuffer(Constants.XML_BUFFER_SIZE);

		// Order matters: the header opens the Events root, the events fill it and the footer
		// closes it. With zero rows the result is just the header followed by the closing tag.
		writeHeader(buffer);
		writeEvents(buffer);
		writeFooter(buffer);

		return buffer.toString();
	}

	private void writeHeader(final StringBuffer buffer) {

		// The root element uses the log4j 2 events namespace; the encoding declared here must
		// agree with the one writeFile uses.
		buffer.append("<?xml version='1.0' encoding='UTF-8'?>");
		buffer.append("\n");
		buffer.append("<Events xmlns='http://logging.apache.org/log4j/2.0/events'>");
		buffer.append("\n");
	}

	private void writeFooter(final StringBuffer buffer) {

		// Each event already ends in a newline, so this one leaves a blank line before the closing
		// root tag.
		buffer.append("\n");
		buffer.append("</Events>");
	}

	private void writeEvents(final StringBuffer buffer) {

		final ValidationEventModel model = ValidationEventModel.getInstance();

		final int rowCount = model.getRowCount();

		// Rows are read by index from 0 to rowCount - 1; with three rows, events 0, 1 and 2 are
		// written in that order.
		for (int i = 0; i < rowCount; i++) {
			final ObteToValidationEvent event = model.getEvent(i);

			writeEvent(buffer, event);
		}
	}

	private void writeEvent(
			final StringBuffer buffer,
			final ObteToValidationEvent event) {

		buffer.append("<Event");

		// Each of these appends a space and name='value' into the still-open start tag, so they
		// must all run before the closing '>' is appended.
		writeTimeMillis(buffer, event);
		writeLevel(buffer, event);
		writeLoggerFqcn(buffer);
		writeEndOfBatch(buffer);
		writeThread(buffer);
		writeLoggerName(buffer);

		buffer.append(">");
		buffer.append("\n");

		writeMessage(buffer, event);
		writeContextMap(buffer, event);

		buffer.append("</Event>");
		buffer.append("\n");
	}

	private void writeContextMap(
			final StringBuffer buffer,
			final ObteToValidationEvent event) {

		buffer.append("<ContextMap>");

		// Each entry is an empty item element with key and value attributes; the creation-date
		// item is left out when the event has no date.
		writePdfName(buffer, event);
		writeTitle(buffer, event);
		writeCreationDate(buffer, event);
		writeFolderName(buffer, event);
		writeConstraintsName(buffer, event);
		
		buffer.append("</ContextMap>");
	}

	private void writeCreationDate(
			StringBuffer buffer,
			ObteToValidationEvent event) {
		
		Date creationDate = event.getPdfCreationDate();

		// No date means no creation-date item at all, rather than an item with an empty value.
		if (creationDate==null) return;
		
		// Written as milliseconds since the epoch; a Date one second after the epoch gives
		// value='1000'.
		long creationDateLong = creationDate.getTime();
		
		buffer.append("<item ");
		buffer.append("key=");
		buffer.append("'");
		buffer.append(Constants.LOG4J2_KEY_PDFFILE_CREATIONDATE);
		buffer.append("'");
		buffer.append(" ");
		buffer.append("value=");
		buffer.append("'");
		buffer.append(creationDateLong);
		buffer.append("'");
		buffer.append("/>");
		buffer.append("\n");
	}

	private void writeTitle(
			StringBuffer buffer,
			ObteToValidationEvent event) {

		String title = event.getPdfTitle();
		
		// Text values such as the title, constraints name, PDF name, folder name and message go
		// through XmlEscaper before being placed in the document; numeric values are appended
		// unescaped.
		String escapedTitle=XmlEscaper.escape(title);
		
		buffer.append("<item ");
		buffer.append("key=");
		buffer.append("'");
		buffer.append(Constants.LOG4J2_KEY_PDFFILE_TITLE);
		buffer.append("'");
		buffer.append(" ");
		buffer.append("value=");
		buffer.append("'");
		buffer.append(escapedTitle);
		buffer.append("'");
		buffer.append("/>");
		buffer.append("\n");
		
	}

	private void writeConstraintsName(
			final StringBuffer buffer,
			final ObteToValidationEvent event) {

		String constraintsName=event.getRelatedConstraintsName();


		String escapedConstraintsName=XmlEscaper.escape(constraintsName);
		
		buffer.append("<item ");
		buffer.append("key=");
		buffer.append("'");
		buffer.append(Constants.LOG4J2_KEY_CONSTRAINTFILE);
		buffer.append("'");
		buffer.append(" ");
		buffer.append("value=");
		buffer.append("'");
		buffer.append(escapedConstraintsName);
		buffer.append("'");
		buffer.append("/>");
		buffer.append("\n");
	}

	private void writePdfName(
			final StringBuffer buffer,
			final ObteToValidationEvent event) {

		final String pdfName = event.getRelatedPdfName();
		
		String escapedPdfName=XmlEscaper.escape(pdfName);

		buffer.append("<item ");
		buffer.append("key=");
		buffer.append("'");
		buffer.append(Constants.LOG4J2_KEY_PDFFILE);
		buffer.append("'");
		buffer.append(" ");
		buffer.append("value=");
		buffer.append("'");
		buffer.append(escapedPdfName);
		buffer.append("'");
		buffer.append("/>");
		buffer.append("\n");
	}

	private void writeFolderName(
			final StringBuffer buffer,
			final ObteToValidationEvent event) {

		String folderName = event.getFolderName();
	
		String escapedFolderName=XmlEscaper.escape(folderName);
		
		buffer.append("<item ");
		buffer.append("key=");
		buffer.append("'");
		buffer.append(Constants.LOG4J2_KEY_FOLDER);
		buffer.append("'");
		buffer.append(" ");
		buffer.append("value=");
		buffer.append("'");
		buffer.append(escapedFolderName);
		buffer.append("'");
		buffer.append("/>");
		buffer.append("\n");
	}

	private void writeMessage(
			final StringBuffer buffer,
			final ObteToValidationEvent event) {

		final String message = event.getMessage();
		String escapedMessage=XmlEscaper.escape(message);

		buffer.append("<Message>");
		buffer.append(escapedMessage);
		buffer.append("</Message>");
		buffer.append("\n");
	}

	private void writeTimeMillis(
			final StringBuffer buffer,
			final ObteToValidationEvent event) {

		final long validationTime = event.getValidationTime();

		buffer.append(" ");
		buffer.append("timeMillis=");
		buffer.append("'");
		buffer.append(validationTime);
		buffer.append("'");
	}

	private void writeLoggerFqcn(final StringBuffer buffer) {

		// Fixed values: loggerFqcn, endOfBatch, thread and loggerName are the same for every
		// event.
		final String loggerFqcn = "org.apache.logging.log4j.spi.AbstractLogger";
		buffer.append(" ");
		buffer.append("loggerFqcn=");
		buffer.append("'");
		buffer.append(loggerFqcn);
		buffer.append("'");
	}

	private void writeEndOfBatch(final StringBuffer buffer) {

		buffer.append(" ");
		buffer.append("endOfBatch=");
		buffer.append("'");
		buffer.append("false");
		buffer.append("'");
	}

	private void writeLoggerName(final StringBuffer buffer) {

		buffer.append(" ");
		buffer.append("loggerName=");
		buffer.append("'");
		buffer.append(Constants.OBTETO_CONSTRAINTLOGGER);
		buffer.append("'");
	}

	private void writeThread(final StringBuffer buffer) {

		buffer.append(" ");
		buffer.append("thread=");
		buffer.append("'");
		buffer.append("pdfmonitor");
		buffer.append("'");
	}

	private void writeLevel(
			final StringBuffer buffer,
			final ObteToValidationEvent event) {

		buffer.append(" ");
		buffer.append("level=");
		buffer.append("'");
		final ErrorLevel errorLevel = event.getErrorLevel();

		// Maps the monitor's levels to log4j level names: INFO becomes TRACE, OK becomes INFO,
		// WARNING becomes WARN, UNCHECKED becomes DEBUG and ERROR stays ERROR.
		switch (errorLevel) {

		case INFO:
			buffer.append("TRACE");
			break;

		case OK:
			buffer.append("INFO");
			break;

		case WARNING:
			buffer.append("WARN");
			break;

		case UNCHECKED:
			buffer.append("DEBUG");
			break;

		case ERROR:
			buffer.append("ERROR");
			break;

		default:
			// Any other level shows an error dialog and appends nothing between the quotes, giving
			// level=''.
			ErrorLevelMappingErrorMessage message=new ErrorLevelMappingErrorMessage();
			MessageDialogs.showLevelMessage(ErrorLevel.ERROR, message);
			break;
		}
		buffer.append("'");
	}

	private File checkFile(final File file) {

		File exportFile = file;
		// The path is lowercased with APPLICATION_LOCALE before the extension test. When the test
		// fails, the result is the canonical or absolute path with FILEEXTENSION_XML appended;
		// when it passes, the original File object is returned unchanged.
		String absolutePath = FilePathUtil.getCanonicalPathOrAbsolute(file);
		boolean endsWithXml = absolutePath.toLowerCase(Constants.APPLICATION_LOCALE)
				.endsWith(Constants.FILEEXTENSION_XML);
		if (!endsWithXml) {
			exportFile = new File(absolutePath + Constants.FILEEXTENSION_XML);
		}
		return exportFile;
	}
}
