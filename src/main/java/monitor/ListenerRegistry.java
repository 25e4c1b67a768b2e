/*
 * Keeps one static, process-wide Vector of TreeValidator objects. getListeners returns that live
 * vector, so callers see later changes and can change it themselves.
 */
package monitor;

import java.util.Vector;

public class ListenerRegistry {

  private static Vector listeners = new Vector();

  public static Vector getListeners() {
    return listeners;
  }

  public static void addListener(final TreeValidator validator) {
    listeners.add(validator);
  }

  public static void removeListener(final TreeValidator validator) {
    listeners.remove(validator);
  }

}
