/*
 * Empty package-private marker interface; it declares no methods.
 */
package com.obteto.monitor.thread;

interface EventProcessorMarker {

}
