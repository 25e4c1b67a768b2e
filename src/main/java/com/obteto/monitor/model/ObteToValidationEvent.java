/*
 * Holds one validation result as shown in a row of the result list. It is built either empty and
 * filled by setters, or from a Log4j2 LogEvent. The LogEvent constructor takes the time, level and
 * formatted message from the event, and the PDF path, constraint file, folder, title and creation
 * date from its context map; missing keys default to empty text. The string setters for message,
 * PDF name, constraint name and folder turn null into empty text.
 */
package com.obteto.monitor.model;

import com.obteto.monitor.Constants;

import java.io.File;
import java.util.Date;
import java.util.Map;

import monitor.MonitorComponent;

import org.apache.logging.log4j.core.LogEvent;

/**
 * A Log4j2-Logevent represented as a ObteTo-validation
 */
@MonitorComponent
public class ObteToValidationEvent {
	/**
	 * Set at construction to the current time. The LogEvent constructor replaces it with the
	 * event's own timestamp, which EventTimeComparator sorts by.
	 */
	private long validationTime = System.currentTimeMillis();
	private ErrorLevel errorLevel = ErrorLevel.UNCHECKED;
	private String message = "";
	private String relatedPdfName = "";
	private String relatedConstraintsName = "";
	private String pdfTitle = "";
	private String folderName = "";
	private String pdfCreationDateText = Constants.UNDEFINED_DATE_IN_MILLIS;
	/**
	 * Stays null until a creation-date string is parsed.
	 */
	private Date pdfCreationDate;

	public ObteToValidationEvent() {
		this.validationTime = System.currentTimeMillis();
	}

	public ObteToValidationEvent(LogEvent logEvent) {
		this.validationTime = logEvent.getTimeMillis();
		this.errorLevel = mapLogLevel(logEvent);
		this.message = logEvent.getMessage().getFormattedMessage();
		// A context PDF path that does not end in the PDF extension (case-sensitive) becomes empty
		// text; otherwise only its last path element is kept.
		this.relatedPdfName = pdfFileNameOf(extractPdfName(logEvent));
		// Only the constraint file's last path element is kept; a missing key gives empty text.
		this.relatedConstraintsName = fileNameOf(extractConstraintName(logEvent));
		this.folderName = extractFolderName(logEvent);
		this.pdfTitle = extractPdfTitle(logEvent);
		this.pdfCreationDateText = extractCreationDate(logEvent);
		// The creation-date text must be a decimal millisecond count; anything else makes
		// Long.parseLong throw NumberFormatException out of this constructor.
		if (this.pdfCreationDateText != null) {
			this.pdfCreationDate = parseCreationDate(this.pdfCreationDateText);
		}
	}

	public long getValidationTime() {
		return this.validationTime;
	}

	public ErrorLevel getErrorLevel() {
		return this.errorLevel;
	}

	public String getMessage() {
		return this.message;
	}

	public String getRelatedConstraintsName() {
		return this.relatedConstraintsName;
	}

	public String getRelatedPdfName() {
		return this.relatedPdfName;
	}

	public String getPdfTitle() {
		return this.pdfTitle;
	}


	public Date getPdfCreationDate() {
		return this.pdfCreationDate;
	}

	public String getFolderName() {
		return this.folderName;
	}

	public void setPdfDocumentTitle(String pdfTitle) {
		this.pdfTitle = pdfTitle;
	}

	/**
	 * A null text leaves the previously parsed date in place; a non-numeric text throws
	 * NumberFormatException.
	 */
	public void setPdfDocumentCreationDate(String pdfCreationDate) {
		this.pdfCreationDateText = pdfCreationDate;
		if (this.pdfCreationDateText != null) {
			this.pdfCreationDate = parseCreationDate(this.pdfCreationDateText);
		}
	}

	public void setValidationTimestamp(long timestamp) {
		this.validationTime = timestamp;
	}

	public void setErrorLevel(ErrorLevel errorLevel) {
		this.errorLevel = errorLevel;
	}

	public void setMessage(String message) {
		if (message == null) {
			this.message = "";
		} else {
			this.message = message;
		}

	}

