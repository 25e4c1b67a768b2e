package com.obteto.monitor.exception;

/**
 * Package-private and empty, so only types in this package can implement it.
 */
interface MonitorExceptionMarker {
    // marker interface
}
