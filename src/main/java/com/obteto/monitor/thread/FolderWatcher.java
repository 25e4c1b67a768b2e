/*
 * Watches one folder for entries being created, modified or deleted, and forwards each event to a
 * FileChangeListener as a full File. Each call to watch starts its own thread in one shared static
 * ThreadGroup, so stopAll can interrupt every watcher at once. The interrupt breaks the blocking
 * take or the pause, and try-with-resources then closes that thread's WatchService. Listener
 * callbacks run on the watcher thread, not on the caller's. A watcher also ends when its key
 * becomes invalid, or when any other exception escapes, which is then logged.
 */
package com.obteto.monitor.thread;

import com.obteto.monitor.Constants;
import com.obteto.monitor.messages.GeneralExceptionMessage;
import com.obteto.monitor.model.ErrorLevel;

import java.io.File;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.List;

import monitor.FilePathUtil;
import monitor.LogMessage;

public final class FolderWatcher
    implements Runnable
{

    /** The threads of all watchers, so that they can be stopped when the tree is rebuilt. */
    private static final ThreadGroup WATCHERS = new ThreadGroup("folder watchers");

    private Path folderPath;

    private WatchService watchService;

    private FileChangeListener listener;
    private String folderName;

    private FolderWatcher(Path pPath, FileChangeListener pListener)
    {
        folderPath = pPath;
        listener = pListener;
        folderName = toFolderName(pPath);
    }

    public static void watch(Path pPath, FileChangeListener pListener)
    {
        FolderWatcher folderWatcher = new FolderWatcher(pPath, pListener);
        // The thread takes the folder path as its name and joins WATCHERS, which stopAll
        // interrupts.
        Thread thread = new Thread(WATCHERS, folderWatcher, folderWatcher.getFolderName());
        thread.start();
    }

    /**
     * Stops every watcher; the watch services close as their loops end.
     */
    public static void stopAll()
    {
        // Interrupting the group reaches each live watcher; a thread busy inside a listener
        // callback only reacts at its next take or sleep, which then throws at once.
        WATCHERS.interrupt();
    }

    @Override
    public void run()
    {
        // The watch service is closed however the loop ends.
        try (WatchService service = FileSystems.getDefault().newWatchService())
        {
            watchService = service;
            // Only this folder is registered, not its subfolders, so every key taken here belongs
            // to it.
            folderPath.register(watchService, StandardWatchEventKinds.ENTRY_MODIFY,
                    StandardWatchEventKinds.ENTRY_DELETE, StandardWatchEventKinds.ENTRY_CREATE);
            for (;;)
            {
                // Blocks until events arrive; an interrupt from stopAll throws
                // InterruptedException here and ends the thread.
                WatchKey watchKey = watchService.take();
                // The watchable is the registered folder, against which each event's relative name
                // is resolved.
                Path path = (Path) watchKey.watchable();
                List<WatchEvent<?>> pollEvents = watchKey.pollEvents();
                for (WatchEvent<?> event : pollEvents)
                {
                    WatchEvent.Kind<?> kind = event.kind();
                    // Overflow is handled before any path is resolved, because its context may be
                    // null and names no file.
                    if (StandardWatchEventKinds.OVERFLOW == kind)
                    {
                        listener.onOverflow();
                        continue;
                    }
                    File eventFile = resolveEventFile(path, event);
                    if (kind == StandardWatchEventKinds.ENTRY_MODIFY)
                    {
                        listener.onFileModified(eventFile);
                    }
                    if (kind == StandardWatchEventKinds.ENTRY_DELETE)
                    {
                        listener.onFileDeleted(eventFile);
                    }
                    if (kind == StandardWatchEventKinds.ENTRY_CREATE)
                    {
                        listener.onFileCreated(eventFile);
                    }
                }
                // Reset re-arms the key for further events; false means the key was cancelled or
                // the folder is gone, so the thread ends.
                boolean valid = watchKey.reset();
                if (!valid)
                {
                    return;
                }
                // Events that arrive during this pause queue on the key and are delivered by the
                // next take.
                Thread.sleep(Constants.WAIT_50_MILLISECONDS);
            }
        } catch (InterruptedException e)
        {
            // stopped by stopAll
        } catch (Exception e)
        {
            // Any other failure, such as a register error or an exception thrown by the listener,
            // is logged and ends this watcher.
            createErrorReport(e).log();
        }

    }

    public String getFolderName()
    {
        return folderName;
    }

    private static LogMessage createErrorReport(Exception e)
    {
        return new LogMessage(ErrorLevel.ERROR, GeneralExceptionMessage.class, e);
    }

    /**
     * Joins the folder with the event's relative name; for example, folder /data and context a.txt
     * give /data/a.txt.
     */
    private File resolveEventFile(Path pPath, WatchEvent<?> pEvent)
    {
        Path eventPath = (Path) pEvent.context();
        return pPath.resolve(eventPath).toFile();
    }

    private String toFolderName(Path pPath)
    {
        return FilePathUtil.getCanonicalPathOrAbsolute(pPath.toFile());
    }

}
