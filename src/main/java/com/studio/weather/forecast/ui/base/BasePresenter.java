package com.studio.weather.forecast.ui.base;

import android.content.Context;

/**
 * Holds the context and the attached view; getView() is null while no view is attached.
 */
public class BasePresenter<V> {
    protected final Context context;
    private V view;

    public BasePresenter(Context context) {
        this.context = context;
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }
}
