package de.renvivex.mvplib.presenter;

/**
 * An item shown as a row of a RecyclerView.
 */
public abstract class MVPEventRecyclerItem<E extends MVPEvents> extends MVPEventEmitter<E> {

    /**
     * @return the layout of the row
     */
    public abstract int getLayoutId();

    /**
     * @return the data binding variable id under which the row layout takes this item
     */
    public abstract int getItemId();
}
