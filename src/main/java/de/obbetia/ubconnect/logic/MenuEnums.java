/*
 * Five menu entries, each holding an active icon, an inactive icon and a title as Android resource
 * ids, stored once by the constructor and read back through getters. The constant names do not
 * state what each entry is; only the resource ids show which screen each one represents.
 */
package de.obbetia.ubconnect.logic;

import android.os.Parcel;
import android.os.Parcelable;

import de.obbetia.ubconnect.R;

public enum MenuEnums implements Parcelable {
    MENU_ONE(R.drawable.ic_tabbar_quickstart_active, R.drawable.ic_tabbar_quickstart_inactive, R.string.title_quickstart),
    MENU_TWO(R.drawable.ic_tabbar_timetable_active, R.drawable.ic_tabbar_timetable_inactive, R.string.title_timetable),
    MENU_THREE(R.drawable.ic_tabbar_underblankets_active, R.drawable.ic_tabbar_underblankets_inactive, R.string.title_underblankets),
    MENU_FOUR(R.drawable.ic_tabbar_stats_active, R.drawable.ic_tabbar_stats_inactive, R.string.title_statistics),
    MENU_FIVE(R.drawable.ic_tabbar_more_active, R.drawable.ic_tabbar_more_inactive, R.string.title_info);

    /**
     * These hold resource ids from R, not drawables or strings; callers must resolve them through
     * a Context.
     */
    private int mIconActive;
    private int mIconInactive;
    private int mTitleId;

    MenuEnums(int iconActive, int iconInactive, int titleId) {
        mIconActive = iconActive;
        mIconInactive = iconInactive;
        mTitleId = titleId;
    }

    public int getIconActive() {
        return mIconActive;
    }

    public int getIconInactive() {
        return mIconInactive;
    }

    public int getTitleId() {
        return mTitleId;
    }

    @Override
    public int describeContents() {
        // Returns 0, meaning the parceled form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
