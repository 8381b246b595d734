/*
 * Receives each updated timer value, then a signal once the timer has finished.
 */
package de.obbetia.ubconnect.ui.listener;

public interface ITimerUpdateEventListener {
  void onNewTime(int newTime);

  void onFinished();
}
