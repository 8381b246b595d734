/*
 * Declares the binding type for the listitem_timetslot_edit layout, with one bindable
 * TimeSlotEditItemPresenter variable that a subclass sets through the abstract setter. Callers get
 * an instance by inflating the layout or by binding a view already inflated from it, and each
 * result is cast to this type. Overloads without a component argument pass DataBindingUtil's
 * default component, and those marked @Deprecated take the component as an Object.
 */
package de.obbetia.ubconnect.databinding;

import androidx.databinding.ViewDataBinding;

    public abstract class ListitemTimetslotEditBinding extends ViewDataBinding {

    // variables
    @androidx.databinding.Bindable
    protected de.obbetia.ubconnect.presenter.models.TimeSlotEditItemPresenter mTimeSlotEditItem;
    /**
     * The subclass passes the number of observable slots it watches; this constructor hands it on
     * to ViewDataBinding unchanged.
     */
    protected ListitemTimetslotEditBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
         ) {
        super(_bindingComponent, _root, _localFieldCount
         );
    }

    /**
     * Get the value of the timeSlotEditItem variable. Set a new value for
     * this variable by calling
     * {@link de.obbetia.ubconnect.databinding.ListitemTimetslotEditBinding#setTimeSlotEditItem(de.obbetia.ubconnect.presenter.models.TimeSlotEditItemPresenter)}
     */
    public de.obbetia.ubconnect.presenter.models.TimeSlotEditItemPresenter getTimeSlotEditItem() {
        // Gives back the stored presenter, null if none has been assigned yet.
        return mTimeSlotEditItem;
    }

    /**
     * Set a new value for the timeSlotEditItem variable.
     * @see #getTimeSlotEditItem()
     */
    public abstract void setTimeSlotEditItem(@androidx.annotation.Nullable de.obbetia.ubconnect.presenter.models.TimeSlotEditItemPresenter timeSlotEditItem);

    @androidx.annotation.NonNull
    public static ListitemTimetslotEditBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ListitemTimetslotEditBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The parent and attach flag go through to inflation; the cast depends on this layout
        // yielding a binding of this type.
        return (ListitemTimetslotEditBinding) ViewDataBinding.inflateInternal(inflater, de.obbetia.ubconnect.R.layout.listitem_timetslot_edit, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static ListitemTimetslotEditBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent is given here; the overload below inflates with attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ListitemTimetslotEditBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // The row comes back detached, so the caller must place its root view in a hierarchy.
        return (ListitemTimetslotEditBinding) ViewDataBinding.inflateInternal(inflater, de.obbetia.ubconnect.R.layout.listitem_timetslot_edit, null, false, bindingComponent);
    }
    public static ListitemTimetslotEditBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Uses DataBindingUtil's default component for the binding.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemTimetslotEditBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Builds a binding for a view already inflated from listitem_timetslot_edit; the layout id
        // picks which binding ViewDataBinding creates.
        return (ListitemTimetslotEditBinding)bind(bindingComponent, view, de.obbetia.ubconnect.R.layout.listitem_timetslot_edit);
    }


}
