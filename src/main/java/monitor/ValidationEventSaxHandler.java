/*
 * Turns SAX callbacks for a log XML into ObteToValidationEvent objects and adds them to the
 * ValidationEventModel. Opening an Event element records its timestamp and level and starts a
 * fresh key-value table. Item elements fill that table, and text inside Message elements is
 * appended to the message. Closing the Event builds the event from this state, hands it to the
 * model and resets the fields, so items and messages must appear inside their Event.
 */
package monitor;

import com.obteto.monitor.Constants;
import com.obteto.monitor.model.ErrorLevel;
import com.obteto.monitor.model.ObteToValidationEvent;
import com.obteto.monitor.model.ValidationEventModel;

import java.util.Hashtable;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Receives XML callbacks and builds ValidationEvent objects (ObteToValidationEvent).
 *
 */
public class ValidationEventSaxHandler extends DefaultHandler {

  // ####################
  // event- / item-tags
  // ####################
  private static final String EVENT_TAG = "Event";
  private static final String MESSAGE_TAG = "Message";

  private static final String ITEM_TAG = "item";

  // ####################
  // root and item attributes
  // ####################
  // root-attributes
  private static final String TIME_MILLIS_ATTRIBUTE = "timeMillis";
  private static final String LEVEL_ATTRIBUTE = "level";
  // item-attributes
  private static final String KEY_ATTRIBUTE = "key";
  private static final String VALUE_ATTRIBUTE = "value";

  // ####################
  // empty default string (no null values)
  // ####################
  private static final String EMPTY_TEXT = "";

  // ####################
  // error levels
  // ####################
  private static final String ERROR_LABEL = "ERROR";
  private static final String WARN_LABEL = "WARN";
  private static final String INFO_LABEL = "INFO";
  private static final String TRACE_LABEL = "TRACE";

  // ####################
  // instance vars
  // ####################
  private ValidationEventModel eventModel = ValidationEventModel.getInstance();
  /**
   * Holds the item key-value pairs of the current event and is replaced by a new table at each
   * Event start. Hashtable rejects null keys and values, so an item lacking either attribute makes
   * put throw NullPointerException.
   */
  private Hashtable eventAttributes;
  /**
   * Decides whether incoming character data belongs to the message; it is cleared at every end
   * tag.
   */
  private String currentTag;
  // event attributes
  private ErrorLevel errorLevel;
  /**
   * Starts empty and grows by concatenation, so a message split over several characters calls is
   * rebuilt whole.
   */
  private String message = EMPTY_TEXT;
  private long validationTimeMillis;

  public ValidationEventSaxHandler() {

  }

  @Override
  public void startElement(final String uri, final String localName,
      final String qName, final Attributes attributes) {

    if (qName.equals(MESSAGE_TAG)) {
      currentTag = MESSAGE_TAG;
    } else if (qName.equals(ITEM_TAG)) {
      handleItemElement(qName, attributes);
    } else if (qName.equals(EVENT_TAG)) {
      currentTag = EVENT_TAG;
      handleEventElement(qName, attributes);
    } else {
      // Any other element clears currentTag, so its text is ignored.
      currentTag = EMPTY_TEXT;
    }
  }

  @Override
  public void characters(final char ch[], final int start, final int length) {

    // A SAX parser may deliver one text node in several chunks, which is why the text is appended
    // rather than assigned.
    String textMessage = new String(ch, start, length);
    if (textMessage.length() == 0) {
      return;
    }

    if (MESSAGE_TAG.equals(currentTag)) {
      message += textMessage;
    } else {
      // ignore
    }

  }

  @Override
  public void endElement(final String uri, final String localName,
      final String qName) {

    if (EVENT_TAG.equals(qName)) {
      addCurrentEvent();
      resetEventState();
    }

    // Clearing on every end tag keeps whitespace after a closing Message tag from being appended.
    currentTag = EMPTY_TEXT;
  }

  // -------------------------------------------------------------------------
  // event handling
  // -------------------------------------------------------------------------
  private void addCurrentEvent() {

    ObteToValidationEvent obteToValidationEvent = new ObteToValidationEvent();

    // Keys missing from the items yield null here, and those nulls are passed on to the event
    // setters.
    String relatedPdfName = (String) eventAttributes
        .get(Constants.LOG4J2_KEY_PDFFILE);
    String relatedConstraintsName = (String) eventAttributes
        .get(Constants.LOG4J2_KEY_CONSTRAINTFILE);
    String folderName = (String) eventAttributes
        .get(Constants.LOG4J2_KEY_FOLDER);
    String pdfTitle = (String) eventAttributes
        .get(Constants.LOG4J2_KEY_PDFFILE_TITLE);
    String creationDate = (String) eventAttributes
        .get(Constants.LOG4J2_KEY_PDFFILE_CREATIONDATE);

    // set the values:
    obteToValidationEvent.setErrorLevel(errorLevel);
    obteToValidationEvent.setMessage(message);
    obteToValidationEvent.setValidationTimestamp(validationTimeMillis);
    obteToValidationEvent.setRelatedPdfDocumentName(relatedPdfName);
    obteToValidationEvent.setRelatedConstraintsFileName(relatedConstraintsName);
    obteToValidationEvent.setFolderName(folderName);
    obteToValidationEvent.setPdfDocumentTitle(pdfTitle);
    obteToValidationEvent.setPdfDocumentCreationDate(creationDate);

    // trigger model event for reception (event perception):
    eventModel.addIncomingEvent(obteToValidationEvent);
  }

  private void resetEventState() {
    // The level falls back to the configured default rather than null. eventAttributes is not
    // cleared here because the next Event start replaces it.
    errorLevel = Constants.DEFAULT_ERRORLEVEL_TO_FILTER;
    message = EMPTY_TEXT;
    validationTimeMillis = 0;
  }

  private void handleItemElement(final String qName,
      final Attributes attributes) {

    if (ITEM_TAG.equals(qName)) {
      currentTag = ITEM_TAG;
      String keyValue = attributes.getValue(KEY_ATTRIBUTE);
      String attValue = attributes.getValue(VALUE_ATTRIBUTE);
      eventAttributes.put(keyValue, attValue);
    }
  }

  private void handleEventElement(final String qName,
      final Attributes attributes) {

    if (EVENT_TAG.equals(qName)) {
      // A missing or non-numeric timeMillis makes Long.parseLong throw NumberFormatException,
      // which propagates out of this callback.
      validationTimeMillis = Long
          .parseLong(attributes.getValue(TIME_MILLIS_ATTRIBUTE));
      errorLevel = parseErrorLevel(attributes.getValue(LEVEL_ATTRIBUTE));
      eventAttributes = new Hashtable();
    }
  }

  /**
   * Converts a log level string to an ErrorLevel.
   *
   * @param levelString text to be converted into an ErrorLevel
   * @return ErrorLevel depending on the levelString
   */
  private ErrorLevel parseErrorLevel(final String levelString) {

    // Matching is exact and case sensitive: INFO maps to OK and TRACE to INFO, while DEBUG, FATAL,
    // a lowercase "warn" or any other text gives UNCHECKED.
    switch (levelString) {
    case ERROR_LABEL:
      return ErrorLevel.ERROR;

    case WARN_LABEL:
      return ErrorLevel.WARNING;

    case INFO_LABEL:
      return ErrorLevel.OK;

    case TRACE_LABEL:
      // Log4J2 levels: OFF, FATAL, ERROR, WARN, INFO, DEBUG, TRACE
      return ErrorLevel.INFO;

    default:
      return ErrorLevel.UNCHECKED;

    }
  }
}
