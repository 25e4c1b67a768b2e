/*
 * Serves as the single table model for the validation result list and holds events in three
 * stages. Producers call addIncomingEvent; the IncomingLogEventProcessor started by the
 * constructor is given this model, and events reach eventPool through addToEventPool.
 * updateFilteredEvents then copies from the pool, newest first, every event that passes all
 * enabled filters into filteredEvents, which the table reads row by row. Each filter setter
 * rebuilds the rows at once and fires a full table change.
 */
package com.obteto.monitor.model;

import com.obteto.monitor.Constants;
import com.obteto.monitor.messages.WrongNumberOfColumnsInValidationResultListMessage;
import com.obteto.monitor.thread.IncomingLogEventProcessor;

import java.io.File;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

import monitor.MonitorComponent;

/**
 * A {@link IncomingLogEventProcessor} fills the incoming events to this Model.
 * This UI-Table-Model contains a table with all events.
 * 
 *
 */
@MonitorComponent
public final class ValidationEventModel extends AbstractTableModel {
	private static final long serialVersionUID = 1L;
	/**
	 * Created during class initialisation, so the first getInstance call also starts the event
	 * processor thread.
	 */
	private static final ValidationEventModel sharedInstance = new ValidationEventModel();

	private Comparator comparator = new EventTimeComparator();

	private List incomingEvents = new Vector();
	/**
	 * The comparator never returns 0 for two events, so the set keeps every added event, even ones
	 * with equal times, ordered newest first.
	 */
	private SortedSet eventPool = new TreeSet(comparator);
	/**
	 * Rows of the table. Model row indices, converted from the sorted view's, refer to this list,
	 * not to eventPool.
	 */
	private Vector<ObteToValidationEvent> filteredEvents = new Vector<ObteToValidationEvent>();

	private String[] columnNames = { Constants.COLUMN_0_TIME, Constants.COLUMN_1_ERRORLEVEL, Constants.COLUMN_2_DOCUMENT,
			Constants.COLUMN_3_CONSTRAINT };

	/**
	 * Set true by the constructor before the processor starts.
	 */
	private boolean eventProcessing = false;

	private String folderFilterText = "";
	private boolean folderFilterEnabled = true;

	/**
	 * Starts as the regex head alone; the setters wrap user text between GENERAL_REGEX_FILTER_HEAD
	 * and GENERAL_REGEX_FILTER_TAIL.
	 */
	private String pdfFilterPattern = Constants.GENERAL_REGEX_FILTER_HEAD;
	private boolean pdfFilterEnabled = true;

	private String messageFilterPattern = Constants.GENERAL_REGEX_FILTER_HEAD;
	private boolean messageFilterEnabled = true;

	private String constraintsFilterPattern = Constants.GENERAL_REGEX_FILTER_HEAD;
	private boolean constraintsFilterEnabled = true;

	private ErrorLevel errorLevelFilter = Constants.DEFAULT_ERRORLEVEL_TO_FILTER;
	private boolean errorLevelFilterEnabled = true;

	private ValidationEventModel() {
		super();

		// Processing is switched on before the processor thread starts.
		startEventProcessing();

		final IncomingLogEventProcessor eventProcessor = new IncomingLogEventProcessor(this);
		eventProcessor.start();
	}

	public static ValidationEventModel getInstance() {
		return sharedInstance;
	}


	@Override
	public int getRowCount() {
		return this.filteredEvents.size();
	}


	@Override
	public int getColumnCount() {
		return this.columnNames.length;
	}


	@Override
	public String getColumnName(int column) {
		return this.columnNames[column];
	}


	@Override
	public Object getValueAt(int row, int column) {
		// The row is an index into filteredEvents. Columns other than the four constants return a
		// warning text instead of a value.
		final ObteToValidationEvent event = this.filteredEvents.get(row);
		if (column == Constants.COLUMN_0) {
			return Constants.DATE_FORMATTER.format(new Date(event.getValidationTime()));
		}
		if (column == Constants.COLUMN_1) {
			return event.getErrorLevel();
		}
		if (column == Constants.COLUMN_2) {
			return event.getRelatedPdfName();
		}
		if (column == Constants.COLUMN_3) {
			return event.getRelatedConstraintsName();
		}

		return new WrongNumberOfColumnsInValidationResultListMessage().getMessage();
	}

