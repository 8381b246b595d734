/*
 * Binds a toolbar layout to an AppToolbar variable. It shows the title text and the left and right
 * icon drawables, sets whether each icon's container frame is visible, and handles clicks on those
 * frames. Setting the variable, or a change in one of its three observable fields, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears the flags under the
 * lock and updates only the views whose bits are set. Clicks on the two frames come back through
 * OnClickListener instances with source ids 1 and 2.
 */
package de.obbetia.ubconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.obbetia.ubconnect.BR;

public class ViewToolbarBindingImpl extends ViewToolbarBinding implements de.obbetia.ubconnect.generated.callback.OnClickListener.Listener {

    /**
     * Passed to mapBindings as null, so it maps no included layouts and no extra views found by
     * id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Frame around the left button: its visibility comes from getIconVisibility(iconLeft), and it
     * receives the click callback with source id 1.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Frame around the right button: its visibility comes from getIconVisibility(iconRight), and
     * it receives the click callback with source id 2.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback38;
    /**
     * mCallback37 carries source id 1 (left button) and mCallback38 carries source id 2 (right
     * button); both route into _internalCallbackOnClick on this object.
     */
    private final android.view.View.OnClickListener mCallback37;

    public ViewToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array from the root; the private constructor then reads slots
        // 0 to 5 as the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable field slots this binding can listen to, matching the
        // local field ids 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used to find views while mapping are cleared once each view has been captured.
        this.leftBtnToolbar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rightBtnToolbar.setTag(null);
        this.titleToolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new de.obbetia.ubconnect.generated.callback.OnClickListener(this, 2);
        mCallback37 = new de.obbetia.ubconnect.generated.callback.OnClickListener(this, 1);
        // Runs last, so both click listeners already exist when the first pass attaches them under
        // flag 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but every update mask includes it (0x19, 0x1a, 0x1c), so
                // all views refresh; for example 0x10 & 0x19 = 0x10, which is not zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (BR.view == variableId) {
            setView((de.obbetia.ubconnect.ui.template.AppToolbar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable de.obbetia.ubconnect.ui.template.AppToolbar View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x8 is in the title and both icon masks but not in the 0x10 check, so a new
            // variable refreshes the content without attaching the click listeners again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the title, 1 the left icon, 2
        // the right icon. It returns true only when a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewIconLeft((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewIconRight((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(de.renvivex.mvplib.util.ObservableString ViewTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks the title dirty; any other fieldId returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewIconLeft(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewIconLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewIconRight(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewIconRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewTitleViewGet = null;
        de.obbetia.ubconnect.ui.template.AppToolbar View = mView;
        de.renvivex.mvplib.util.ObservableString viewTitle = null;
        android.graphics.drawable.Drawable viewIconLeftViewGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewIconLeft = null;
        int viewIconLeftViewIcon = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewIconRight = null;
        android.graphics.drawable.Drawable viewIconRightViewGet = null;
        int viewIconRightViewIcon = 0;

        // 0x1f covers all five flag bits; with none set, no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means bits 0, 3 or 4: the title changed, the variable was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (View != null) {
                        // read View.title
                        viewTitle = View.title;
                    }
                    // Moves the slot-0 listener to the current title field. When View is null,
                    // null is passed and any earlier listener is dropped.
                    updateRegistration(0, viewTitle);


                    if (viewTitle != null) {
                        // read View.title.get()
                        viewTitleViewGet = viewTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (View != null) {
                        // read View.iconLeft
                        viewIconLeft = View.iconLeft;
                    }
                    updateRegistration(1, viewIconLeft);


                    // When View is null the visibility stays 0, which is View.VISIBLE, so the
                    // frame stays shown with no image in it.
                    if (View != null) {
                        // read View.getIconVisibility(View.iconLeft)
                        viewIconLeftViewIcon = View.getIconVisibility(viewIconLeft);
                    }
                    if (viewIconLeft != null) {
                        // read View.iconLeft.get()
                        viewIconLeftViewGet = viewIconLeft.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (View != null) {
                        // read View.iconRight
                        viewIconRight = View.iconRight;
                    }
                    updateRegistration(2, viewIconRight);


                    if (viewIconRight != null) {
                        // read View.iconRight.get()
                        viewIconRightViewGet = viewIconRight.get();
                    }
                    if (View != null) {
                        // read View.getIconVisibility(View.iconRight)
                        viewIconRightViewIcon = View.getIconVisibility(viewIconRight);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleToolbar, viewTitleViewGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.leftBtnToolbar, viewIconLeftViewGet);
            // The left frame's visibility follows the value computed for the left icon.
            this.mboundView1.setVisibility(viewIconLeftViewIcon);
        }
        // Only invalidateAll sets bit 0x10, so the click listeners are attached on a full
        // invalidation and not on field changes.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback37);
            this.mboundView4.setOnClickListener(mCallback38);
        }
        // 0x1c means bits 2, 3 or 4: the right icon changed, the variable was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.mboundView4.setVisibility(viewIconRightViewIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rightBtnToolbar, viewIconRightViewGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean viewNotNull = false;
        // Source id 1 calls leftButtonClick and source id 2 calls rightButtonClick. A click with
        // no variable set, or with any other id, does nothing.
        switch(sourceId) {
    case 1: {
        // View != null
        viewNotNull = mView != null;


        if (viewNotNull) {
            // API call
            // View.leftButtonClick()

            mView.leftButtonClick();
        }
        break;
    }
    case 2: {
        // View != null
        viewNotNull = mView != null;


        if (viewNotNull) {
            // API call
            // View.rightButtonClick()

            mView.rightButtonClick();
        }
        break;
    }
    }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): View.title
        flag 1 (0x2L): View.iconLeft
        flag 2 (0x4L): View.iconRight
        flag 3 (0x8L): View
        flag 4 (0x10L): null
    flag mapping end*/
}
