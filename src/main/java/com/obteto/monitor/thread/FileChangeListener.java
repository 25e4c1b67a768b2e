/*
 * Callbacks for changes in a watched folder: modify, delete and create carry the affected file,
 * while overflow carries none.
 */
package com.obteto.monitor.thread;

import java.io.File;

public interface FileChangeListener
{

    void onFileModified(File pFile);

    void onFileDeleted(File pFile);

    void onFileCreated(File pFile);

    void onOverflow();

}
