/*
 * Singleton text field whose document changes go to the message filter listener; unlike the name
 * fields, it does not listen to the tree.
 */
package monitor;

import javax.swing.JTextField;

public final class FilterField extends JTextField  {

	private static final long serialVersionUID = 1L;

	private static final FilterField instance = new FilterField();

	private FilterField() {
		MessageFilterTextListener listener = MessageFilterTextListener
				.getInstance();
		getDocument().addDocumentListener(listener);

	}

	public static FilterField getInstance() {
		return FilterField.instance;
	}
}
