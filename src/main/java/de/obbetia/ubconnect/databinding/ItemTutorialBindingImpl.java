/*
 * Keeps the six views of the tutorial item layout in step with a TutorialItem: an image, a title,
 * a message, a next button and a skip button. Setting the item, or a change in its observable
 * mShowSkipButton, mTitle or mMessage, only ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits, re-reads just the values whose bits are
 * set and pushes them into the views. Button clicks come back through _internalCallbackOnClick,
 * which calls next() or skip() on whatever item is bound at that moment.
 */
package de.obbetia.ubconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.obbetia.ubconnect.BR;

public class ItemTutorialBindingImpl extends ItemTutorialBinding implements de.obbetia.ubconnect.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    /**
     * Click relays carrying source ids 2 and 1; _internalCallbackOnClick uses that id to tell the
     * skip button (mboundView5) from the next button (mboundView4).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 6 tells mapBindings how many bound views to collect into bindings[0..5].
     */
    public ItemTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 mShowSkipButton, 1 mTitle, 2 the item itself, 3 mMessage,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings located this view by its tag, so the tag is cleared once the view has been
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new de.obbetia.ubconnect.generated.callback.OnClickListener(this, 2);
        mCallback24 = new de.obbetia.ubconnect.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and installs the
        // click listeners.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 skip flag, 0x2 title, 0x4 item replaced, 0x8 message, 0x10 full
     * refresh. Assigning 0x10 instead of ORing it is enough, because every mask tested in
     * executeBindings includes 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while a recorded change has not yet been consumed by executeBindings.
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
        // variable id of tutorialItem
        if (BR.tutorial_item == variableId) {
            setTutorialItem((de.obbetia.ubconnect.presenter.models.TutorialItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTutorialItem(@Nullable de.obbetia.ubconnect.presenter.models.TutorialItem TutorialItem) {
        // Moves the slot-2 listener from the previous item to the new one, or drops it for null,
        // so later changes on the old item no longer reach this binding.
        updateRegistration(2, TutorialItem);
        this.mTutorialItem = TutorialItem;
        synchronized(this) {
            // Bit 0x4 alone suffices because every per-view mask includes it, so replacing the
            // item refreshes the image, title, message and skip visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tutorial_item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable fires; returning true makes the base class schedule
        // a rebind, and an unknown slot returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTutorialItemMShowSkipButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTutorialItemMTitle((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 2 :
                return onChangeTutorialItem((de.obbetia.ubconnect.presenter.models.TutorialItem) object, fieldId);
            case 3 :
                return onChangeTutorialItemMMessage((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTutorialItemMShowSkipButton(androidx.databinding.ObservableBoolean TutorialItemMShowSkipButton, int fieldId) {
        // Only BR._all notifications mark a field dirty, here and in the three handlers below; any
        // other property id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTutorialItemMTitle(de.renvivex.mvplib.util.ObservableString TutorialItemMTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTutorialItem(de.obbetia.ubconnect.presenter.models.TutorialItem TutorialItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTutorialItemMMessage(de.renvivex.mvplib.util.ObservableString TutorialItemMMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while the views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean TutorialItemMShowSkipButtonGet = false;
        android.graphics.drawable.Drawable javaLangObjectTutorialItemgetImage = null;
        java.lang.String TutorialItemMTitleGet = null;
        de.obbetia.ubconnect.presenter.models.TutorialItem tutorialItem = mTutorialItem;
        java.lang.String TutorialItemMMessageGet = null;
        androidx.databinding.ObservableBoolean TutorialItemMShowSkipButton = null;
        de.renvivex.mvplib.util.ObservableString TutorialItemMTitle = null;
        int tutorialItemMShowSkipButtonViewVISIBLEViewINVISIBLE = 0;
        de.renvivex.mvplib.util.ObservableString TutorialItemMMessage = null;

        // Example: a title change leaves only 0x2 set. Masks 0x15, 0x14 and 0x1c miss and 0x16
        // hits, so only mboundView2 gets new text.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                if (tutorialItem != null) {
                    // read TutorialItem.mShowSkipButton
                    TutorialItemMShowSkipButton = tutorialItem.mShowSkipButton;
                }
                // Registers whatever observable the current item holds, so the slot-0 listener
                // follows a replaced item or field object; a null item leaves null here and the
                // listener is removed.
                updateRegistration(0, TutorialItemMShowSkipButton);


                // A missing item or flag reads as false, so the skip button falls back to
                // INVISIBLE, which hides it but keeps its space in the layout.
                if (TutorialItemMShowSkipButton != null) {
                    // read TutorialItem.mShowSkipButton.get()
                    TutorialItemMShowSkipButtonGet = TutorialItemMShowSkipButton.get();
                }
            if((dirtyFlags & 0x15L) != 0) {
                if(TutorialItemMShowSkipButtonGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read TutorialItem.mShowSkipButton.get() ? View.VISIBLE : View.INVISIBLE
                tutorialItemMShowSkipButtonViewVISIBLEViewINVISIBLE = ((TutorialItemMShowSkipButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (tutorialItem != null) {
                    // read TutorialItem.mTitle
                    TutorialItemMTitle = tutorialItem.mTitle;
                }
                updateRegistration(1, TutorialItemMTitle);


                if (TutorialItemMTitle != null) {
                    // read TutorialItem.mTitle.get()
                    TutorialItemMTitleGet = TutorialItemMTitle.get();
                }
            }
        // getImage is a plain call, not an observable, so the drawable is reloaded only when the
        // item is replaced or everything is invalidated (mask 0x14).
        if ((dirtyFlags & 0x14L) != 0) {
                if (tutorialItem != null) {
                    // read TutorialItem.getImage(getRoot().getContext())
                    javaLangObjectTutorialItemgetImage = tutorialItem.getImage(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                if (tutorialItem != null) {
                    // read TutorialItem.mMessage
                    TutorialItemMMessage = tutorialItem.mMessage;
                }
                updateRegistration(3, TutorialItemMMessage);


                if (TutorialItemMMessage != null) {
                    // read TutorialItem.mMessage.get()
                    TutorialItemMMessageGet = TutorialItemMMessage.get();
                }
        }
        }
        // Views are written only after all reads, and each write uses the same mask that decided
        // whether its value was read; otherwise an unread value would overwrite the view with
        // null.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, javaLangObjectTutorialItemgetImage);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, TutorialItemMTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, TutorialItemMMessageGet);
        }
        // The listeners never change, so they are installed only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView4.setOnClickListener(mCallback24);
            this.mboundView5.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView5.setVisibility(tutorialItemMShowSkipButtonViewVISIBLEViewINVISIBLE);
        }
    }

    /**
     * Reads mTutorialItem once into a local so the null check and the call use the same reference.
     * Source 2 calls skip() and source 1 calls next(); with no item bound a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // tutorialItem != null
        boolean tutorialItemJavaLangObjectNull = false;
        // tutorialItem
        de.obbetia.ubconnect.presenter.models.TutorialItem tutorialItem = mTutorialItem;



        switch(sourceId) {
            case 2: {
                // tutorialItem != null
                tutorialItemJavaLangObjectNull = (tutorialItem) != (null);
                if (tutorialItemJavaLangObjectNull) {




                    tutorialItem.skip();
                }
                break;
            }
            case 1: {
                // tutorialItem != null
                tutorialItemJavaLangObjectNull = (tutorialItem) != (null);
                if (tutorialItemJavaLangObjectNull) {




                    tutorialItem.next();
                }
                break;
            }
        }
    }
}
