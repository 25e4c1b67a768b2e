package monitor;

/**
 * Marker interface.
 */
interface MonitorMarker {

}
