package com.obteto.monitor;

import com.obteto.monitor.model.ErrorLevel;

import java.io.File;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import monitor.MonitorComponent;
import monitor.MonitorConfig;
import monitor.UiLabels;

/**
 * Contains global constants for this application.
 */
@MonitorComponent
public final class Constants {

   /** The name of the configuration file. */
   public static final String CONFIG_FILE = "obteto-monitor.config";

   /** Name of the ResourceBundle with UI strings. */
   public static final String RESOURCEBUNDLE_UI = "obteto-monitor-ui";

   /** Name of the ResourceBundle with validation messages. */
   public static final String RESOURCEBUNDLE_MESSAGES = "obteto-monitor-messages";

   /** Newline. */
   public static final String NEW_LINE = "\n";

   /** Current folder. */
   public static final String CURRENT_FOLDER = ".";

   /** HTML content type. */
   public static final String CONTENTTYPE_HTML = "text/html";

   /** Date pattern. */
   public static final String DATE_PATTERN = UiLabels.getValue("DATE_PATTERN");

   /** Language string. */
   public static final String DATE_LANGUAGE = UiLabels.getValue("DATE_LANGUAGE");

   /** Country string. */
   public static final String DATE_COUNTRY = UiLabels.getValue("DATE_COUNTRY");

   /** A default date. */
   public static final String DEFAULT_DATE = "19700101";

   /**
    * Must stay consistent with DEFAULT_DATE "19700101": year 1970, month index 0 and day 1 name
    * the same date only if months count from 0, as java.util.Calendar does.
    */
   public static final int DATE_DEFAULT_YEAR = 1970;

   /**
    * Zero-based, so 0 is January and 11 is December; writing 1 here would mean February.
    */
   public static final int DATE_DEFAULT_MONTH = 0;

   /**
    * Days are one-based, unlike the month above, so the first of the month is 1, not 0.
    */
   public static final int DATE_DEFAULT_DAY = 1;

   /** Application locale to be used for string formatting. */
   public static final Locale APPLICATION_LOCALE = UiLabels.getDateLocale();

   /** DateFormat to be used within the application. */
   public static final DateFormat DATE_FORMATTER = new SimpleDateFormat(DATE_PATTERN, APPLICATION_LOCALE);

   /** Errorlevel used on initialization for filtering. */
   public static final ErrorLevel DEFAULT_ERRORLEVEL_TO_FILTER = ErrorLevel.ALL;

   /** Used for an empty constraint filename. */
   public static final String EMPTY_CONSTRAINT_FILENAME = "";

   /** Used to clear the folder filter. */
   public static final String EMPTY_FOLDER_FILENAME = "";

   /** Used to clear the pdf filename filter. */
   public static final String EMPTY_PDFFILE_FILENAME = "";

   /** Empty String. */
   public static final String EMPTY_STRING = "";

   /**
    * The suffix includes ".out", so only names ending in ".out.png" match it, not plain ".png"
    * files.
    */
   public static final String FILEEXTENSION_DIFFIMAGE = ".out.png";

   /**
    * File extensions keep their leading dot, so they can be appended straight to a base name or
    * compared with the end of a file name.
    */
   public static final String FILEEXTENSION_PDF = ".pdf";

   public static final String FILEEXTENSION_XML = ".xml";

   public static final String FILEEXTENSION_XLS = ".xls";

   public static final String FILEEXTENSION_XLSX = ".xlsx";

   /** Language independent value of unselected File. */
   public static final File FILE_NULL = null;

   /**
    * String counterpart of FILE_NULL, which is an actual null reference. Its value equals its own
    * name, so it is the same in every language, unlike the UiLabels texts.
    */
   public static final String FILE_IS_NULL = "FILE_IS_NULL";

   /** Message used for exceptions without a message. */
   public static final String EXCEPTION_WITHOUT_MESSAGE = "";

   /** Folder where diffpdf is located. */
   public static final String DIFFPDF_FOLDER = MonitorConfig.getValue("DIFFPDF_FOLDER");

   /** Name of the diffpdf-executable. */
   public static final String DIFFPDF_EXECUTABLE = MonitorConfig.getValue("DIFFPDF_EXECUTABLE");

