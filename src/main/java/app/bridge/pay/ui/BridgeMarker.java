/*
 * Declares an empty marker interface with no methods to implement.
 */
package app.bridge.pay.ui;

public interface BridgeMarker {
}
