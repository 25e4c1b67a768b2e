package monitor;

import com.obteto.monitor.Constants;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

/**
 * Sort of controller: event listener implementation listening for, to react on
 * the "Open compare pdf"-action.
 * 
 */
public class ActionListenerOpenDiffPDF implements ActionListener
{
	private File fileA;
	private File fileB;

	/**
	 * Creates a new listener.
	 * 
	 * @param fileA
	 *            the first file
	 * @param fileB
	 *            the second file
	 */
	public ActionListenerOpenDiffPDF(File fileA, File fileB)
	{
		this.fileA = fileA;
		this.fileB = fileB;
	}

	@Override
	public void actionPerformed(ActionEvent ignoredParam)
	{
		String executable = Constants.DIFFPDF_EXECUTABLE;
		String folder = "";
		// Lowercased with the application locale so the "win" test in isWindows is
		// case-independent.
		String osName = System.getProperty("os.name")
				.toLowerCase(Constants.APPLICATION_LOCALE);
		// The configured executable is used on every system, its folder only on Windows.
		if (isWindows(osName))
		{
			folder = Constants.DIFFPDF_FOLDER;
		}

		openDiffTool(folder + executable, folder, osName);
	}

	private void openDiffTool(String executable, String folder, String osName)
	{
		try
		{
			new ProcessBuilder(executable, Constants.DIFFPDF_COMPARE_AS_IMAGE, fileA.getAbsolutePath(),
					fileB.getAbsolutePath()).start();
		}
		catch (IOException e)
		{
			// A start failure is reported to the user with command, folder and OS name instead of
			// being thrown.
			MessageDialogs.showDiffpdfStartFailure(executable, folder, osName, e);
		}
	}

	/**
	 * Is this a Windows OS?
	 * 
	 * @param osName
	 *            OS name
	 * @return <code>true</code>: a Windows system, <code>false</code> otherwise
	 */
	public static boolean isWindows(String osName)
	{
		// Expects an already lowercased name; a plain substring test, e.g. "windows 10" gives
		// true.
		if ((osName.indexOf("win") >= 0))
			return true;
		else
			return false;
	}
}