   /** Option to start diffpdf so that a created picture with different areas is shown. */
   public static final String DIFFPDF_COMPARE_AS_IMAGE = "-a";

   /** Resource for file icon in folder tree. */
   public static final String FOLDERTREE_FILE_ICON = "/image-small-white-rectangle.png";

   /** First row in a selection list. */
   public static final int FIRST_ROW_IN_SELECTION_LIST = 0;

   /** Folder to watch. */
   public static final String WATCHED_FOLDER = MonitorConfig.getValue("WATCHED_FOLDER");

   /** Subfolder with reference files. */
   public static final String REFERENCE_SUBFOLDER = "reference";

   /** Used for method invocation with adjustable boolean argument: Does not include files in subfolders. */
   public static final boolean INCLUDE_SUBFOLDERS_FALSE = false;

   /** Used for method invocation with adjustable boolean argument: Includes files in subfolders. */
   public static final boolean INCLUDE_SUBFOLDERS_TRUE = true;

   /** Name of documentation that is part of the monitor package. */
   public static final String LOCAL_DOCUMENTATION_FILE = UiLabels.getValue("DOCUMENTATION_LOCAL");

   /** 300 milliseconds. */
   public static final long MILLIS_300 = 300L;

   /** URL of documentation that is available on the web. */
   public static final String OBTETO_DOCUMENTATION_ONLINE = UiLabels.getValue("DOCUMENTATION_ONLINE");

   /** Message to be displayed if a null object is accessed in a popup menu. */
   public static final String POPMENU_NULLOBJECT_MESSAGE = "The implementation of popup menues is not complete. Please contact a developer.";

   /** Milliseconds for the tooltip to stay visible. */
   public static final int TOOLTIP_VISIBILITY_DURATION_MILLISECONDS = MonitorConfig.getTooltipDurationMillis();

   /** Default tooltip visibility duration in milliseconds. */
   public static final int TOOLTIP_VISIBILITY_DURATION_DEFAULT = 1500;

   /**
    * Zero milliseconds is the start of the epoch, the same instant as DEFAULT_DATE at midnight
    * UTC. The value is kept as text, not as a number.
    */
   public static final String UNDEFINED_DATE_IN_MILLIS = "0";

   /** Wait time of 50 milliseconds. */
   public static final int WAIT_50_MILLISECONDS = 50;

   /** Buffer size for XML. */
   public static final int XML_BUFFER_SIZE = 4000;

   /** Key of the port to listen on. */
   public static final String PORT_TO_LISTEN = "PORT_TO_LISTEN";

   /** Exception message with technical details. */
   public static final String MODEL_NODE_HAS_NO_CHILDREN = "node has no children";

   /** Exception message with technical details. */
   public static final String MODEL_INDEX_GREATER_THAN_CHILDREN_COUNT = "index is greater than the number of children";

   /** Column 0 in table. */
   public static final int COLUMN_0 = 0;

   /** Column 1 in table. */
   public static final int COLUMN_1 = 1;

   /** Column 2 in table. */
   public static final int COLUMN_2 = 2;

   /** Column 3 in table. */
   public static final int COLUMN_3 = 3;

   /** Prefix to make following regular expression case insensitive with '?is'. */
   public static final String GENERAL_REGEX_FILTER_HEAD = "(?is).*";

   /** Tail of a general regular expression filter. */
   public static final String GENERAL_REGEX_FILTER_TAIL = ".*";

   /** Logo of application. */
   public static final String APPLICATION_LOGO = "logo_obteto-monitor.gif";

   /** Application title. */
   public static final String APPLICATION_TITLE = UiLabels.getValue("APPLICATION_TITLE");

   /** Title of the data saving message. */
   public static final String MESSAGE_TITLE_DATA_SAVING = APPLICATION_TITLE + UiLabels.getValue("DATA_SAVING");

   /** Labeling. */
   public static final String COLUMN_0_TIME = UiLabels.getValue("COLUMN_0_TIME");

   /**
    * The index in each column label matches COLUMN_0 to COLUMN_3 and the SIZE_COLUMN_* widths.
    * Reordering columns means changing all three groups together.
    */
   public static final String COLUMN_1_ERRORLEVEL = UiLabels.getValue("COLUMN_1_ERRORLEVEL");

