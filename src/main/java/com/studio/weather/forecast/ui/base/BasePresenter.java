/*
 * Holds a context and an optional view. Callers must check getView for null, because detachView
 * clears the view while callbacks may still arrive.
 */
package com.studio.weather.forecast.ui.base;

import android.content.Context;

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