	/*
	 * Set filters
	 */

	public void setErrorLevelFilter(ErrorLevel errorLevelFilter) {
		this.errorLevelFilter = errorLevelFilter;
		updateFilteredEvents();
	}

	public void setErrorLevelFilterEnabled(boolean enabled) {
		this.errorLevelFilterEnabled = enabled;
		updateFilteredEvents();
	}

	public void setPdfFilter(String pdfFilter) {
		// The text is used as regex syntax exactly as given, and String.matches needs the whole
		// name to match. A malformed pattern throws PatternSyntaxException when filtering runs.
		this.pdfFilterPattern = new StringBuilder(Constants.GENERAL_REGEX_FILTER_HEAD)
				.append(pdfFilter)
				.append(Constants.GENERAL_REGEX_FILTER_TAIL).toString();
		updateFilteredEvents();
	}

	public void setPdfFilterEnabled(boolean enabled) {
		this.pdfFilterEnabled = enabled;
		updateFilteredEvents();
	}

	public void setFolderFilterEnabled(boolean enabled) {
		this.folderFilterEnabled = enabled;
		updateFilteredEvents();
	}

	public void setFolderFilter(String folderFilterText) {
		this.folderFilterText = folderFilterText;
		updateFilteredEvents();
	}

	public void setMessageFilter(String messageFilter) {
		this.messageFilterPattern = new StringBuilder(Constants.GENERAL_REGEX_FILTER_HEAD)
				.append(messageFilter)
				.append(Constants.GENERAL_REGEX_FILTER_TAIL).toString();
		updateFilteredEvents();
	}

	public void setMessageFilterEnabled(boolean enabled) {
		this.messageFilterEnabled = enabled;
		updateFilteredEvents();
	}

	public void setConstraintsFilter(String constraintsFilter) {
		this.constraintsFilterPattern = new StringBuilder(Constants.GENERAL_REGEX_FILTER_HEAD)
				.append(constraintsFilter)
				.append(Constants.GENERAL_REGEX_FILTER_TAIL)
				.toString();
		updateFilteredEvents();
	}

	public void setConstraintsFilterEnabled(boolean enabled) {
		this.constraintsFilterEnabled = enabled;
		updateFilteredEvents();
	}

	/*
	 * incomingEvents contains events that are added from the LogEvent Handler and
	 * waiting for being added to eventPool
	 */

	public synchronized void addIncomingEvent(ObteToValidationEvent event) {

		this.incomingEvents.add(event);
	}

	public synchronized void clear() {
		this.eventPool.clear();
		this.filteredEvents.clear();
		this.incomingEvents.clear();
		// Empties all three stages before telling the table its data changed.
		fireTableDataChanged();
	}

	public void stopEventProcessing() {
		// Clears the flag only; events already queued stay in incomingEvents.
		this.eventProcessing = false;
	}

	public void startEventProcessing() {
		continueEventProcessing();
	}

	public void continueEventProcessing() {
		this.eventProcessing = true;
	}

	public boolean isEventProcessing() {
		return this.eventProcessing;
	}

	public ObteToValidationEvent getEvent(int rowIndex) {
		return this.filteredEvents.get(rowIndex);
	}

	/**
	 * Resolves the PDF as the row's folderName joined with its relatedPdfName.
	 */
	public File getPdfFile(int rowIndex) {
		final ObteToValidationEvent validationEvent = getEvent(rowIndex);
		final String folderName = validationEvent.getFolderName();
		final String relatedPdfName = validationEvent.getRelatedPdfName();
		return new File(folderName, relatedPdfName);
	}

	public File getConstraintFile(int rowIndex) {
		final ObteToValidationEvent validationEvent = getEvent(rowIndex);
		final String folderName = validationEvent.getFolderName();
		final String relatedConstraintsName = validationEvent.getRelatedConstraintsName();
		return new File(folderName, relatedConstraintsName);
	}

	/**
	 * Counts pooled and pending events, not just the rows that pass the filters.
	 */
	public boolean hasData() {
		if (this.eventPool.size() > 0) {
			return true;
		}
		if (this.incomingEvents.size() > 0) {
			return true;
		}
		return false;
	}

