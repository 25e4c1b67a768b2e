package monitor;

/**
 * The interface <tt>Marker</tt> defines a marker interface.
 */
interface Marker {
}
