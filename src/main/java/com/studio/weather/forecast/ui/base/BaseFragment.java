/*
 * A common superclass for the app's support-library fragments; it adds nothing of its own.
 */
package com.studio.weather.forecast.ui.base;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
}