	public List getIncomingEvents() {
		// Returns a copy, so the caller can iterate over it while new events are still being
		// added.
		return new Vector(this.incomingEvents);
	}

	public void deleteIncomingEvents() {
		this.incomingEvents.clear();
	}

	public synchronized void addToEventPool(ObteToValidationEvent event) {
		// Adding does not refresh the rows; updateFilteredEvents must run before the table shows
		// the event.
		this.eventPool.add(event);
	}

	public synchronized void updateFilteredEvents() {
		this.filteredEvents = new Vector<ObteToValidationEvent>();

		// Walks the pool in comparator order, so rows appear newest first.
		for (Iterator it = this.eventPool.iterator(); it.hasNext();) {
			final ObteToValidationEvent event = (ObteToValidationEvent) it.next();
			if (matchesFilter(event)) {
				this.filteredEvents.add(event);
			}

		}
		fireTableDataChanged();
	}

	/**
	 * Filters run in a fixed order, and the first failure stops the check. The last filter needs
	 * the PDF to exist on disk, so events for deleted files drop out on the next rebuild.
	 */
	public boolean matchesFilter(ObteToValidationEvent event) {
		if (!matchesErrorLevel(event)) {
			return false;
		}
		if (!matchesFolder(event)) {
			return false;
		}
		if (!matchesPdf(event)) {
			return false;
		}
		if (!matchesConstraints(event)) {
			return false;
		}
		if (!matchesMessage(event)) {
			return false;
		}
		if (!matchesFileExists(event)) {
			return false;
		}
		return true;
	}

	private boolean matchesErrorLevel(ObteToValidationEvent event) {
		if (this.errorLevelFilterEnabled) {
			// ALL passes events of every level while this filter is enabled.
			final boolean equalsFilter = event.getErrorLevel().equals(this.errorLevelFilter)
					|| (this.errorLevelFilter.equals(ErrorLevel.ALL));
			if (!equalsFilter) {
				return false;
			}
		}
		return true;

	}

	private boolean matchesFolder(ObteToValidationEvent event) {
		// Empty filter text passes every event, whether or not the folder filter is enabled.
		if (this.folderFilterText.isEmpty()) {
			return true;
		}
		if (this.folderFilterEnabled) {
			return matchesFolderPath(event);
		}
		return true;

	}

	/**
	 * Matches whole path elements, ignoring case: folder projects/acme/in passes filter ACME but
	 * not acm.
	 */
	private boolean matchesFolderPath(ObteToValidationEvent event) {
		final String folderName = event.getFolderName();
		File file = new File(folderName);
		Path path = file.toPath();
		Iterator<Path> iterator = path.iterator();
		while (iterator.hasNext()) {
			Path subPath = iterator.next();
			if (subPath.toString().equalsIgnoreCase(this.folderFilterText)) {
				return true;
			}
		}
		return false;
	}

	private boolean matchesPdf(ObteToValidationEvent event) {
		final String pdf = event.getRelatedPdfName();
		// Events without a PDF name pass the PDF filter. Constraint names get no such exemption,
		// so an empty constraint name must itself match the constraints pattern.
		if (pdf.isEmpty()) {
			return true;
		}
		if (this.pdfFilterEnabled) {
			return pdf.matches(this.pdfFilterPattern);
		}
		return true;

	}

	private boolean matchesConstraints(ObteToValidationEvent event) {
		if (this.constraintsFilterEnabled) {
			final String constraintsName = event.getRelatedConstraintsName();
			return constraintsName.matches(this.constraintsFilterPattern);
		}
		return true;

	}

	private boolean matchesMessage(ObteToValidationEvent event) {
		final String message = event.getMessage();
		// An empty message passes whatever the message pattern is.
		if (message.isEmpty()) {
			return true;
		}
		if (this.messageFilterEnabled) {
			return message.matches(this.messageFilterPattern);
		}
		return true;
	}

	/**
	 * An empty PDF name resolves to the folder itself, so such events pass when that folder
	 * exists.
	 */
	private boolean matchesFileExists(ObteToValidationEvent event) {
		final String pdfName = event.getRelatedPdfName();
		final String folderName = event.getFolderName();
		final File pdf = new File(folderName, pdfName);
		if (pdf.exists()) {
			return true;
		}
		return false;
	}
}
