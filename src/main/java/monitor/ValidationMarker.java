package monitor;

/**
 * Marker interface.
 */
interface ValidationMarker {

}
