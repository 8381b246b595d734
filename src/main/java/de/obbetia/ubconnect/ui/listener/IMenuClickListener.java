/*
 * Callback that receives the MenuEnums value of the menu entry the user clicked.
 */
package de.obbetia.ubconnect.ui.listener;

import de.obbetia.ubconnect.logic.MenuEnums;

public interface IMenuClickListener {
  void onMenuClicked(MenuEnums clickedMenu);
}
