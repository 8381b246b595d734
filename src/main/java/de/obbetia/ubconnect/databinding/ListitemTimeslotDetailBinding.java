/*
 * Declares the binding type for the listitem_timeslot_detail layout, holding one bindable
 * variable, a TimeSlotDetailItemPresenter, whose setter a subclass implements. The static inflate
 * and bind methods create a binding from the layout or attach one to an existing view through
 * ViewDataBinding, then cast the result to this type. The overloads that take no component fill in
 * DataBindingUtil's default component, and the overloads marked @Deprecated accept the component
 * as a plain Object.
 */
package de.obbetia.ubconnect.databinding;

import androidx.databinding.ViewDataBinding;

    public abstract class ListitemTimeslotDetailBinding extends ViewDataBinding {

    // variables
    @androidx.databinding.Bindable
    protected de.obbetia.ubconnect.presenter.models.TimeSlotDetailItemPresenter mTimeSlotDetailItem;
    /**
     * _localFieldCount is how many observable slots the subclass watches; it is passed straight to
     * ViewDataBinding.
     */
    protected ListitemTimeslotDetailBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
         ) {
        super(_bindingComponent, _root, _localFieldCount
         );
    }

    /**
     * Get the value of the timeSlotDetailItem variable. Set a new value for
     * this variable by calling
     * {@link de.obbetia.ubconnect.databinding.ListitemTimeslotDetailBinding#setTimeSlotDetailItem(de.obbetia.ubconnect.presenter.models.TimeSlotDetailItemPresenter)}
     */
    public de.obbetia.ubconnect.presenter.models.TimeSlotDetailItemPresenter getTimeSlotDetailItem() {
        // Returns the field as stored, which is null until a presenter has been set.
        return mTimeSlotDetailItem;
    }

    /**
     * Set a new value for the timeSlotDetailItem variable.
     * @see #getTimeSlotDetailItem()
     */
    public abstract void setTimeSlotDetailItem(@androidx.annotation.Nullable de.obbetia.ubconnect.presenter.models.TimeSlotDetailItemPresenter timeSlotDetailItem);

    @androidx.annotation.NonNull
    public static ListitemTimeslotDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ListitemTimeslotDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // inflateInternal inflates the layout resource and returns its binding; the cast relies on
        // that layout producing a binding of this type.
        return (ListitemTimeslotDetailBinding) ViewDataBinding.inflateInternal(inflater, de.obbetia.ubconnect.R.layout.listitem_timeslot_detail, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static ListitemTimeslotDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ListitemTimeslotDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the returned root view to
        // a hierarchy itself.
        return (ListitemTimeslotDetailBinding) ViewDataBinding.inflateInternal(inflater, de.obbetia.ubconnect.R.layout.listitem_timeslot_detail, null, false, bindingComponent);
    }
    public static ListitemTimeslotDetailBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Delegates to the two-argument bind with DataBindingUtil's default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemTimeslotDetailBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Attaches a binding to a view that was already inflated from this layout; the layout id
        // tells ViewDataBinding which binding to build.
        return (ListitemTimeslotDetailBinding)bind(bindingComponent, view, de.obbetia.ubconnect.R.layout.listitem_timeslot_detail);
    }


}
