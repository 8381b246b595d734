/*
 * Binds a row of five MenuView items inside a LinearLayout to a MainPresenter. Each item takes its
 * icon from one of the presenter's observable drawable fields. Each item is selected when the
 * presenter's observable current position equals one MenuEnums constant, and each item reports
 * clicks back to the presenter with that constant. setPresenter and onFieldChange record changes
 * as bits in mDirtyFlags under the object lock, and requestRebind leads to executeBindings.
 * executeBindings takes the bits, clears them and updates only the views those bits cover. The
 * constructor has to end with invalidateAll, because the first pass is the one that installs the
 * click listeners.
 */
package de.obbetia.ubconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.obbetia.ubconnect.BR;
import de.obbetia.ubconnect.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets each of the five click listeners made in the
 * constructor call back into _internalCallbackOnClick with its own source id.
 */
public class ViewMenuBottomBindingImpl extends ViewMenuBottomBinding implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no id-only views to collect for
     * this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    /**
     * The callback fields pair with source ids as follows: mCallback28 carries id 1 for menuOne,
     * mCallback29 id 2 for menuTwo, mCallback30 id 3 for menuThree, mCallback31 id 4 for menuFour
     * and mCallback32 id 5 for menuFive.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    /**
     * mapBindings walks the root and fills an array of 6 slots. Slot 0 holds the root LinearLayout
     * and slots 1 to 5 hold the MenuView items that the private constructor casts.
     */
    public ViewMenuBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewMenuBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observable local fields, matching slot ids 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (de.obbetia.ubconnect.ui.template.MenuView) bindings[5]
            , (de.obbetia.ubconnect.ui.template.MenuView) bindings[4]
            , (de.obbetia.ubconnect.ui.template.MenuView) bindings[1]
            , (de.obbetia.ubconnect.ui.template.MenuView) bindings[3]
            , (de.obbetia.ubconnect.ui.template.MenuView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, so each
        // view's tag is free again once it is mapped.
        this.mboundView0.setTag(null);
        this.menuFive.setTag(null);
        this.menuFour.setTag(null);
        this.menuOne.setTag(null);
        this.menuThree.setTag(null);
        this.menuTwo.setTag(null);
        // Stores this binding on the root view, so the library can find it again from that view.
        setRootTag(root);
        // listeners
        mCallback29 = new OnClickListener(this, 2);
        // The id, not the field name, decides which constant is sent. _internalCallbackOnClick
        // maps ids 1 to 5 onto MENU_ONE to MENU_FIVE.
        mCallback30 = new OnClickListener(this, 3);
        mCallback28 = new OnClickListener(this, 1);
        mCallback32 = new OnClickListener(this, 5);
        mCallback31 = new OnClickListener(this, 4);
        // This must run after the listeners exist. It sets bit 0x80, the only condition under
        // which executeBindings calls setOnClickListener on the five items.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 rather than OR-ing it is enough for a full pass. Every mask
                // tested in executeBindings (0x89, 0x8a, 0x8c, 0x98, 0xa8, 0xc8 and 0x80) contains
                // bit 0x80, so every field is reread and every view reset.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has views to update. The read uses the same lock
        // as every writer of the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.presenter is accepted; any other id returns false, telling the caller this
        // layout has no such variable. A non-null value that is not a MainPresenter fails at the
        // cast with ClassCastException.
        if (BR.presenter == variableId) {
            setPresenter((de.obbetia.ubconnect.presenter.MainPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.obbetia.ubconnect.presenter.MainPresenter Presenter) {
        // Registering the presenter as observable slot 3 before storing it routes its whole-object
        // notifications to onChangePresenter.
        updateRegistration(3, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 is in all six presenter-dependent masks. Replacing the presenter therefore
            // rereads and re-registers all five icon fields and the current position.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding's presenter property that it changed, separately from
        // the rebind request that follows.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch picks the handler by the slot id given to updateRegistration: 0 timetable
        // icon, 1 underblanket icon, 2 more icon, 3 presenter, 4 current position, 5 statistic
        // icon, 6 quickstart icon. A true result means a bit was set and a rebind is wanted; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMTimetableIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangePresenterMUnderblanketIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangePresenterMMoreIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangePresenter((de.obbetia.ubconnect.presenter.MainPresenter) object, fieldId);
            case 4 :
                return onChangePresenterMCurrentPosition((androidx.databinding.ObservableField<de.obbetia.ubconnect.logic.MenuEnums>) object, fieldId);
            case 5 :
                return onChangePresenterMStatisticIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangePresenterMQuickstartIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMTimetableIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> PresenterMTimetableIcon, int fieldId) {
        // ObservableField.set notifies with BR._all, so any new value marks bit 0x1. Any other
        // field id returns false and asks for no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMUnderblanketIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> PresenterMUnderblanketIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMMoreIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> PresenterMMoreIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.obbetia.ubconnect.presenter.MainPresenter Presenter, int fieldId) {
        // Only a whole-object notification from the presenter marks bit 0x8. Its icon and position
        // fields are watched through their own slots.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches only the 0x98 block, so a position change recomputes the five selected
     * states without touching any icon.
     */
    private boolean onChangePresenterMCurrentPosition(androidx.databinding.ObservableField<de.obbetia.ubconnect.logic.MenuEnums> PresenterMCurrentPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMStatisticIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> PresenterMStatisticIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds the 0xc8 block, which ends in setIcon on menuOne.
     */
    private boolean onChangePresenterMQuickstartIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> PresenterMQuickstartIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a change arriving during this
            // pass sets fresh bits for a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read once, so the whole pass works from one object even if setPresenter
        // runs meanwhile.
        de.obbetia.ubconnect.presenter.MainPresenter Presenter = mPresenter;
        android.graphics.drawable.Drawable PresenterMTimetableIconGet = null;
        android.graphics.drawable.Drawable PresenterMUnderblanketIconGet = null;
        android.graphics.drawable.Drawable PresenterMMoreIconGet = null;
        boolean PresenterMCurrentPositionMENUTHREEMenuEnumsGetJavaLangObjectNull = false;
        boolean PresenterMCurrentPositionMENUFIVEMenuEnumsGetJavaLangObjectNull = false;
        boolean PresenterMCurrentPositionMENUFOURMenuEnumsGetJavaLangObjectNull = false;
        boolean PresenterMCurrentPositionMENUTWOMenuEnumsGetJavaLangObjectNull = false;
        de.obbetia.ubconnect.logic.MenuEnums PresenterMCurrentPositionMENUTWOMenuEnumsGet = null;
        de.obbetia.ubconnect.logic.MenuEnums PresenterMCurrentPositionMENUFIVEMenuEnumsGet = null;
        boolean PresenterMCurrentPositionMENUONEMenuEnumsGetJavaLangObjectNull = false;
        de.obbetia.ubconnect.logic.MenuEnums PresenterMCurrentPositionGet = null;
        de.obbetia.ubconnect.logic.MenuEnums PresenterMCurrentPositionMENUFOURMenuEnumsGet = null;
        android.graphics.drawable.Drawable PresenterMQuickstartIconGet = null;
        android.graphics.drawable.Drawable PresenterMStatisticIconGet = null;
        de.obbetia.ubconnect.logic.MenuEnums PresenterMCurrentPositionMENUTHREEMenuEnumsGet = null;
        androidx.databinding.ObservableField<de.obbetia.ubconnect.logic.MenuEnums> PresenterMCurrentPosition = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> PresenterMTimetableIcon = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> PresenterMUnderblanketIcon = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> PresenterMStatisticIcon = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> PresenterMQuickstartIcon = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> PresenterMMoreIcon = null;
        de.obbetia.ubconnect.logic.MenuEnums PresenterMCurrentPositionMENUONEMenuEnumsGet = null;

        // 0xff covers all eight bits in use; with none set, nothing is read or registered.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x89 is the timetable icon (0x1), the presenter (0x8) and the full-refresh bit
            // (0x80). The same mask later gates setIcon on menuTwo.
            if ((dirtyFlags & 0x89L) != 0) {

                    // read Presenter.mTimetableIcon
                    PresenterMTimetableIcon = null;
                if (Presenter != null) {
                    // read Presenter.mTimetableIcon
                    PresenterMTimetableIcon = Presenter.mTimetableIcon;
                }
                // Re-registering slot 0 on each pass moves the watch to the field of the current
                // presenter. With no presenter, null is registered in the slot.
                updateRegistration(0, PresenterMTimetableIcon);


                // A null presenter or a null field leaves the drawable null, and that null is what
                // setIcon receives for menuTwo.
                if (PresenterMTimetableIcon != null) {
                    // read Presenter.mTimetableIcon.get()
                    PresenterMTimetableIconGet = PresenterMTimetableIcon.get();
                }
            }
            // 0x8a adds the underblanket icon bit 0x2; its drawable ends up on menuThree.
            if ((dirtyFlags & 0x8aL) != 0) {

                    // read Presenter.mUnderblanketIcon
                    PresenterMUnderblanketIcon = null;
                if (Presenter != null) {
                    // read Presenter.mUnderblanketIcon
                    PresenterMUnderblanketIcon = Presenter.mUnderblanketIcon;
                }
                updateRegistration(1, PresenterMUnderblanketIcon);


                if (PresenterMUnderblanketIcon != null) {
                    // read Presenter.mUnderblanketIcon.get()
                    PresenterMUnderblanketIconGet = PresenterMUnderblanketIcon.get();
                }
            }
            // 0x8c adds the more icon bit 0x4; its drawable ends up on menuFive.
            if ((dirtyFlags & 0x8cL) != 0) {

                    // read Presenter.mMoreIcon
                    PresenterMMoreIcon = null;
                if (Presenter != null) {
                    // read Presenter.mMoreIcon
                    PresenterMMoreIcon = Presenter.mMoreIcon;
                }
                updateRegistration(2, PresenterMMoreIcon);


                if (PresenterMMoreIcon != null) {
                    // read Presenter.mMoreIcon.get()
                    PresenterMMoreIconGet = PresenterMMoreIcon.get();
                }
            }
            // 0x98 adds the current position bit 0x10. All five comparisons are recomputed
            // together, so at most one item comes out selected.
            if ((dirtyFlags & 0x98L) != 0) {

                    // read Presenter.mCurrentPosition
                    PresenterMCurrentPosition = null;
                if (Presenter != null) {
                    // read Presenter.mCurrentPosition
                    PresenterMCurrentPosition = Presenter.mCurrentPosition;
                }
                updateRegistration(4, PresenterMCurrentPosition);


                if (PresenterMCurrentPosition != null) {
                    // read Presenter.mCurrentPosition.get()
                    PresenterMCurrentPositionGet = PresenterMCurrentPosition.get();
                }


                // read Presenter.mCurrentPosition.get() == de.obbetia.ubconnect.logic.MenuEnums.MENU_THREE
                PresenterMCurrentPositionMENUTHREEMenuEnumsGet = de.obbetia.ubconnect.logic.MenuEnums.MENU_THREE;
                // == compares enum references. With a null presenter, field or value, every
                // comparison is false and no item is selected. For example, with the position at
                // MENU_THREE only menuThree gets true.
                PresenterMCurrentPositionMENUTHREEMenuEnumsGetJavaLangObjectNull = (PresenterMCurrentPositionGet) == (PresenterMCurrentPositionMENUTHREEMenuEnumsGet);
                // read Presenter.mCurrentPosition.get() == de.obbetia.ubconnect.logic.MenuEnums.MENU_FIVE
                PresenterMCurrentPositionMENUFIVEMenuEnumsGet = de.obbetia.ubconnect.logic.MenuEnums.MENU_FIVE;
                PresenterMCurrentPositionMENUFIVEMenuEnumsGetJavaLangObjectNull = (PresenterMCurrentPositionGet) == (PresenterMCurrentPositionMENUFIVEMenuEnumsGet);
                // read Presenter.mCurrentPosition.get() == de.obbetia.ubconnect.logic.MenuEnums.MENU_FOUR
                PresenterMCurrentPositionMENUFOURMenuEnumsGet = de.obbetia.ubconnect.logic.MenuEnums.MENU_FOUR;
                PresenterMCurrentPositionMENUFOURMenuEnumsGetJavaLangObjectNull = (PresenterMCurrentPositionGet) == (PresenterMCurrentPositionMENUFOURMenuEnumsGet);
                // read Presenter.mCurrentPosition.get() == de.obbetia.ubconnect.logic.MenuEnums.MENU_TWO
                PresenterMCurrentPositionMENUTWOMenuEnumsGet = de.obbetia.ubconnect.logic.MenuEnums.MENU_TWO;
                PresenterMCurrentPositionMENUTWOMenuEnumsGetJavaLangObjectNull = (PresenterMCurrentPositionGet) == (PresenterMCurrentPositionMENUTWOMenuEnumsGet);
                // read Presenter.mCurrentPosition.get() == de.obbetia.ubconnect.logic.MenuEnums.MENU_ONE
                PresenterMCurrentPositionMENUONEMenuEnumsGet = de.obbetia.ubconnect.logic.MenuEnums.MENU_ONE;
                PresenterMCurrentPositionMENUONEMenuEnumsGetJavaLangObjectNull = (PresenterMCurrentPositionGet) == (PresenterMCurrentPositionMENUONEMenuEnumsGet);
            }
            // 0xa8 adds the statistic icon bit 0x20; its drawable ends up on menuFour.
            if ((dirtyFlags & 0xa8L) != 0) {

                    // read Presenter.mStatisticIcon
                    PresenterMStatisticIcon = null;
                if (Presenter != null) {
                    // read Presenter.mStatisticIcon
                    PresenterMStatisticIcon = Presenter.mStatisticIcon;
                }
                updateRegistration(5, PresenterMStatisticIcon);


                if (PresenterMStatisticIcon != null) {
                    // read Presenter.mStatisticIcon.get()
                    PresenterMStatisticIconGet = PresenterMStatisticIcon.get();
                }
            }
            // 0xc8 adds the quickstart icon bit 0x40; its drawable ends up on menuOne.
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read Presenter.mQuickstartIcon
                    PresenterMQuickstartIcon = null;
                if (Presenter != null) {
                    // read Presenter.mQuickstartIcon
                    PresenterMQuickstartIcon = Presenter.mQuickstartIcon;
                }
                updateRegistration(6, PresenterMQuickstartIcon);


                if (PresenterMQuickstartIcon != null) {
                    // read Presenter.mQuickstartIcon.get()
                    PresenterMQuickstartIconGet = PresenterMQuickstartIcon.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Listeners are attached only when 0x80 is set, that is on a full refresh. They do not
            // depend on the presenter, which each callback reads at click time.
            this.menuFive.setOnClickListener(mCallback32);
            this.menuFour.setOnClickListener(mCallback31);
            this.menuOne.setOnClickListener(mCallback28);
            this.menuThree.setOnClickListener(mCallback30);
            this.menuTwo.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            // Each setIcon is gated by the same mask that read its drawable, so a view is touched
            // only when its own field, the presenter or a full refresh is pending.
            de.obbetia.ubconnect.util.databinding.MenuViewBinding.setIcon(this.menuFive, PresenterMMoreIconGet);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            // Items are paired with constants in order: menuFive with MENU_FIVE, menuFour with
            // MENU_FOUR, menuOne with MENU_ONE, menuThree with MENU_THREE and menuTwo with
            // MENU_TWO.
            this.menuFive.setSelected(PresenterMCurrentPositionMENUFIVEMenuEnumsGetJavaLangObjectNull);
            this.menuFour.setSelected(PresenterMCurrentPositionMENUFOURMenuEnumsGetJavaLangObjectNull);
            this.menuOne.setSelected(PresenterMCurrentPositionMENUONEMenuEnumsGetJavaLangObjectNull);
            this.menuThree.setSelected(PresenterMCurrentPositionMENUTHREEMenuEnumsGetJavaLangObjectNull);
            this.menuTwo.setSelected(PresenterMCurrentPositionMENUTWOMenuEnumsGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            de.obbetia.ubconnect.util.databinding.MenuViewBinding.setIcon(this.menuFour, PresenterMStatisticIconGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            de.obbetia.ubconnect.util.databinding.MenuViewBinding.setIcon(this.menuOne, PresenterMQuickstartIconGet);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            de.obbetia.ubconnect.util.databinding.MenuViewBinding.setIcon(this.menuThree, PresenterMUnderblanketIconGet);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // menuTwo shows the timetable icon, while its click (source id 2) sends MENU_TWO.
            de.obbetia.ubconnect.util.databinding.MenuViewBinding.setIcon(this.menuTwo, PresenterMTimetableIconGet);
        }
    }
    // callback impls
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 to 5 become MENU_ONE to MENU_FIVE; any other id falls through and does
        // nothing.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // Presenter != null
            boolean PresenterJavaLangObjectNull = false;
            // Presenter
            de.obbetia.ubconnect.presenter.MainPresenter Presenter = mPresenter;



            // The test uses the local copy, so the call below runs on the same reference that was
            // checked. With no presenter set, the click is dropped.
            PresenterJavaLangObjectNull = (Presenter) != (null);
            if (PresenterJavaLangObjectNull) {



                // Source id 1 comes from mCallback28 on menuOne.
                Presenter.onMenuItemClick(de.obbetia.ubconnect.logic.MenuEnums.MENU_ONE);
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // Presenter != null
            boolean PresenterJavaLangObjectNull = false;
            // Presenter
            de.obbetia.ubconnect.presenter.MainPresenter Presenter = mPresenter;



            PresenterJavaLangObjectNull = (Presenter) != (null);
            if (PresenterJavaLangObjectNull) {



                // Source id 2 comes from mCallback29 on menuTwo.
                Presenter.onMenuItemClick(de.obbetia.ubconnect.logic.MenuEnums.MENU_TWO);
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            // Presenter != null
            boolean PresenterJavaLangObjectNull = false;
            // Presenter
            de.obbetia.ubconnect.presenter.MainPresenter Presenter = mPresenter;



            PresenterJavaLangObjectNull = (Presenter) != (null);
            if (PresenterJavaLangObjectNull) {



                // Source id 3 comes from mCallback30 on menuThree.
                Presenter.onMenuItemClick(de.obbetia.ubconnect.logic.MenuEnums.MENU_THREE);
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            // Presenter != null
            boolean PresenterJavaLangObjectNull = false;
            // Presenter
            de.obbetia.ubconnect.presenter.MainPresenter Presenter = mPresenter;



            PresenterJavaLangObjectNull = (Presenter) != (null);
            if (PresenterJavaLangObjectNull) {



                // Source id 4 comes from mCallback31 on menuFour.
                Presenter.onMenuItemClick(de.obbetia.ubconnect.logic.MenuEnums.MENU_FOUR);
            }
            break;
        }
        case 5: {
            // localize variables for thread safety
            // Presenter != null
            boolean PresenterJavaLangObjectNull = false;
            // Presenter
            de.obbetia.ubconnect.presenter.MainPresenter Presenter = mPresenter;



            PresenterJavaLangObjectNull = (Presenter) != (null);
            if (PresenterJavaLangObjectNull) {



                // Source id 5 comes from mCallback32 on menuFive.
                Presenter.onMenuItemClick(de.obbetia.ubconnect.logic.MenuEnums.MENU_FIVE);
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter.mTimetableIcon
        flag 1 (0x2L): Presenter.mUnderblanketIcon
        flag 2 (0x4L): Presenter.mMoreIcon
        flag 3 (0x8L): Presenter
        flag 4 (0x10L): Presenter.mCurrentPosition
        flag 5 (0x20L): Presenter.mStatisticIcon
        flag 6 (0x40L): Presenter.mQuickstartIcon
        flag 7 (0x80L): null
    flag mapping end*/
}
