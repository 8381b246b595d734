package de.renvivex.mvplib.view;

import androidx.databinding.ObservableArrayList;

/**
 * An ObservableArrayList for lists that views show.
 */
public class MVPObservableArrayList<T> extends ObservableArrayList<T> {
}
