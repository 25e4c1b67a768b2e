/*
 * Runs on the Swing event thread as the startup task queued by ObteToMonitorMain: it requires a
 * configured watched folder, registers the tree validator as a listener, then builds, centers and
 * shows the main frame.
 */
package com.obteto.monitor;

import com.obteto.monitor.messages.FolderToWatchMessage;

import javax.swing.JFrame;

import monitor.AppState;
import monitor.DefaultTreeValidator;
import monitor.ListenerRegistry;
import monitor.MainFrame;
import monitor.MessageDialogs;

class MonitorStartup implements Runnable {
   final ObteToMonitorMain owner;

   MonitorStartup(ObteToMonitorMain main) {
      owner = main;
   }

   @Override
   public void run() {
      if (Constants.WATCHED_FOLDER == null) {
         MessageDialogs.showStartApplicationMessage(new FolderToWatchMessage().getMessage());// NOSONAR
         // Without a configured watched folder the process ends with status -1, so no validator is
         // registered and no frame is built.
         System.exit(-1);
      } else {
         AppState.setSelectedFolder(Constants.WATCHED_FOLDER);
      }

      registerValidators();

      JFrame frame = new MainFrame();
      frame.pack();
      frame.setLocationRelativeTo(ObteToMonitorMain.parentComponent);
      frame.setVisible(true);
   }

   private void registerValidators() {
      ListenerRegistry.addListener(DefaultTreeValidator.getInstance());
   }
}
