package com.obteto.monitor;

/**
 * Marker interface.
 */
interface MonitorMarker {

}