   /**
    * Like every UiLabels value here, this is read once when Constants is initialised; later
    * changes to the bundle or locale do not reach this field.
    */
   public static final String COLUMN_2_DOCUMENT = UiLabels.getValue("COLUMN_2_DOCUMENT");

   /**
    * Fourth and last column, index COLUMN_3.
    */
   public static final String COLUMN_3_CONSTRAINT = UiLabels.getValue("COLUMN_3_CONSTRAINT");

   // Default values for sizes.
   /** Final width of the application in pixel. */
   public static final int SIZE_APPLICATION_WIDTH = 920;

   /** Height of log event panel. */
   public static final int SIZE_LOGEVENTPANEL_HEIGHT = 270;

   /** Height of detail panel. */
   public static final int SIZE_DETAILPANEL_HEIGHT = 220;

   /** Initial preferred column 0 width in pixel. */
   public static final int SIZE_COLUMN_0_WIDTH_PREFERRED = 130;

   /** Initial max column 0 width in pixel. */
   public static final int SIZE_COLUMN_0_WIDTH_MAX = 130;

   /** Initial preferred column 1 width in pixel. */
   public static final int SIZE_COLUMN_1_WIDTH_PREFERRED = 80;

   /** Initial max column 1 width in pixel. */
   public static final int SIZE_COLUMN_1_WIDTH_MAX = 80;

   /** Initial preferred column 2 width in pixel. */
   public static final int SIZE_COLUMN_2_WIDTH_PREFERRED = 160;

   /** Initial preferred column 3 width in pixel. */
   public static final int SIZE_COLUMN_3_WIDTH_PREFERRED = 160;

   /** Initial width of either error level selection box. */
   public static final int SIZE_COMBOBOX_ERRORLEVEL_WIDTH = 80;

   /** Initial height of either error level selection box. */
   public static final int SIZE_COMBOBOX_ERRORLEVEL_HEIGHT = 17;

   /** Preferred height of the tree. */
   public static final int SIZE_TREE_HEIGHT_PREFERRED = 1;

   /** Initial width of the filter tree. */
   public static final int SIZE_TREE_WIDTH_PREFERRED = 290;

   /**
    * Font size in points for the success mark. At 200 it is far larger than normal UI text.
    */
   public static final float SUCCESS_GREENHOOK_FONTSIZE = 200.0f;

   /**
    * Alignment fraction in the range 0.0 to 1.0; 0.5 is centred.
    */
   public static final float SUCCESS_GREENHOOK_ALIGN_X = 0.5f;

   /**
    * 0.9 puts the mark near the far end of the vertical axis instead of the middle.
    */
   public static final float SUCCESS_GREENHOOK_ALIGN_Y = 0.9f;

   /** Name of the log4j2 constraint logger. */
   public static final String OBTETO_CONSTRAINTLOGGER = "PDFConstraints";

   /** Logging settings file for log4j2. */
   public static final String OBTETO_LOGGING_FILE = "conf/log4j2.xml";

   /** Keys to be used with log4j2. */
   public static final String LOG4J2_KEY_PDFFILE = "LOG4J2_KEY_PDFFILE";

   /**
    * Each key's value equals its own name. A key must be spelled the same wherever it is set and
    * wherever the logging configuration reads it, or that field stays empty.
    */
   public static final String LOG4J2_KEY_FOLDER = "LOG4J2_KEY_FOLDER";

   /**
    * Same naming rule as the other LOG4J2_KEY_* keys.
    */
   public static final String LOG4J2_KEY_CONSTRAINTFILE = "LOG4J2_KEY_CONSTRAINTFILE";

   /**
    * Same naming rule as the other LOG4J2_KEY_* keys.
    */
   public static final String LOG4J2_KEY_PDFFILE_TITLE = "LOG4J2_KEY_PDFFILE_TITLE";

   /**
    * Same naming rule as the other LOG4J2_KEY_* keys.
    */
   public static final String LOG4J2_KEY_PDFFILE_CREATIONDATE = "LOG4J2_KEY_PDFFILE_CREATIONDATE";

