/*
 * Keeps the instructions screen in step with a PairInstructionsPresenter. Its observable title,
 * image and text feed a TextView, the search ImageView and tvContent, and a button click is
 * forwarded to the presenter's next(). Setting the presenter, or a whole-object change in an
 * observed field, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and refreshes only the views whose bits are set. Bits 0 to 3
 * follow the title, the presenter, the image and the text, and bit 4 marks a full invalidation,
 * which alone installs the click listener.
 */
package de.obbetia.ubconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.obbetia.ubconnect.BR;
import de.obbetia.ubconnect.R;

public class FragmentPairInstructionsBindingImpl extends FragmentPairInstructionsBinding implements de.obbetia.ubconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // image_timer_kwh is mapped by id into slot 5 of the array that mapBindings fills; no
        // expression uses it, so it is only exposed as a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_timer_kwh, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentPairInstructionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPairInstructionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must match the layout: 1 is the search image, 5 the timer image and 3 the
        // content text; 4 is the number of observation slots used below.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.imageSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new de.obbetia.ubconnect.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 is set, yet it belongs to every mask in executeBindings (0x13, 0x16,
                // 0x1a, 0x10), so the first pass fills all views and attaches the listener.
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
        // Only BR.presenter is accepted; any other id returns false and changes nothing.
        if (BR.presenter == variableId) {
            setPresenter((de.obbetia.ubconnect.presenter.PairInstructionsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.obbetia.ubconnect.presenter.PairInstructionsPresenter Presenter) {
        // Slot 1 observes the presenter object itself, so whole-object changes in the presenter
        // reach onChangePresenter.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 1 is in the title, image and text masks, so a new presenter makes all three
            // observable fields be read and registered again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 presenter, 2 image, 3
        // text; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMTitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangePresenter((de.obbetia.ubconnect.presenter.PairInstructionsPresenter) object, fieldId);
            case 2 :
                return onChangePresenterMImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangePresenterMText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMTitle(androidx.databinding.ObservableField<java.lang.CharSequence> PresenterMTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks the title dirty; returning true tells the
        // base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.obbetia.ubconnect.presenter.PairInstructionsPresenter Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> PresenterMImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMText(androidx.databinding.ObservableField<java.lang.CharSequence> PresenterMText, int fieldId) {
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
        synchronized(this) {
            // The bits are copied and reset inside the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.obbetia.ubconnect.presenter.PairInstructionsPresenter presenter = mPresenter;
        java.lang.CharSequence presenterMTitleGet = null;
        android.graphics.drawable.Drawable presenterMImageGet = null;
        java.lang.CharSequence presenterMTextGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> presenterMTitle = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> presenterMImage = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> presenterMText = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x13 means title, presenter or full invalidation; for example, after setPresenter
            // dirtyFlags is 0x2, and 0x2 & 0x13 = 0x2, so the title is read again.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (presenter != null) {
                        // read presenter.mTitle
                        presenterMTitle = presenter.mTitle;
                    }
                    // Registration also runs with null, which replaces the observer in slot 0 when
                    // the presenter or its field is gone.
                    updateRegistration(0, presenterMTitle);

                    if (presenterMTitle != null) {
                        presenterMTitleGet = presenterMTitle.get();
                    }
            }
            // 0x16 means image, presenter or full invalidation, so a text-only change (0x8) skips
            // this block.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (presenter != null) {
                        // read presenter.mImage
                        presenterMImage = presenter.mImage;
                    }
                    updateRegistration(2, presenterMImage);

                    if (presenterMImage != null) {
                        presenterMImageGet = presenterMImage.get();
                    }
            }
            // 0x1a means text, presenter or full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (presenter != null) {
                        // read presenter.mText
                        presenterMText = presenter.mText;
                    }
                    updateRegistration(3, presenterMText);

                    if (presenterMText != null) {
                        presenterMTextGet = presenterMText.get();
                    }
            }
        }
        // With no presenter the drawable passed is null, which clears the image.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageSearch, presenterMImageGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterMTitleGet);
        }
        // The listener is attached only on a full invalidation, because it reads mPresenter when
        // clicked and does not depend on which presenter is set.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView4.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, presenterMTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The presenter is read at click time, so a later setPresenter redirects next() without
        // reattaching the listener; with no presenter, a click does nothing.
        de.obbetia.ubconnect.presenter.PairInstructionsPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.next();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.mTitle
        flag 1 (0x2L): presenter
        flag 2 (0x4L): presenter.mImage
        flag 3 (0x8L): presenter.mText
        flag 4 (0x10L): null
    flag mapping end*/
}