	public void setRelatedPdfDocumentName(String documentName) {
		if (documentName == null) {
			this.relatedPdfName = "";
		} else {
			this.relatedPdfName = documentName;
		}
	}

	public void setRelatedConstraintsFileName(String constraintsName) {
		if (constraintsName == null) {
			this.relatedConstraintsName = "";
		} else {
			this.relatedConstraintsName = constraintsName;
		}
	}

	public void setFolderName(String folderName) {
		if (folderName == null) {
			this.folderName = "";
		} else {
			this.folderName = folderName;
		}
	}

	@Override
	public String toString() {
		// Leaves out the time, level, title and creation date.
		return new StringBuilder("ObteToValidationEvent [").append("relatedPdfName=")
				.append(relatedPdfName).append(", ").append("relatedConstraintsName=")
				.append(relatedConstraintsName).append(", ").append("folderName=")
				.append(folderName).append(", ").append("message=").append(message).append("]").toString();
	}
    
	private Date parseCreationDate(String pdfCreationDateText) {
		long dateLongValue = Long.parseLong(pdfCreationDateText);
		return new Date(dateLongValue);
	}

	
	private static String extractPdfName(LogEvent logEvent) {
		Map<String, String> map = logEvent.getContextMap();
		String logPdfName = map.get(Constants.LOG4J2_KEY_PDFFILE);
		if (logPdfName == null) {
			return "";
		}
		if (logPdfName.endsWith(Constants.FILEEXTENSION_PDF)) {
			return logPdfName;
		}
		return "";
	}
	
	/**
	 * Called only with extractPdfName's result, which is either empty or already ends with the
	 * extension, so the check fails only for empty text.
	 */
	private static String pdfFileNameOf(String pdfName) {
		if (pdfName.endsWith(Constants.FILEEXTENSION_PDF)) {
			return new File(pdfName).getName();
		}
		return "";
	}
	
	private static String extractConstraintName(LogEvent logEvent) {
		Map<String, String> map = logEvent.getContextMap();
		String logConstraintName = map.get(Constants.LOG4J2_KEY_CONSTRAINTFILE);
		if (logConstraintName == null) {
			return "";
		}
		return logConstraintName;
	}
	
	private static String extractFolderName(LogEvent logEvent) {
		Map<String, String> map = logEvent.getContextMap();
		String logFolderName = map.get(Constants.LOG4J2_KEY_FOLDER);
		if (logFolderName == null) {
			return "";
		}
		return logFolderName;
	}
	
	private static String fileNameOf(String name) {
		return new File(name).getName();
	}
	
	/**
	 * Maps by level name: TRACE to INFO, INFO to OK, WARN to WARNING and ERROR to ERROR. DEBUG,
	 * FATAL and any custom level become UNCHECKED.
	 */
	private ErrorLevel mapLogLevel(LogEvent logEvent) {
		String logLevelName = logEvent.getLevel().name();
		
		switch (logLevelName) {			
		case "TRACE":	return ErrorLevel.INFO;
		case "INFO":	return ErrorLevel.OK;
		case "WARN":	return ErrorLevel.WARNING;
		case "ERROR":	return ErrorLevel.ERROR;
		}
		return ErrorLevel.UNCHECKED;
		
	}
	/**
	 * A missing key yields Constants.UNDEFINED_DATE_IN_MILLIS, which the constructor then parses
	 * as a number.
	 */
	private String extractCreationDate(LogEvent logEvent) {
		Map<String, String> map = logEvent.getContextMap();
		String creationDate = map.get(Constants.LOG4J2_KEY_PDFFILE_CREATIONDATE);
		if (creationDate == null) {
			return Constants.UNDEFINED_DATE_IN_MILLIS;
		}
		return creationDate;
	}
	
	private String extractPdfTitle(LogEvent logEvent) {
		Map<String, String> map = logEvent.getContextMap();
		String pdfTitle = map.get(Constants.LOG4J2_KEY_PDFFILE_TITLE);
		if (pdfTitle == null) {
			return "";
		}
		return pdfTitle;
	}
}
