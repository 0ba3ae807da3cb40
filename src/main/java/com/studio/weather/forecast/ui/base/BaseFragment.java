package com.studio.weather.forecast.ui.base;

import android.app.Activity;
import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
    public Activity c() {
        return getActivity();
    }
}
