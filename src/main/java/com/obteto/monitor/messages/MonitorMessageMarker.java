package com.obteto.monitor.messages;

/**
 * No members and package-private, so classes outside this package cannot implement it.
 */
interface MonitorMessageMarker {
    // marker interface
}
