package de.obbetia.ubconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import de.obbetia.ubconnect.BR;
import de.obbetia.ubconnect.presenter.models.TutorialItem;

/**
 * Binds the tutorial screen: the included item_tutorial page gets the item at the presenter's
 * position, and the pagination image shows TutorialPresenter.ICONS at that position. Both follow
 * changes of the position and of the item list.
 */
public class ActivityTutorialBindingImpl extends ActivityTutorialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 is the number of bound slots. item_tutorial is included inside the view at index 1,
        // and its binding is stored at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"item_tutorial"},
            new int[] {3},
            new int[] {de.obbetia.ubconnect.R.layout.item_tutorial});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final de.obbetia.ubconnect.databinding.ItemTutorialBinding mboundView3;
    private  long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): presenter.position
        flag 1 (0x2L): presenter.mTutorialItems
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/

    public ActivityTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field ids: 0 position, 1 mTutorialItems, 2 presenter.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (de.obbetia.ubconnect.databinding.ItemTutorialBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the included page, so a full refresh covers it too.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included page counts as pending here.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the "presenter" variable
        if (BR.presenter == variableId) {
            setPresenter((de.obbetia.ubconnect.presenter.TutorialPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.obbetia.ubconnect.presenter.TutorialPresenter Presenter) {
        updateRegistration(2, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included page gets the same lifecycle owner, so its observations follow this one.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterPosition((ObservableInt) object, fieldId);
            case 1 :
                return onChangePresenterMTutorialItems((ObservableList<TutorialItem>) object, fieldId);
            case 2 :
                return onChangePresenter((de.obbetia.ubconnect.presenter.TutorialPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterPosition(ObservableInt PresenterPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMTutorialItems(ObservableList<TutorialItem> PresenterMTutorialItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.obbetia.ubconnect.presenter.TutorialPresenter Presenter, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.obbetia.ubconnect.presenter.TutorialPresenter presenter = mPresenter;
        ObservableInt presenterPosition = null;
        int presenterPositionGet = 0;
        ObservableList<TutorialItem> presenterMTutorialItems = null;
        TutorialItem presenterMTutorialItemsPresenterPosition = null;
        int tutorialPresenterICONSPresenterPosition = 0;

        // 0xf covers all four bits; with no bit set, nothing is rebound.
        if ((dirtyFlags & 0xfL) != 0) {

                if (presenter != null) {
                    // read presenter.position
                    presenterPosition = presenter.position;
                }
                updateRegistration(0, presenterPosition);


                if (presenterPosition != null) {
                    // read presenter.position.get()
                    presenterPositionGet = presenterPosition.get();
                }
            // 0xd = position (0x1), presenter (0x4) and null (0x8). The icons are static, so the
            // list does not matter here.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read TutorialPresenter.ICONS[presenter.position.get()]
                    // getFromArray returns 0 for an index outside the array, which the image
                    // adapter ignores.
                    tutorialPresenterICONSPresenterPosition = getFromArray(de.obbetia.ubconnect.presenter.TutorialPresenter.ICONS, presenterPositionGet);
            }

                if (presenter != null) {
                    // read presenter.mTutorialItems
                    presenterMTutorialItems = presenter.mTutorialItems;
                }
                updateRegistration(1, presenterMTutorialItems);


                // getFromList returns null for a missing list or an index outside it, for example
                // before the presenter has added its pages.
                // read presenter.mTutorialItems[presenter.position.get()]
                presenterMTutorialItemsPresenterPosition = getFromList(presenterMTutorialItems, presenterPositionGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            de.obbetia.ubconnect.util.databinding.ImageViewBindings.setImageResource(this.mboundView2, tutorialPresenterICONSPresenterPosition);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.mboundView3.setTutorialItem(presenterMTutorialItemsPresenterPosition);
        }
        // Runs the included page in the same pass, after it has received its item.
        executeBindingsOn(mboundView3);
    }
}