   /** Button label: Exit. */
   public static final String BUTTON_EXIT_LABEL = UiLabels.getValue("BUTTON_EXIT_LABEL");

   /** Button mnemonic char: Exit. */
   public static final char BUTTON_EXIT_MNEMONIC = UiLabels.getValue("BUTTON_EXIT_MNEMONIC").charAt(0);

   /** Button label: Interrupt. */
   public static final String BUTTON_INTERRUPT_LABEL_INTERRUPT = UiLabels.getValue("BUTTON_INTERRUPT_LABEL_INTERRUPT");

   /** Button mnemonic char: Interrupt. */
   public static final char BUTTON_INTERRUPT_MNEMONIC_INTERRUPT = UiLabels.getValue("BUTTON_INTERRUPT_MNEMONIC_INTERRUPT").charAt(0);

   /** Change button label: to Continue. */
   public static final String BUTTON_INTERRUPT_LABEL_CONTINUE = UiLabels.getValue("BUTTON_INTERRUPT_LABEL_CONTINUE");

   /** Button mnemonic char: Continue. */
   public static final char BUTTON_INTERRUPT_MNEMONIC_CONTINUE = UiLabels.getValue("BUTTON_INTERRUPT_MNEMONIC_CONTINUE").charAt(0);

   /** Button label: Import. */
   public static final String BUTTON_IMPORT_LABEL = UiLabels.getValue("BUTTON_IMPORT_LABEL");

   /** Button mnemonic char: Import. */
   public static final char BUTTON_IMPORT_MNEMONIC = UiLabels.getValue("BUTTON_IMPORT_MNEMONIC").charAt(0);

   /** Button label: ResetAll. */
   public static final String BUTTON_RESETALL_LABEL = UiLabels.getValue("BUTTON_RESETALL_LABEL");

   /** Button mnemonic char: ResetAll. */
   public static final char BUTTON_RESETALL_MNEMONIC = UiLabels.getValue("BUTTON_RESETALL_MNEMONIC").charAt(0);

   /** Button label: ResetFilter. */
   public static final String BUTTON_RESETFILTER_LABEL = UiLabels.getValue("BUTTON_RESETFILTER_LABEL");

   /** Button mnemonic char: ResetFilter. */
   public static final char BUTTON_RESETFILTER_MNEMONIC = UiLabels.getValue("BUTTON_RESETFILTER_MNEMONIC").charAt(0);

   /** Button label: ResetResult. */
   public static final String BUTTON_RESETRESULT_LABEL = UiLabels.getValue("BUTTON_RESETRESULT_LABEL");

   /** Button mnemonic char: ResetResult. */
   public static final char BUTTON_RESETRESULT_MNEMONIC = UiLabels.getValue("BUTTON_RESETRESULT_MNEMONIC").charAt(0);

   /** Button label: Export. */
   public static final String BUTTON_EXPORT_LABEL = UiLabels.getValue("BUTTON_EXPORT_LABEL");

   /** Button mnemonic char: Export. */
   public static final char BUTTON_EXPORT_MNEMONIC = UiLabels.getValue("BUTTON_EXPORT_MNEMONIC").charAt(0);

   /** Button label: Validate all files recursively. */
   public static final String BUTTON_VALIDATEALL_LABEL = UiLabels.getValue("BUTTON_VALIDATEALL_LABEL");

   /** Button mnemonic character: Validate all files. */
   public static final char BUTTON_VALIDATEALL_MNEMONIC = UiLabels.getValue("BUTTON_VALIDATEALL_MNEMONIC").charAt(0);

   /** Labeling. */
   public static final String FILTER_CLEAR_FILTER = UiLabels.getValue("FILTER_CLEAR_FILTER");

   /**
    * Label for the constraint-file filter, fixed when Constants is initialised.
    */
   public static final String FILTER_CONSTRAINTS = UiLabels.getValue("FILTER_CONSTRAINTS");

   /**
    * Label for the error-level filter, fixed when Constants is initialised.
    */
   public static final String FILTER_ERRORLEVEL = UiLabels.getValue("FILTER_ERRORLEVEL");

   /**
    * Label for the folder filter, fixed when Constants is initialised.
    */
   public static final String FILTER_FOLDER = UiLabels.getValue("FILTER_FOLDER");

