/*
 * Asks a host to show an alert dialog for a string resource, with positive and negative button
 * handlers.
 */
package de.obbetia.ubconnect.ui.listener;

import de.obbetia.ubconnect.ui.fragments.AlertDialogFragment;

public interface DialogOpenListener {
  void onOpenAlertDialog(int messageResId, AlertDialogFragment.OnButtonClickListener positiveListener,
      AlertDialogFragment.OnButtonClickListener negativeListener);
}
