package monitor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * AspectJ-Annotation:
 * Execution of {@link #actionPerformed(ActionEvent)}.
 * Unhandled {@link Throwable}s are caught and passed to the exception handler. If you don't want this,
 * remove the annotation.
 * Clears the {@link FolderFilterCheckBox}.
 */
public final class CheckBoxFolderFilterClearListener implements ActionListener {

    /**
     * The listener keeps no state, so this single shared instance can be added to any number of
     * components.
     */
    private static final CheckBoxFolderFilterClearListener instance = new CheckBoxFolderFilterClearListener();

    private CheckBoxFolderFilterClearListener() {
    }

    public static CheckBoxFolderFilterClearListener getInstance() {
        return instance;
    }

    /**
     * Unchecking is idempotent. A box that is already clear stays clear, so repeated events do no
     * harm.
     */
    @CatchThrowableWithHandler
    @Override
    public void actionPerformed(ActionEvent ignoredParam) {

        // Clear folder checkbox filter.
        FolderFilterCheckBox.getFolderFilterCheckBox().setSelected(false);
    }
}
