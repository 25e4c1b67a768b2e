/*
 * Entry point that applies the configured look and feel, then queues MonitorStartup on the Swing
 * event thread. refreshView repaints the four main views held in AppState.
 */
package com.obteto.monitor;

import java.awt.Component;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import monitor.AppState;
import monitor.MonitorComponent;
import monitor.MonitorConfig;

@MonitorComponent
public final class ObteToMonitorMain {

   static final Component parentComponent = null;

   public static void main(String[] args) //NOSONAR
   {
      // set look and feel
      try {
         // This runs before any Swing component is created; a failure here is ignored and the
         // default look and feel stays.
         UIManager.setLookAndFeel(MonitorConfig.getLookAndFeel());
      } catch (Exception e) {
         // Ignore
      }
      new ObteToMonitorMain();
   }

   public ObteToMonitorMain() {
      SwingUtilities.invokeLater(new MonitorStartup(this));
   }


   /**
    * Repaints the main views.
    */
   public static void refreshView() {

      AppState.getMainFrame().repaint();
      AppState.getStatusWindow().repaint();
      AppState.getDetailsPanel().repaint();
      AppState.getEventTable().repaint();
   }

}
