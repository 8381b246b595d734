package de.obbetia.ubconnect.ui.listener;

/**
 * Requests to start scanning, or to cancel it with a flag.
 */
public interface PairNavigationListener {
  void onStartScanning();

  void onCancelScanning(boolean cancel);
}
