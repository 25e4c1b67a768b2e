/*
 * Declares an empty package-private interface with no methods or constants.
 */
package com.obteto.monitor.model;

interface ModelListener {
}
