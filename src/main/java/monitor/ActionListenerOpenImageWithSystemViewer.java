package monitor;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.SwingUtilities;

/**
 * Sort of controller: event listener implementation for a file name selected
 * as text. On a right click the file is opened with the system viewer.
 * 
 */
public class ActionListenerOpenImageWithSystemViewer extends MouseAdapter
{
	@Override
	public void mouseClicked(MouseEvent event)
	{
		// Left and middle clicks are ignored.
		if (SwingUtilities.isRightMouseButton(event))
		{
			// The selected text is taken as a path as it stands; a relative path resolves against
			// the working directory.
			String selectedFileName = AppState.getDetailsPanel().getSelectedText();
			// Without a selection there is no path to open.
			if (selectedFileName == null)
			{
				return;
			}
			File selectedFile = new File(selectedFileName);
			if (selectedFile.exists())
			{
				openFileWithViewer(selectedFileName);
			}
			else
			{
				MessageDialogs.showSelectedTextFileNotFound(selectedFile);
			}
		}
	}

	private void openFileWithViewer(String fileName)
	{
		FileOpener.openFile(new File(fileName));
	}
}
