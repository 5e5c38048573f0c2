/*
 * Fragment for the equipment tab of ResourcesAvailableActivity; it only inflates its layout, loads
 * no data and never calls its listener.
 */
package com.cyvavio.capps.projects;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvavio.capps.R;
import com.cyvavio.capps.api.Listener;

import java.util.HashMap;

public final class EquipmentFragment extends Fragment {

    /**
     * ResourcesAvailableActivity sets this right after construction.
     */
    Listener listener;

    private HashMap viewCache;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view itself.
        return inflater.inflate(R.layout.fragment_available_equipment, container, false);
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

}