   /**
    * Label for the message filter, fixed when Constants is initialised.
    */
   public static final String FILTER_MESSAGE = UiLabels.getValue("FILTER_MESSAGE");

   /**
    * Label for the PDF filter, fixed when Constants is initialised.
    */
   public static final String FILTER_PDF = UiLabels.getValue("FILTER_PDF");

   /** Labeling. */
   public static final String LABEL_LINK_TO_LOCAL_DOCUMENTATION = UiLabels.getValue("LABEL_LINK_TO_LOCAL_DOCUMENTATION");

   /**
    * Pairs with OBTETO_DOCUMENTATION_ONLINE, as the local label pairs with
    * LOCAL_DOCUMENTATION_FILE.
    */
   public static final String LABEL_LINK_TO_WEB_DOCUMENTATION = UiLabels.getValue("LABEL_LINK_TO_WEB_DOCUMENTATION");

   /**
    * Menu item labels, all fixed when Constants is initialised.
    */
   public static final String MENUITEM_ADD_EXISTING_FOLDER_TO_ROOT = UiLabels.getValue("MENUITEM_ADD_EXISTING_FOLDER_TO_ROOT");

   public static final String MENUITEM_CREATE_SUBFOLDER = UiLabels.getValue("MENUITEM_CREATE_SUBFOLDER");

   public static final String MENUITEM_DELETE_FILE = UiLabels.getValue("MENUITEM_DELETE_FILE");

   public static final String MENUITEM_DELETE_FOLDER = UiLabels.getValue("MENUITEM_DELETE_FOLDER");

   /**
    * Recursive form of MENUITEM_DELETE_FOLDER; both labels must stay distinct so the two actions
    * can be told apart.
    */
   public static final String MENUITEM_DELETE_FOLDER_RECURSIVE = UiLabels.getValue("MENUITEM_DELETE_FOLDER_RECURSIVE");

   public static final String MENUITEM_OPEN_FILE = UiLabels.getValue("MENUITEM_OPEN_FILE");

   public static final String MENUITEM_SHOW_REFERENCEFILE = UiLabels.getValue("MENUITEM_SHOW_REFERENCEFILE");

   public static final String MENUITEM_VALIDATE_FILE = UiLabels.getValue("MENUITEM_VALIDATE_FILE");

   public static final String MENUITEM_VALIDATE_FOLDER = UiLabels.getValue("MENUITEM_VALIDATE_FOLDER");

   /**
    * Recursive form of MENUITEM_VALIDATE_FOLDER, matching INCLUDE_SUBFOLDERS_TRUE.
    */
   public static final String MENUITEM_VALIDATE_FOLDER_RECURSIVE = UiLabels.getValue("MENUITEM_VALIDATE_FOLDER_RECURSIVE");

   /** Labeling. */
   public static final String PANEL_DETAILS_TITLE = UiLabels.getValue("PANEL_DETAILS_TITLE");

   /**
    * Shown in the details panel when there is no content to display.
    */
   public static final String PANEL_DETAILS_EMPTY_CONTENT = UiLabels.getValue("PANEL_DETAILS_EMPTY_CONTENT");

   /**
    * Panel titles, fixed when Constants is initialised.
    */
   public static final String PANEL_EVENTLIST_TITLE = UiLabels.getValue("PANEL_EVENTLIST_TITLE");

   public static final String PANEL_FILTER_TITLE = UiLabels.getValue("PANEL_FILTER_TITLE");

   /**
    * Title of the watched-folders part of the filter panel.
    */
   public static final String PANEL_FILTER_WATCHEDFOLDERS_TITLE = UiLabels.getValue("PANEL_FILTER_WATCHEDFOLDERS_TITLE");

   /** Message to confirm exit. */
   public static final String MESSAGE_EXIT = UiLabels.getValue("MESSAGE_EXIT");

   /** Message to confirm reset of results. */
   public static final String MESSAGE_RESETRESULT = UiLabels.getValue("MESSAGE_RESETRESULT");

   /** Message to confirm reset of all. */
   public static final String MESSAGE_RESETALL = UiLabels.getValue("MESSAGE_RESETALL");

