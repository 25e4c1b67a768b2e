/*
 * Runnable queued by the import action: lets the user pick an XML file and imports it, stopping
 * when the chooser returns the FILE_NULL marker.
 */
package monitor;

import com.obteto.monitor.Constants;

import java.io.File;

class ImportXmlTask implements Runnable {

	final ImportXmlAction importAction;

	ImportXmlTask(
			final ImportXmlAction importAction) {
		super();
		this.importAction=importAction;
	}

	@Override
	public void run() {

			final File file = importAction.chooseOpenFile();

			if (file == Constants.FILE_NULL) {
				return;
			}

			importAction.importFile(file);
		}

	}
