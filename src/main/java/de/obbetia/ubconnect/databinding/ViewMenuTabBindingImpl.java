/*
 * Drives one menu tab by reading an icon drawable and a selected state from a MenuView and
 * applying both to the menuitem ImageView inside a FrameLayout. setView and onFieldChange set bits
 * in mDirtyFlags under the lock, and executeBindings takes a snapshot of the bits and updates only
 * what they cover. The MenuView's icon field is registered as observable slot 0, so setting a new
 * drawable on it triggers a rebind by itself. The selected state is reread only when the MenuView
 * is replaced or everything is invalidated.
 */
package de.obbetia.ubconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import de.obbetia.ubconnect.BR;

public class ViewMenuTabBindingImpl extends ViewMenuTabBinding {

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
    private final android.widget.FrameLayout mboundView0;

    public ViewMenuTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * A count of 1 means only the view's icon field is observed. Slot 0 of bindings is the root
     * FrameLayout and slot 1 the ImageView.
     */
    private ViewMenuTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuitem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit with no observable source. Both masks in executeBindings (0x7 and
                // 0x6) contain it, so a full pass reads and applies everything.
                mDirtyFlags = 0x4L;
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
            setView((de.obbetia.ubconnect.ui.template.MenuView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The MenuView itself is not registered as observable. A change in its selection alone reaches
     * this binding only through another setView or invalidateAll.
     */
    public void setView(@Nullable de.obbetia.ubconnect.ui.template.MenuView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewIcon, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new drawable marks bit 0x1; other field
        // ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewIconGet = null;
        de.obbetia.ubconnect.ui.template.MenuView view = mView;
        boolean viewSelected = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewIcon = null;

        // 0x7 means the icon (0x1), the view (0x2) or a full refresh (0x4), and the icon is reread
        // for any of them.
        if ((dirtyFlags & 0x7L) != 0) {


            // Selection needs 0x6. For example, after view.icon.set(d) the flags are 0x1, 0x1 &
            // 0x6 is 0, and only the image is updated while setSelected is skipped.
            if ((dirtyFlags & 0x6L) != 0) {

                    // read view.isSelected()
                    viewSelected = false;
                if (view != null) {
                    // read view.isSelected()
                    viewSelected = view.isSelected();
                }
            }
                // read view.icon
                viewIcon = null;
            if (view != null) {
                // read view.icon
                viewIcon = view.icon;
            }
            // Re-registering each pass moves the watch to the icon field of the current MenuView,
            // or to null when there is none.
            updateRegistration(0, viewIcon);


            if (viewIcon != null) {
                // read view.icon.get()
                viewIconGet = viewIcon.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null MenuView or a null icon field gives a null drawable, which clears the image.
            ImageViewBindingAdapter.setImageDrawable(this.menuitem, viewIconGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.menuitem.setSelected(viewSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.icon
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
