/*
 * Runnable queued by the export action: asks for a target file and hands it, possibly null after a
 * cancel, to exportToFile.
 */
package monitor;

import java.io.File;

class ExportXmlTask implements Runnable {

	final ExportXmlAction exportAction;

	ExportXmlTask(
			final ExportXmlAction exportAction) {

		super();

		this.exportAction = exportAction;
	}

	@Override
	public void run() {

			final File file = exportAction.chooseSaveFile();

			exportAction.exportToFile(file);
	}
}
