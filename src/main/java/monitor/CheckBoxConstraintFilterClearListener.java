package monitor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * AspectJ-Annotation:
 * Execution of {@link #actionPerformed(ActionEvent)}.
 * Unhandled {@link Throwable}s are caught and passed to the exception handler. If you don't want this,
 * remove the annotation.
 * Clears the constraints filter checkbox.
 */
public final class CheckBoxConstraintFilterClearListener implements ActionListener {

    /**
     * The listener keeps no state, so this single shared instance can be added to any number of
     * components.
     */
    private static final CheckBoxConstraintFilterClearListener instance = new CheckBoxConstraintFilterClearListener();

    private CheckBoxConstraintFilterClearListener() {
    }

    public static CheckBoxConstraintFilterClearListener getInstance() {
        return instance;
    }

    /**
     * Unchecking is idempotent. A box that is already clear stays clear, so repeated events do no
     * harm.
     */
    @CatchThrowableWithHandler
    @Override
    public void actionPerformed(ActionEvent ignoredParam) {

        // Clear constraint checkbox filter.
        ConstraintsFilterCheckBox.getConstraintsFilterCheckBox().setSelected(false);
    }
}