   /** Message for an unspecified throwable. */
   public static final String MESSAGE_UNSPECIFIED_THROWABLE = UiLabels.getValue("MESSAGE_UNSPECIFIED_EXCEPTION");

   /** Labeling. */
   public static final String LABEL_DECORATOR_CONSTRAINTFILE_CHARACTER = UiLabels.getValue("LABEL_DECORATOR_CONSTRAINTFILE_CHARACTER");

   /**
    * Decorators come in pairs, one character and one colour for each state: constraint file,
    * error, ok and unknown. Adding a state needs both entries.
    */
   public static final String LABEL_DECORATOR_CONSTRAINTFILE_COLOR = UiLabels.getValue("LABEL_DECORATOR_CONSTRAINTFILE_COLOR");

   /**
    * Colour for the error state, paired with LABEL_DECORATOR_STATEERROR_CHARACTER.
    */
   public static final String LABEL_DECORATOR_STATEERROR_COLOR = UiLabels.getValue("LABEL_DECORATOR_STATEERROR_COLOR");

   /**
    * Character for the error state, paired with LABEL_DECORATOR_STATEERROR_COLOR.
    */
   public static final String LABEL_DECORATOR_STATEERROR_CHARACTER = UiLabels.getValue("LABEL_DECORATOR_STATEERROR_CHARACTER");

   /**
    * Character for the ok state, paired with LABEL_DECORATOR_STATEOK_COLOR.
    */
   public static final String LABEL_DECORATOR_STATEOK_CHARACTER = UiLabels.getValue("LABEL_DECORATOR_STATEOK_CHARACTER");

   /**
    * Colour for the ok state, paired with LABEL_DECORATOR_STATEOK_CHARACTER.
    */
   public static final String LABEL_DECORATOR_STATEOK_COLOR = UiLabels.getValue("LABEL_DECORATOR_STATEOK_COLOR");

   /**
    * Colour for the unknown state, paired with LABEL_DECORATOR_STATEUNKNOWN_CHARACTER.
    */
   public static final String LABEL_DECORATOR_STATEUNKNOWN_COLOR = UiLabels.getValue("LABEL_DECORATOR_STATEUNKNOWN_COLOR");

   /**
    * Character for the unknown state, paired with LABEL_DECORATOR_STATEUNKNOWN_COLOR.
    */
   public static final String LABEL_DECORATOR_STATEUNKNOWN_CHARACTER = UiLabels.getValue("LABEL_DECORATOR_STATEUNKNOWN_CHARACTER");

   /** Format of the details panel. */
   public static final String DETAIL_PANEL_FORMAT = UiLabels.getValue("DETAIL_PANEL_FORMAT");

   /** Formatter for the details panel. */
   public static final MessageFormat DETAIL_PANEL_FORMATTER = new MessageFormat(DETAIL_PANEL_FORMAT);

   /**
    * These patterns are built while Constants initialises, so ErrorLevel is loaded first.
    */
   public static final String PATTERN_LABEL_CONSTRAINTFILE = UiLabels.getConstraintFileDecorator();

   /**
    * ERROR is the level whose decorator marks the error state.
    */
   public static final String PATTERN_LABEL_STATEERROR = UiLabels.getDecoratorForLevel(ErrorLevel.ERROR);

   /**
    * OK is the level whose decorator marks the ok state.
    */
   public static final String PATTERN_LABEL_STATEOK = UiLabels.getDecoratorForLevel(ErrorLevel.OK);

   /**
    * The "unknown" state maps to ErrorLevel.UNCHECKED, not to a level named UNKNOWN.
    */
   public static final String PATTERN_LABEL_STATEUNKNOWN = UiLabels.getDecoratorForLevel(ErrorLevel.UNCHECKED);

   /** Top part of html message. */
   public static final String HTML_BODY_START = "<html><body>";

   /** End part of html message. */
   public static final String HTML_BODY_END = "</body></html>";

   /** New line code within html message. */
   public static final String HTML_NEW_LINE = "<br />";

   /** Double new line code within html message. */
   public static final String HTML_DOUBLE_NEW_LINE = "<br />" + HTML_NEW_LINE;
}
