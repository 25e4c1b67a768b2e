/*
 * Loads an XML event file back into the validation event model. The action queues an ImportXmlTask
 * on the Swing event queue; the task asks for a file through chooseOpenFile and calls importFile.
 * importFile asks before discarding loaded results, resets them on consent, then streams the file
 * through a SAX parser with a ValidationEventSaxHandler. Any exception along the way is shown in a
 * load-failed dialog that names the file.
 */
package monitor;

import com.obteto.messages.IPDFUnitMessage;
import com.obteto.monitor.Constants;
import com.obteto.monitor.messages.LoadXMLFailedMessage;
import com.obteto.monitor.model.ValidationEventModel;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public final class ImportXmlAction extends AbstractAction {

	private static final long serialVersionUID = 1L;

	private static final ImportXmlAction instance = new ImportXmlAction();

	/**
	 * Replaced by a fresh reader on each parse; only the latest one is kept.
	 */
	private XMLReader xmlReader;

	private ImportXmlAction() {

		super();
	}

	public static ImportXmlAction getInstance() {
		return instance;
	}

	@Override
	@CatchThrowable
	public void actionPerformed(final ActionEvent ignoredParam) {

		runImport(this);
	}

	private static final void runImport(final ImportXmlAction importAction) {
		SwingUtilities.invokeLater(new ImportXmlTask(importAction));
	}

	final File chooseOpenFile() {

		final JFileChooser fc = new JFileChooser(Constants.CURRENT_FOLDER);
		fc.setMultiSelectionEnabled(false);
		fc.setFileSelectionMode(JFileChooser.FILES_ONLY);

		final FileFilter xmlFilter = new XmlFileFilter();
		fc.setFileFilter(xmlFilter);

		final JFrame mainFrame = AppState.getMainFrame();

		int returnVal = fc.showOpenDialog(mainFrame);

		if (returnVal == JFileChooser.APPROVE_OPTION) {
			return fc.getSelectedFile();

		} else {
			// Returns the FILE_NULL marker on cancel; ImportXmlTask compares against it by
			// identity to stop.
			return Constants.FILE_NULL;
		}
	}

	final void importFile(final File xmlFile) {

		try {

			// If confirmation is refused, neither parsing nor the loaded message happens.
			if (confirmReplaceExisting()) {
				parseXml(xmlFile);
				MessageDialogs.showLogFileLoaded(xmlFile);
			}

		} catch (final Exception exception) {
			IPDFUnitMessage loadXMLFailedMessage= new LoadXMLFailedMessage(xmlFile);
			String message=loadXMLFailedMessage.getMessage();
			MessageDialogs.showFailureWithCause(message, exception);
		}
	}

	private boolean confirmReplaceExisting() {

		final ValidationEventModel model = ValidationEventModel.getInstance();

		final boolean dataExists = model.hasData();

		if (dataExists) {
			final int statusDeleteData = MessageDialogs.confirmDeleteCurrentData();

			// Only an explicit Yes goes on; No, Cancel or closing the dialog leave the current
			// data untouched.
			if (statusDeleteData != JOptionPane.YES_OPTION) {
				return false;
			}

			// Existing results are reset before parsing starts, so a parse that fails part-way
			// still leaves the model without the old data.
			clearExistingData();
		}

		return true;
	}

	private void clearExistingData() {

		final ActionResetResult actionResetResult = ActionResetResult.getInstance();
		actionResetResult.resetResults();
	}

	private void parseXml(
			final File xmlFile) throws ParserConfigurationException, SAXException, IOException {

		final ValidationEventSaxHandler handler = new ValidationEventSaxHandler();

		final SAXParserFactory factory = SAXParserFactory.newInstance();
		// external entities are not resolved
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		final SAXParser saxParser = factory.newSAXParser();
		xmlReader = saxParser.getXMLReader();
		xmlReader.setContentHandler(handler);

		// The input stream is closed when parsing ends, whether it succeeds or throws.
		try (final FileInputStream fis = new FileInputStream(xmlFile)) {
			final InputSource is = new InputSource(fis);
			xmlReader.parse(is);
		}
	}
}
