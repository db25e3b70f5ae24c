package com.ralreren.multicartbuyer.ui.fragment;

import androidx.fragment.app.Fragment;

import com.ralreren.multicartbuyer.network.DataErrorManager;

/**
 * Base of the app's screens that are fragments: each has its own DataErrorManager for the errors
 * its requests meet.
 */
public abstract class BaseFragment extends Fragment {

    private final DataErrorManager mDataErrorManager = new DataErrorManager();

    public DataErrorManager getDataErrorManager() {
        return mDataErrorManager;
    }
}
