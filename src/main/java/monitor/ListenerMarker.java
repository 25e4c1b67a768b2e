/*
 * Declares an empty package-private marker interface with no members.
 */
package monitor;

interface ListenerMarker {
}
