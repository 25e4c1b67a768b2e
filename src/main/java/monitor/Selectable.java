package monitor;

/**
 * The interface <tt>Selectable</tt> defines a marker interface.
 */
interface Selectable {
}
